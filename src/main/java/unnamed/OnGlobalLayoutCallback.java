package unnamed;

import android.view.ViewTreeObserver;

/**
 * The global-layout listener that WrappingKeyManager's ViewTreeObserverBinder role resolves for a
 * deferred call and attaches with addOnGlobalLayoutListener (as ImageConverter's role resolves an
 * OnPreDrawCallback for addOnPreDrawListener). Written from that caller.
 */
public final class OnGlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
   public final DeferredCall2 action;

   public OnGlobalLayoutCallback(DeferredCall2 action) {
      this.action = action;
   }

   /**
    * The action runs on every global layout pass while the listener stays registered.
    */
   @Override
   public final void onGlobalLayout() {
      this.action.invoke();
   }
}
