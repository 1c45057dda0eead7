/*
 * Applies each animation frame's value to one target, with kind choosing both the target's type
 * and how the value is used. The animated value must be the Float or Integer that case expects, or
 * the cast fails.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.tabs.TabLayout;

public final class MultiTargetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte kind;
    public final Object target;

    public MultiTargetAnimatorListener(byte type, Object value) {
        this.kind = type;
        this.target = value;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0:
                float f = ((Float) animator.getAnimatedValue()).floatValue();
                // With no drawable in field i the frame is skipped; otherwise the float is passed
                // to its q.
                MaterialShapeDrawable drawable = ((BottomSheetBehavior) this.target).i;
                if (drawable != null) {
                    drawable.q(f);
                    return;
                }
                return;
            case 1:
                ((CollapsingToolbarLayout) this.target).setScrimAlpha(((Integer) animator.
                        getAnimatedValue()).intValue());
                return;
            case 2:
                // A fraction from 0 to 1 becomes an alpha from 0 to 255, truncated: 0.5 gives 127.
                int i = (int) (((Float) animator.getAnimatedValue()).floatValue() * 255.0f);
                androidx.recyclerview.widget.d scroller = (androidx.recyclerview.widget.d) this.target;
                // c and d both get the same alpha before s is invalidated.
                scroller.c.setAlpha(i);
                scroller.d.setAlpha(i);
                scroller.s.invalidate();
                return;
            case 3:
                ((TabLayout) this.target).scrollTo(((Integer) animator.getAnimatedValue()).intValue(), 0);
                return;
        }
        // Any other kind scales the TextView evenly on both axes by the float.
        float f = ((Float) animator.getAnimatedValue()).floatValue();
        View view = (TextView) this.target;
        view.setScaleX(f);
        view.setScaleY(f);
    }
}
