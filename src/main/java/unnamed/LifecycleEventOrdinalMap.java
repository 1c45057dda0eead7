/*
 * Builds, once at class load, a table from each Lifecycle.Event ordinal to a fixed case number
 * from 1 to 7, for use by switch statements.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventOrdinalMap {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      // Sizing by the runtime enum keeps every ordinal in range; slots that are not set stay 0.
      int[] map = new int[Lifecycle.Event.values().length];

      // Each mapping sits in its own try, so a constant missing at runtime throws
      // NoSuchFieldError, leaves its slot at 0 and still lets the others be filled.
      try {
         map[Lifecycle.Event.ON_START.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[Lifecycle.Event.ON_STOP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[Lifecycle.Event.ON_DESTROY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[Lifecycle.Event.ON_CREATE.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         map[Lifecycle.Event.ON_ANY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
   }
}
