/*
 * Fades views in and out as a Visibility transition by animating their transitionAlpha between 0
 * and 1. captureStartValues records each view's starting alpha under the
 * "android:fade:transitionAlpha" key. getTransitionAlpha reads that value back with a fallback,
 * and onAppear and onDisappear pass it to createAnimator as the start.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.TransitionValues;
import androidx.transition.Visibility;

import com.tastio.cashier.R;

public final class FadeTransition extends Visibility {

    /**
     * The value goes to setMode, which decides whether appearing views, disappearing views or both
     * are animated.
     */
    public FadeTransition(int i) {
        setMode(i);
    }

    public static float getTransitionAlpha(TransitionValues transitionValues, float defaultValue) {
        Float fValueOf;
        // A missing values object or key yields the default, so an appearing view with no captured
        // start fades in from 0.
        if (transitionValues == null || (fValueOf = (Float) transitionValues.values.get("android:fade:transitionAlpha")) == null) {
            return defaultValue;
        }
        return fValueOf.floatValue();
    }

    @Override
    public final ObjectAnimator onAppear(ViewGroup sceneRoot, final View view, TransitionValues startValues, TransitionValues endValues) {
        return createAnimator(view, getTransitionAlpha(startValues, 0.0f), 1.0f);
    }

    @Override
    public final boolean isSeekingSupported() {
        return true;
    }

    @Override
    public final ObjectAnimator onDisappear(ViewGroup sceneRoot, final View view, TransitionValues startValues, TransitionValues endValues) {
        ObjectAnimator objectAnimatorCreateAnimator = createAnimator(view, getTransitionAlpha(startValues, 1.0f), 0.0f);
        if (objectAnimatorCreateAnimator == null) {
            // With no animator the view is already transparent; its alpha is then set from the end
            // values, or to 1 when none were captured.
            view.setTransitionAlpha(getTransitionAlpha(endValues, 1.0f));
        }
        return objectAnimatorCreateAnimator;
    }

    public final ObjectAnimator createAnimator(View view, float startAlpha, float endAlpha) {
        // Equal alphas leave nothing to animate, and null tells Visibility to run no animator.
        if (startAlpha == endAlpha) {
            return null;
        }
        view.setTransitionAlpha(startAlpha);
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(view, "transitionAlpha", endAlpha);
        FadeAnimatorListener fadeAnimatorListener = new FadeAnimatorListener(view);
        objectAnimatorOfFloat.addListener(fadeAnimatorListener);
        getRootTransition().addListener(fadeAnimatorListener);
        return objectAnimatorOfFloat;
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        Float fValueOf;
        super.captureStartValues(transitionValues);
        View view = transitionValues.view;
        // An alpha stored under the pause tag wins; otherwise a visible view (0 is View.VISIBLE)
        // keeps its current alpha and any other view starts at 0.
        Float f = (Float) view.getTag(R.id.transition_pause_alpha);
        if (f != null) {
            fValueOf = f;
        } else if (view.getVisibility() == 0) {
            fValueOf = Float.valueOf(view.getTransitionAlpha());
        } else {
            fValueOf = Float.valueOf(0.0f);
        }
        transitionValues.values.put("android:fade:transitionAlpha", fValueOf);
    }

    public FadeTransition() {
    }
}
