package unnamed;

import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
   public final ObservedState callback;

   public WindowFocusListener(ObservedState callback) {
      this.callback = callback;
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      // Only losing focus triggers it. The callback is read from the state on each call.
      if (!hasFocus) {
         ((Function0)callback.getValue()).invoke();
      }
   }
}
