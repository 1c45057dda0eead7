/*
 * Animator update listener that applies each animated float to one view of its owner, chosen by a
 * kind byte. It reads the owner's field d as a View and applies the value as alpha when kind is 0,
 * or as matching X and Y scale for any other kind. The animator must produce Float values, or the
 * cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class EndIconAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final com.google.android.material.textfield.b owner;

    public EndIconAnimatorListener(com.google.android.material.textfield.b owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        com.google.android.material.textfield.j target = this.owner;
        // Every kind other than 0 falls to scaling, so a value of 0.5 sets both scaleX and scaleY
        // to 0.5.
        switch (this.kind) {
            case 0:
                target.d.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            default:
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = target.d;
                view.setScaleX(scale);
                view.setScaleY(scale);
                break;
        }
    }
}
