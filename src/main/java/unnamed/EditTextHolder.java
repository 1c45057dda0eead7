/*
 * Holds one AppCompatEditText reference, which is fixed at construction.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatEditText;

public final class EditTextHolder {
   public final AppCompatEditText editText;

   public EditTextHolder(AppCompatEditText editText) {
      this.editText = editText;
   }
}
