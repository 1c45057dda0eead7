/*
 * Maps each PrimitiveType ordinal to a fixed case number, 1 for BOOLEAN through 8 for DOUBLE, for
 * switch statements over that enum; ordinals not listed stay 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public abstract class PrimitiveTypeSwitchMap {
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$PrimitiveType;

   static {
      // Sized from the enum at run time, so every ordinal indexes within range.
      int[] map = new int[PrimitiveType.values().length];

      try {
         // Each entry sits in its own try, so a constant missing at run time throws
         // NoSuchFieldError and leaves only that slot at 0.
         map[PrimitiveType.BOOLEAN.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[PrimitiveType.CHAR.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[PrimitiveType.BYTE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[PrimitiveType.SHORT.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[PrimitiveType.INT.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[PrimitiveType.FLOAT.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[PrimitiveType.LONG.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
      }

      try {
         map[PrimitiveType.DOUBLE.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {
      }

      $SwitchMap$kotlin$reflect$jvm$internal$impl$builtins$PrimitiveType = map;
   }
}
