/*
 * Measures how long an image request takes. It stamps the wall-clock time on submit and, once the
 * final image is set, stores the elapsed milliseconds in the overlay drawable's s field and
 * redraws it.
 */
package unnamed;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.debug.DebugControllerOverlayDrawable;

public final class FetchTimingListener extends NoOpImageListener {
    public final DebugControllerOverlayDrawable overlayDrawable;
    public long startTimeMillis;

    public FetchTimingListener(DebugControllerOverlayDrawable debugControllerOverlayDrawable) {
        this.overlayDrawable = debugControllerOverlayDrawable;
        // -1 marks that no submit has happened yet, so if onFinalImageSet runs first the elapsed
        // value is the current time plus 1.
        this.startTimeMillis = -1L;
    }

    @Override
    public final void onSubmit(Object callerContext, String imageInfo) {
        this.startTimeMillis = System.currentTimeMillis();
    }

    @Override
    public final void onFinalImageSet(String id, SizedExtras sizedExtras, Animatable animatable) {
        long currentTimeMillis = System.currentTimeMillis() - this.startTimeMillis;
        DebugControllerOverlayDrawable debugControllerOverlayDrawable = this.overlayDrawable;
        debugControllerOverlayDrawable.s = currentTimeMillis;
        // Forces a redraw so that the overlay shows the new value.
        debugControllerOverlayDrawable.invalidateSelf();
    }
}
