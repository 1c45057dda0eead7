/*
 * Maps InternetState ordinals to switch case numbers: CONNECTED to 1, NOT_CONNECTED to 2, and any
 * other constant to 0. A NoSuchFieldError leaves that slot at 0.
 */
package unnamed;

import com.squareup.connectivity.InternetState;

public abstract class InternetStateMap {
   public static final int[] $SwitchMap$com$squareup$connectivity$InternetState;

   static {
      int[] map = new int[InternetState.values().length];
      try {
         map[InternetState.CONNECTED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[InternetState.NOT_CONNECTED.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$squareup$connectivity$InternetState = map;
   }
}
