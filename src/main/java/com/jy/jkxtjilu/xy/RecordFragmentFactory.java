/*
 * Provides one shared no-argument function that builds a record fragment stamped with the current
 * time. XyFragment passes it to a lazy field, so it runs on first access.
 */
package com.jy.jkxtjilu.xy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecordFragmentFactory extends Lambda<XyRecordFragment> implements Function0<XyRecordFragment> {
   public static final RecordFragmentFactory INSTANCE = new RecordFragmentFactory();

   RecordFragmentFactory() {
      // Arity 0 matches Function0's no-argument invoke.
      super(0);
   }

   @Override
   public final XyRecordFragment invoke() {
      XyRecordFragment.Companion companion = XyRecordFragment.Companion;
      return companion.newInstance(System.currentTimeMillis());
   }
}
