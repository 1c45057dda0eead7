/*
 * Runs one animation command on a LottieAnimationView, chosen by kind: 0 cancels and rewinds to
 * progress 0, 1 resumes, and any other value pauses. Each command applies only while the view is
 * attached to a window and otherwise does nothing.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieViewRunnable implements Runnable {
    public final byte kind;
    public final LottieAnimationView view;

    public LottieViewRunnable(LottieAnimationView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }
    @Override
    public final void run() {
        byte kind = this.kind;

        switch (kind) {
            case 0: {
                if (ViewCompat.isAttachedToWindow(this.view)) {
                    this.view.cancelAnimation();
                    // Progress goes back to 0 only after the animation is cancelled.
                    this.view.setProgress(0.0F);
                }
                break;
            }
            case 1: {
                if (ViewCompat.isAttachedToWindow(this.view)) {
                    this.view.resumeAnimation();
                }
                break;
            }
            default: {
                if (ViewCompat.isAttachedToWindow(this.view)) {
                    this.view.pauseAnimation();
                }
               }

        }
    }

}
