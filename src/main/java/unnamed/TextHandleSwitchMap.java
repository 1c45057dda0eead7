/*
 * Lookup table for switching on Handle: indexing by a constant's ordinal gives 1 for Cursor, 2 for
 * SelectionStart and 3 for SelectionEnd. A constant missing at run time is skipped through the
 * caught NoSuchFieldError, and any entry left unset reads 0.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public abstract class TextHandleSwitchMap {
   public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

   static {
      int[] mapping = new int[Handle.values().length];

      try {
         mapping[Handle.Cursor.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[Handle.SelectionStart.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         mapping[Handle.SelectionEnd.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$androidx$compose$foundation$text$Handle = mapping;
   }
}
