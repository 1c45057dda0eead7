/*
 * Turns a touch-down (action 0, MotionEvent.ACTION_DOWN) on a view into performClick and consumes
 * it; every other action returns false, unconsumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;


public final class ClickOnTouchListener
    implements android.view.View.OnTouchListener
{

    public ClickOnTouchListener()
    {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        if (motionevent.getAction() == 0)
        {
            view.performClick();
            return true;
        } else
        {
            return false;
        }
    }
}
