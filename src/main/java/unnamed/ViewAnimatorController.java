/*
 * Runs a group of view animations as one. start applies the shared delay, interpolator and
 * listener proxy to each WeakViewAnimator and starts its view's animator; end cancels them all.
 * The started flag turns a repeated start, or an end without a start, into a no-op.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewAnimatorController {
    public Interpolator interpolator;
    public ViewPropertyAnimatorListener listener;
    public boolean started;
    /**
     * -1 means no delay was set; start only applies values of 0 or more.
     */
    public long startDelay = -1;
    public final ProxyAnimatorListener updater = new ProxyAnimatorListener(this);
    public final ArrayList animators = new ArrayList();

    public final void end() {
        if (!this.started) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (it.hasNext()) {
            ((WeakViewAnimator) it.next()).cancel();
        }
        this.started = false;
    }

    public final void start() {
        if (this.started) {
            return;
        }
        Iterator it = this.animators.iterator();
        while (it.hasNext()) {
            WeakViewAnimator animator =
                    (WeakViewAnimator) it.next();
            long j = this.startDelay;
            if (j >= 0) {
                animator.setStartDelay(j);
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                // The view is held weakly; if it has been collected, its interpolator and start
                // steps are skipped.
                View view = animator.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            // Installs the proxy updater rather than listener itself, and only when a listener is
            // set.
            if (this.listener != null) {
                animator.setListener(this.updater);
            }
            View view2 = animator.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.started = true;
    }
}
