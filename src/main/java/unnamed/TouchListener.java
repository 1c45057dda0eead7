/*
 * Callback taking a view and a motion event and returning a boolean.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public interface TouchListener {
    boolean onTouch(View view, MotionEvent motionEvent);
}
