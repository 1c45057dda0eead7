/*
 * Gives switch statements over Variance fixed case numbers: INVARIANT maps to 1, IN_VARIANCE to 2
 * and OUT_VARIANCE to 3, indexed by each constant's ordinal; any slot not filled stays 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class VarianceSwitchMap {
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance;

   static {
      // Sized from the enum at runtime, so every ordinal indexes the array.
      int[] ordinals = new int[Variance.values().length];
      // Each lookup is guarded in case the enum constant is missing at runtime.
      try {
         ordinals[Variance.INVARIANT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Variance.IN_VARIANCE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Variance.OUT_VARIANCE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$kotlin$reflect$jvm$internal$impl$types$Variance = ordinals;
   }
}
