/*
 * Runs one of several view-specific actions chosen by kind, on either a BaseProgressIndicator or a
 * MaterialCheckBox. Only the checkbox branches use the drawable: they apply the checkbox's tint
 * list to it, either as the whole list or as the single color for the current state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class ViewTintHelper {
   public final View view;
   public TintHolder tintHolder;
   /**
    * Must match the view: kinds 0 and 1 cast it to BaseProgressIndicator, and any other kind in
    * applyTint casts it to MaterialCheckBox, or a ClassCastException is thrown.
    */
   public final byte kind;

   public ViewTintHelper(View view, byte kind) {
      this.kind = kind;
      this.view = view;
   }

   public final void applyTint(Drawable wrappedTintDrawable) {
      switch (this.kind) {
         case 0: {
            BaseProgressIndicator indicator = (BaseProgressIndicator)this.view;
            indicator.setIndeterminate(false);
            indicator.c(indicator.b);
            return;
         }
         case 1: {
            BaseProgressIndicator progressIndicator = (BaseProgressIndicator)this.view;
            if (!progressIndicator.f) {
               progressIndicator.setVisibility(progressIndicator.g);
            }
            return;
         }
         default: {
            ColorStateList tintList = ((MaterialCheckBox)this.view).o;
            // With no tint list, the drawable keeps its existing tint.
            if (tintList != null) {
               wrappedTintDrawable.setTintList(tintList);
            }
            return;
         }
      }
   }

   public final void clearTint(Drawable wrappedTintDrawable) {
   }

   public void applyStateTint(Drawable wrappedTintDrawable) {
      switch (this.kind) {
         case 2: {
            MaterialCheckBox checkBox = (MaterialCheckBox)this.view;
            ColorStateList tintList = checkBox.o;
            if (tintList != null) {
               // Picks the color for the state set in s, falling back to the list's default color
               // when no state matches.
               int trackColor = tintList.getColorForState(checkBox.s, tintList.getDefaultColor());
               wrappedTintDrawable.setTint(trackColor);
            }
            return;
         }
         default:
            return;
      }
   }
}
