package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.transition.Transition;

import com.tastio.cashier.R;

/**
 * FadeTransition's listener on both its animator and its transition: the fade runs on the view's
 * transition alpha, which is put back to 1 when the animator ends; while the transition is paused
 * the alpha reached is kept in the view's pause tag, which captureStartValues reads.
 */
public final class FadeAnimatorListener extends AnimatorListenerAdapter implements Transition.TransitionListener {
    public final View view;

    public FadeAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.setTransitionAlpha(1.0f);
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        view.setTag(R.id.transition_pause_alpha, view.getVisibility() == 0 ? view.getTransitionAlpha() : 0.0f);
    }

    @Override
    public final void onTransitionResume(Transition transition) {
        view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }
}
