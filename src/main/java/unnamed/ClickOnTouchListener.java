package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.lorbelor.pushprovisioning.AddToWalletButtonView;

public final class ClickOnTouchListener
    implements android.view.View.OnTouchListener
{

    public ClickOnTouchListener()
    {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        // reading the static field makes sure AddToWalletButtonView is initialized
        int initTrigger = AddToWalletButtonView.m;
        // Action 0 is ACTION_DOWN, which triggers performClick and consumes the event. Every other
        // action returns false, so the view handles it normally.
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
