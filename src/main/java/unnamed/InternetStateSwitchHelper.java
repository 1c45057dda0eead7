package unnamed;

import com.squareup.connectivity.InternetState;

public abstract class InternetStateSwitchHelper {
   public static final int[] $SwitchMap$com$squareup$connectivity$InternetState;

   static {
      int[] ordinals = new int[InternetState.values().length];
      try {
         ordinals[InternetState.NOT_CONNECTED.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         ordinals[InternetState.CONNECTED.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$com$squareup$connectivity$InternetState = ordinals;
   }
}
