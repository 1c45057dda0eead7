/*
 * Pre-draw listener that runs a stored action every time the view tree is about to draw.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class OnPreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
   public final DeferredCall2 action;

   public OnPreDrawCallback(DeferredCall2 action) {
      this.action = action;
   }

   public final boolean onPreDraw() {
      this.action.invoke();
      // Returning true lets the current draw pass continue. The listener stays registered, so the
      // action runs before each frame until it is removed elsewhere.
      return true;
   }
}
