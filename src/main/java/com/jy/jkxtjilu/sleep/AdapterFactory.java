package com.jy.jkxtjilu.sleep;

import jkxtgc1.jkxtkg1.jkxtcUs.jkxtfbAu;
import jkxtgc1.jkxtkg1.jkxtz4z.jkxt8zkl;

final class AdapterFactory extends jkxt8zkl<JkxtSleepMusicAdapter> implements jkxtfbAu<JkxtSleepMusicAdapter> {
   public static final AdapterFactory INSTANCE = new AdapterFactory();

   @Override
   public final JkxtSleepMusicAdapter invoke() {
      return new JkxtSleepMusicAdapter();
   }

   AdapterFactory() {
      super(0);
   }
}
