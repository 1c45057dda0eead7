/*
 * Drives a view's ViewPropertyAnimator while holding the view only through a WeakReference, so
 * this wrapper does not keep the view alive. Each method resolves the reference first and does
 * nothing once the view has been collected. View.animate() hands back the view's one animator, so
 * separate calls such as setDuration and then setAlpha configure the same animation.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public final class WeakViewAnimator {
    public final WeakReference<View> viewRef;

    public WeakViewAnimator(View view) {
        viewRef = new WeakReference<>(view);
    }

    public void setAlpha(final float alpha) {
        final View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(alpha);
        }
    }

    public void cancel() {
        final View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public void setDuration(final long duration) {
        final View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    public void setStartDelay(final long delay) {
        final View view = viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(delay);
        }
    }

    public void setListener(final ViewPropertyAnimatorListener listener) {
        final View view = viewRef.get();
        if (view != null) {
            if (listener != null) {
                // A non-null listener is wrapped together with the view, while null clears any
                // listener set earlier.
                view.animate().setListener(new ViewAnimatorListener(listener, view, (byte) 1));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public void setTranslationY(final float value) {
        final View view = viewRef.get();
        if (view != null) {
            view.animate().translationY(value);
        }
    }
}
