package unnamed;

import androidx.work.NetworkType;

public abstract class NetworkTypeSwitchMap {
   public static final int[] $SwitchMap$androidx$work$NetworkType = new int[NetworkType.values().length];

   static {
      try {
         $SwitchMap$androidx$work$NetworkType[NetworkType.NOT_REQUIRED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$work$NetworkType[NetworkType.CONNECTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$work$NetworkType[NetworkType.UNMETERED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$work$NetworkType[NetworkType.NOT_ROAMING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         $SwitchMap$androidx$work$NetworkType[NetworkType.METERED.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
   }
}
