package com.jy.jkxtjilu.sleep;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AdapterFactory extends Lambda<JkxtSleepMusicAdapter> implements Function0<JkxtSleepMusicAdapter> {
   public static final AdapterFactory INSTANCE = new AdapterFactory();

   @Override
   public final JkxtSleepMusicAdapter invoke() {
      return new JkxtSleepMusicAdapter();
   }

   AdapterFactory() {
      super(0);
   }
}
