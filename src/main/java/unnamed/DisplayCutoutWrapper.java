/*
 * Wraps a platform display cutout and reports its safe insets on API 30 and above, or no insets on
 * older versions. Equality, hash code and text form all come from the wrapped cutout, so two
 * wrappers are equal exactly when their cutouts are equal.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

import androidx.core.graphics.Insets;

public final class DisplayCutoutWrapper {
   public final DisplayCutout cutout;

   public DisplayCutoutWrapper(DisplayCutout cutout) {
      this.cutout = cutout;
   }

   public Insets getSafeInsets() {
      Insets insets;
      // Below API 30 the result is always empty insets, even when a cutout exists.
      if (Build.VERSION.SDK_INT >= 30) {
         insets = Insets.of(this.cutout.getSafeInsetLeft(), this.cutout.getSafeInsetTop(), this.cutout.getSafeInsetRight(), this.cutout.getSafeInsetBottom());
      } else {
         insets = Insets.NONE;
      }

      return insets;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other != null && DisplayCutoutWrapper.class == other.getClass() ? this.cutout.equals(((DisplayCutoutWrapper)other).cutout) : false;
      }
   }

   public int hashCode() {
      return this.cutout.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DisplayCutoutCompat{");
      builder.append(this.cutout);
      builder.append("}");
      return builder.toString();
   }
}
