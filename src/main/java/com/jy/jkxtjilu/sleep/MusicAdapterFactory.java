/*
 * A stateless zero-argument function whose invoke builds a new JkxtSleepMusicAdapter on each call.
 * INSTANCE is the one shared object.
 */
package com.jy.jkxtjilu.sleep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MusicAdapterFactory extends Lambda<JkxtSleepMusicAdapter> implements Function0<JkxtSleepMusicAdapter> {
   public static final MusicAdapterFactory INSTANCE = new MusicAdapterFactory();

   @Override
   public final JkxtSleepMusicAdapter invoke() {
      return new JkxtSleepMusicAdapter();
   }

   MusicAdapterFactory() {
      super(0);
   }
}
