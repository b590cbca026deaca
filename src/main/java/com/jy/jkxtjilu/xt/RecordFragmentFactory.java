/*
 * Shared, argument-free factory that builds a new XtRecordFragment for the current clock time on
 * each call; XtHomeFragment hands it to a lazy holder, so it runs once per home fragment.
 */
package com.jy.jkxtjilu.xt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecordFragmentFactory extends Lambda<XtRecordFragment> implements Function0<XtRecordFragment> {
    public static final RecordFragmentFactory INSTANCE = new RecordFragmentFactory();

    RecordFragmentFactory() {
        super(0);
    }

    @Override
    public final XtRecordFragment invoke() {
        return XtRecordFragment.Companion.newInstance(System.currentTimeMillis());
    }
}
