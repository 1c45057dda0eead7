/*
 * Receives touch-down and touch-up callbacks, each with the view and its MotionEvent.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener2 {
    void onTouchDown(View view,MotionEvent event);
    void onTouchUp(View view,MotionEvent event);
}
