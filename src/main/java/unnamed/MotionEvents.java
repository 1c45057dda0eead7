/*
 * Reports whether a MotionEvent is a hover event, meaning its action is ACTION_HOVER_MOVE (7),
 * ACTION_HOVER_ENTER (9) or ACTION_HOVER_EXIT (10).
 */
package unnamed;

import android.view.MotionEvent;

public abstract class MotionEvents {
  public static final boolean isHoverEvent(MotionEvent motionEvent) {
    boolean bool;
    if (motionEvent.getAction() == 7 || motionEvent.getAction() == 9 || motionEvent.getAction() == 10) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }
}
