/*
 * Stand-in for the device's draw pass: on a device a window's traversal measures, lays out and then draws its view tree
 * (ViewRootImpl.draw records each dirty view's display list for the render thread), and views that lay their children
 * out while drawing do it then (Compose's AndroidComposeView measures and places its nested views in dispatchDraw).
 * Robolectric gives the window no valid surface, so its draw returns before the tree is drawn. This shadow of
 * ViewRootImpl (robolectric.properties) then tells the tree's draw listeners and draws it as the real draw does:
 * at its frame's time, into its display lists (a software canvas where the window has no hardware renderer); a view's
 * animation steps as it is drawn, not on Robolectric's own animation callbacks. Wired for every run.
 */
package standins;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewRootImpl;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

@Implements(value = ViewRootImpl.class, isInAndroidSdk = false)
public class DrawingViewRoot extends ShadowViewRootImpl {
    static {
        // The draw steps each view's animation, as on a device: Robolectric's own stepping of them is off.
        ShadowView.setUseRealViewAnimations(true);
    }

    @Override
    @Implementation(minSdk = 35)
    protected boolean draw(boolean fullRedrawNeeded, @ClassName("android.window.SurfaceSyncGroup") Object syncGroup, boolean syncBuffer) {
        boolean drawn = super.draw(fullRedrawNeeded, syncGroup, syncBuffer);
        View view = realObject.getView();
        if (drawn || view == null || view.getWidth() == 0 || view.getHeight() == 0) return drawn;
        view.getViewTreeObserver().dispatchOnDraw();
        Choreographer choreographer = ReflectionHelpers.getField(realObject, "mChoreographer");
        ReflectionHelpers.setField(ReflectionHelpers.getField(realObject, "mAttachInfo"), "mDrawingTime",
                choreographer.getFrameTimeNanos() / 1_000_000);
        if (view.isHardwareAccelerated()) {
            view.updateDisplayListIfDirty();
        } else {
            Bitmap frame = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(frame));
            frame.recycle();
        }
        return drawn;
    }
}
