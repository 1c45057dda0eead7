/*
 * Wraps a window-insets animation so callers use one type across Android versions. API 30 and
 * above use the platform animation and callback, while older versions use a compat implementation
 * driven by a listener stored in a view tag.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.tastio.cashier.R;

public final class InsetsAnimationCompat {
    public InsetsAnimationImpl impl;

    public InsetsAnimationCompat(int i, Interpolator interpolator, long j) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.impl = new InsetsAnimationImpl30(InsetsAnimationApi30.newAnimation(i, interpolator, j));
        } else {
            this.impl = new androidx.core.view.e(i, interpolator, j);
        }
    }

    public static void setInsetsAnimationCallback(View view, androidx.core.view.c cVar) {
        // On API 30 and above the callback is wrapped for the platform; passing null clears any
        // callback.
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(cVar != null ? new InsetsCallbackApi30(cVar) : null);
            return;
        }
        PathInterpolator interpolator = androidx.core.view.e.e;
        androidx.core.view.d dVar = cVar != null ? new androidx.core.view.d(view, cVar) : null;
        // The compat listener is always stored as a tag. It is installed as the view's insets
        // listener only when neither the compat-dispatch tag nor the apply-listener tag is set, so
        // an existing listener is not replaced.
        view.setTag(R.id.tag_window_insets_animation_callback, dVar);
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return;
        }
        view.setOnApplyWindowInsetsListener(dVar);
    }
}
