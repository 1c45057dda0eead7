/*
 * Runs the callback held in a Compose State whenever the window loses focus. The State is read at
 * event time, so the latest callback is the one invoked.
 */
package unnamed;

import androidx.compose.runtime.State;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
   public final State callback;

   public WindowFocusListener(State callback) {
      this.callback = callback;
   }

   @Override
   public final void onWindowFocusChanged(boolean hasFocus) {
      if (!hasFocus) {
         ((Function0)callback.getValue()).invoke();
      }
   }
}
