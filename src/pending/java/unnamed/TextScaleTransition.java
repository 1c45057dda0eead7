/*
 * A transition that animates a TextView's horizontal scale. Both capture methods store getScaleX
 * under the key "android:textscale:scale". createAnimator then builds a ValueAnimator from the
 * start value to the end value, with updates sent to a MultiTargetAnimatorListener bound to the
 * end view. Views that are not TextViews record nothing and get no animator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;

public final class TextScaleTransition
    extends StateEvent
{
    @Override
    public void captureStartValues(final TransitionSnapshot transitionValues) {
        final View view = transitionValues.view;
        if (view instanceof TextView) {
            final TextView text = (TextView)view;
            transitionValues.values.put("android:textscale:scale", text.getScaleX());
        }
    }

    @Override
    public void captureEndValues(final TransitionSnapshot transitionValues) {
        final View view = transitionValues.view;
        if (view instanceof TextView) {
            final TextView text = (TextView)view;
            transitionValues.values.put("android:textscale:scale", text.getScaleX());
        }
    }

    @Override
    public Animator createAnimator(final ViewGroup viewGroup, final TransitionSnapshot startSnapshot, final TransitionSnapshot endSnapshot) {
        // With either snapshot missing there is nothing to animate, so no animator is made.
        if (startSnapshot == null || endSnapshot == null) {
            return null;
        }
        final View view = startSnapshot.view;
        // Both the start view and the end view must be TextViews.
        if (!(view instanceof TextView) || !(endSnapshot.view instanceof TextView)) {
            return null;
        }
        // The animation targets the view from the end snapshot.
        final TextView text = (TextView)endSnapshot.view;
        final HashMap startValues = startSnapshot.values;
        final HashMap endValues = endSnapshot.values;
        // A missing value counts as 1.0; for example, an absent start and an end of 1.5 animate
        // from 1.0 to 1.5.
        float scaleX = 1.0f;
        final float startScale;
        if (startValues.get("android:textscale:scale") != null) {
            startScale = (Float) startValues.get("android:textscale:scale");
        } else {
            startScale = 1.0f;
        }
        if (endValues.get("android:textscale:scale") != null) {
            scaleX = (float)endValues.get("android:textscale:scale");
        }
        // Equal scales, such as 1.0 and 1.0, need no animation.
        if (startScale == scaleX) {
            return null;
        }
        final ValueAnimator animator = ValueAnimator.ofFloat(new float[] { startScale, scaleX });
        animator.addUpdateListener(new MultiTargetAnimatorListener((byte)4, text));
        return animator;
    }
}
