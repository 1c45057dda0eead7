/*
 * Applies each animation frame to one of several kinds of target, chosen by the opcode given at
 * construction. The target is cast to the class that its opcode expects, so a mismatched pair
 * fails with ClassCastException on the first frame. Most branches copy the animator's current
 * value onto a view, drawable, card or window. Cases 0 and 3 instead recompute from state held in
 * the target itself.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.camera.view.ScreenFlashView;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.squareup.marin.widgets.MarinSwitch;

import java.util.List;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Opcodes 0 to 7 select the named cases; any other value, negative ones included, falls into
     * default and treats the target as an Activity.
     */
    public final byte opcode;
    public final Object target;

    public AnimationUpdateDispatcher(byte opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.opcode) {
            case 0: {
                DeterminateDrawable drawable = (DeterminateDrawable) this.target;
                com.google.android.material.progressindicator.b property = DeterminateDrawable.y;
                // Case 0 takes nothing from the animator it is passed; everything comes from the
                // drawable's own fields.
                drawable.q.e = drawable.v.getInterpolation(drawable.u.getAnimatedFraction());
                return;
            }
            case 1: {
                SheetDetentCallback callback = (SheetDetentCallback) this.target;
                View view = callback.dimmingView;
                Object animatedValue = animator.getAnimatedValue();
                // The animated value is unboxed from Float, so any other value type throws
                // ClassCastException and a null throws NullPointerException; cases 2, 5 and 6
                // unbox the same way.
                view.setAlpha((Float) animatedValue);
                return;
            }
            case 2: {
                com.google.android.material.textfield.j endIconDelegate = (com.google.android.material.textfield.e) this.target;
                float floatValue = (Float) animator.getAnimatedValue();
                endIconDelegate.d.setAlpha(floatValue);
                return;
            }
            case 3: {
                LottieDrawable drawable = (LottieDrawable) this.target;
                List list = LottieDrawable.S;
                AsyncUpdates asyncUpdates = drawable.O;
                // Without an explicit mode the shared default decides.
                if ((asyncUpdates == null ? LottieDefaults.asyncUpdates : asyncUpdates) == AsyncUpdates.ENABLED) {
                    // In enabled async mode the frame only invalidates the drawable and lets the
                    // next draw pick up progress. Otherwise progress is pushed to the layer at
                    // once, and nothing happens while no layer is set.
                    drawable.invalidateSelf();
                    return;
                }
                LottieLayer layer = drawable.r;
                if (layer != null) {
                    layer.setProgress(drawable.b.b());
                    return;
                }
                return;
            }
            case 4:
                MarinSwitch.onThumbAnimationUpdate((MarinSwitch) this.target, animator);
                return;
            case 5: {
                com.google.android.material.card.a cardHelper = (com.google.android.material.card.a) this.target;
                float floatValue = (Float) animator.getAnimatedValue();
                // The 0 to 1 fraction is scaled to the 0 to 255 integer alpha and truncated, so
                // 0.5 gives 127 (from 127.5). The unscaled fraction is kept in x.
                cardHelper.j.setAlpha((int) (255.0f * floatValue));
                cardHelper.x = floatValue;
                return;
            }
            case 6: {
                ScreenFlashView view = (ScreenFlashView) this.target;
                int i = ScreenFlashView.c;
                String tag = "ScreenFlashView";
                Log2.log(tag, "animateToFullOpacity: value = " + ((Float) animator.getAnimatedValue()).floatValue());
                view.setAlpha((Float) animator.getAnimatedValue());
                return;
            }
            case 7: {
                FadeTarget fadeTarget = (FadeTarget) this.target;
                Object animatedValue = animator.getAnimatedValue();
                // Unlike the other alpha branches, case 7 ignores a null or non-Float value
                // instead of throwing.
                Float f = animatedValue instanceof Float ? (Float) animatedValue : null;
                if (f != null) {
                    fadeTarget.view.setAlpha(f.floatValue());
                    return;
                }
                return;
            }
            default: {
                Activity activity = (Activity) this.target;
                Window window = activity.getWindow();
                // A null window skips the frame. A non-null window needs an Integer animated
                // value, which is set as the status bar color.
                if (window != null) {
                    Object animatedValue = animator.getAnimatedValue();
                    window.setStatusBarColor((Integer) animatedValue);
                    return;
                }
                return;
            }
        }
    }
}
