/*
 * Static pass-through wrappers over RenderNode, TextPaint and Window calls, so callers reach the
 * platform methods through plain static functions. Most forward their argument unchanged. The
 * enable, disable and reset variants fix the value instead: compositing layer on or off with the
 * given paint, overlapping rendering on or off, X rotation back to 0, and status-bar contrast
 * enforcement off.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.view.Window;

public abstract class RenderNodeCompat {
    public static void setPivotY(RenderNode renderNode, float f) {
        renderNode.setPivotY(f);
    }

    public static void setCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void setElevation(RenderNode renderNode, float f) {
        renderNode.setElevation(f);
    }

    public static int getPrecedingTextRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // Uses the text from 0 to i as left-to-right context with cursor option 2,
        // Paint.CURSOR_BEFORE, so it returns the cursor position before offset i2.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 2);
    }

    public static void setScaleY(RenderNode renderNode, float f) {
        renderNode.setScaleY(f);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void enableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void disableStatusBarContrastEnforced(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static int getFollowingTextRunCursor(TextPaint textPaint, CharSequence charSequence, int i, int i2) {
        // Uses the same context as the preceding variant but with option 0, Paint.CURSOR_AFTER,
        // which gives the position after offset i2.
        return textPaint.getTextRunCursor(charSequence, 0, i, false, i2, 0);
    }

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }

    public static void disableCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(false, paint);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean z) {
        renderNode.setClipToOutline(z);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setAlpha(RenderNode renderNode, float f) {
        renderNode.setAlpha(f);
    }

    public static void resetRotationX(RenderNode renderNode) {
        renderNode.setRotationX(0.0f);
    }

    public static void setScaleX(RenderNode renderNode, float f) {
        renderNode.setScaleX(f);
    }

    public static void resetPivot(RenderNode renderNode) {
        // Clears any pivot set through setPivotX or setPivotY, so the node returns to its default
        // centered pivot.
        renderNode.resetPivot();
    }

    public static void setPivotX(RenderNode renderNode, float f) {
        renderNode.setPivotX(f);
    }
}
