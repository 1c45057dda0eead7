package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * The one listener a ViewAnimatorController sets on each of its animators: the group's listener
 * hears one start, when the first animator starts, and one end, when the last one ends; the group
 * is then no longer started. Written from its caller.
 */
public final class ProxyAnimatorListener extends ViewPropertyAnimatorListenerAdapter {
    public final ViewAnimatorController controller;
    public boolean started;
    public int endCount;

    public ProxyAnimatorListener(ViewAnimatorController controller) {
        this.controller = controller;
    }

    @Override
    public void onAnimationStart(View view) {
        if (started) {
            return;
        }
        started = true;
        if (controller.listener != null) {
            controller.listener.onAnimationStart(null);
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        if (++endCount != controller.animators.size()) {
            return;
        }
        if (controller.listener != null) {
            controller.listener.onAnimationEnd(null);
        }
        endCount = 0;
        started = false;
        controller.started = false;
    }
}
