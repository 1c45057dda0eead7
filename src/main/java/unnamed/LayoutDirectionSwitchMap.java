/*
 * An ordinal-indexed table for switching on LayoutDirection: Rtl maps to 1 and every other
 * direction stays 0. If Rtl is missing at run time, the table is left at zeros.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {

   public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

   static {
      int[] mapping = new int[LayoutDirection.values().length];
      try {
         mapping[LayoutDirection.Rtl.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$androidx$compose$ui$unit$LayoutDirection = mapping;
   }
}
