/*
 * Runs an action once, just before the view's next draw, then removes itself. install registers
 * one listener for both pre-draw and attach-state events. The listener keeps the observer it
 * registered with and refreshes it on every re-attach. Detaching removes it without running the
 * action.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
   public ViewTreeObserver viewTreeObserver;
   public final View view;
   public final Runnable action;

   public OneShotPreDrawListener(View view, Runnable action) {
      this.view = view;
      this.viewTreeObserver = view.getViewTreeObserver();
      this.action = action;
   }

   public static void install(View view, Runnable action) {
      if (view == null) {
         // A null view is rejected here, before the constructor reads its observer.
         Unreachable.throwNullPointer("view == null");
         return;
      }

      OneShotPreDrawListener listener = new OneShotPreDrawListener(view, action);
      view.getViewTreeObserver().addOnPreDrawListener(listener);
      view.addOnAttachStateChangeListener(listener);
   }

   @Override
   public final boolean onPreDraw() {
      // An observer that is no longer alive cannot be used to unregister, so the view's current
      // observer is used instead.
      if (this.viewTreeObserver.isAlive()) {
         this.viewTreeObserver.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
      this.action.run();
      // Returning true lets the draw that triggered the action go ahead.
      return true;
   }

   @Override
   public final void onViewAttachedToWindow(View view) {
      this.viewTreeObserver = view.getViewTreeObserver();
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      if (this.viewTreeObserver.isAlive()) {
         this.viewTreeObserver.removeOnPreDrawListener(this);
      } else {
         this.view.getViewTreeObserver().removeOnPreDrawListener(this);
      }

      this.view.removeOnAttachStateChangeListener(this);
   }
}
