/*
 * Window insets listener that passes each insets dispatch to a delegate together with a copy of
 * the padding captured at construction.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsApplier implements OnApplyWindowInsetsListener {
   public final PaddingInsetsListener delegate;
   public final IntRect2 padding;

   public InsetsApplier(PaddingInsetsListener delegate, IntRect2 padding) {
      this.delegate = delegate;
      this.padding = padding;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
      // A new rectangle is made on every dispatch, so the delegate can change it without touching
      // the stored padding, which stays the starting point for later dispatches.
      IntRect2 newPadding = new IntRect2();
      newPadding.left = this.padding.left;
      newPadding.top = this.padding.top;
      newPadding.right = this.padding.right;
      newPadding.bottom = this.padding.bottom;
      return this.delegate.onApplyInsets(v, insets, newPadding);
   }
}
