package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/**
 * One-shot listener: on attach it plays the animation when playOnAttach is set, otherwise resumes it, then
 * unregisters itself. A detach before any attach just unregisters, so neither is called.
 */
public final class LottieAttachListener implements View.OnAttachStateChangeListener {
    public final boolean playOnAttach;
    public final LottieAnimationView animationView;

    public LottieAttachListener(LottieAnimationView animationView, boolean playOnAttach) {
        this.playOnAttach = playOnAttach;
        this.animationView = animationView;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) v;
        LottieAnimationView lottieAnimationView2 = this.animationView;
        if (this.playOnAttach) {
            lottieAnimationView2.playAnimation();
        } else {
            lottieAnimationView2.resumeAnimation();
        }
        // Unregisters from the view passed in, which is the view it was attached to.
        lottieAnimationView.removeOnAttachStateChangeListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        ((LottieAnimationView) v).removeOnAttachStateChangeListener(this);
    }
}
