/*
 * Maps each Layout.Alignment ordinal to a switch case number: ALIGN_CENTER gets 1 and every other
 * constant keeps 0.
 */
package unnamed;

import android.text.Layout;

// Ordinal lookup table for switches over Layout.Alignment.
public abstract class AlignmentMapping {
   public static final int[] $SwitchMap$android$text$Layout$Alignment;

   static {
      int[] mapping = new int[Layout.Alignment.values().length];
      // If ALIGN_CENTER is absent at runtime, the NoSuchFieldError is swallowed and the table
      // stays all zero.
      try {
         mapping[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$android$text$Layout$Alignment = mapping;
   }
}
