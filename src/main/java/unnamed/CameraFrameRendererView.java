/*
 * Owns a SurfaceView and ties an ImageWriter's lifetime to that view's Surface through the
 * SurfaceHolder callbacks. surfaceCreated and surfaceChanged replace the current FrameRenderer's
 * writer with a new one on the holder's Surface, and surfaceDestroyed closes it. setRenderer takes
 * the writer away from the outgoing renderer and, if the Surface is already valid, gives the
 * incoming one a writer at once. The shared state is the renderer field plus the imageWriter field
 * of whichever FrameRenderer it holds. Every path closes the existing writer before creating or
 * dropping one, so writers opened here are not left open behind a replacement.
 */
package unnamed;

import android.media.ImageWriter;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.facebook.react.uimanager.ThemedReactContext;
import com.jalderix.nitro.camera.HybridFrameRendererSpec;
import com.jalderix.nitro.camera.HybridFrameRendererViewSpec;

/**
 * Keeps an FrameRenderer's ImageWriter bound to this view's current Surface. Other
 * renderer types are stored but never given a writer.
 */
public final class CameraFrameRendererView extends HybridFrameRendererViewSpec implements SurfaceHolder.Callback {
    /**
     * Set only through setRenderer and null until then; while it is null or not a FrameRenderer,
     * every surface callback returns without doing anything.
     */
    public HybridFrameRendererSpec renderer;
    public final SurfaceView surfaceView;

    /**
     * The callback is registered before any renderer exists, so surface events can arrive first
     * and are ignored; setRenderer catches up by checking whether the Surface is already valid.
     */
    public CameraFrameRendererView(ThemedReactContext context) {
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public final HybridFrameRendererSpec getRenderer() {
        return renderer;
    }

    @Override
    public final View getView() {
        return surfaceView;
    }

    @Override
    public final void setRenderer(HybridFrameRendererSpec newRenderer) {
        HybridFrameRendererSpec current = this.renderer;
        FrameRenderer previous;
        if (current instanceof FrameRenderer) {
            previous = (FrameRenderer) current;
        } else {
            previous = null;
        }
        // The outgoing renderer's writer is closed and cleared first, so it no longer feeds this
        // view's Surface; this also runs when the same renderer object is set again.
        if (previous != null) {
            ImageWriter imageWriter = previous.imageWriter;
            if (imageWriter != null) {
                imageWriter.close();
            }
            previous.imageWriter = null;
        }
        SurfaceView surfaceView = this.surfaceView;
        // A writer is made here only when the Surface already exists and is valid; otherwise
        // surfaceCreated makes it later, once the renderer field below has been assigned.
        if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
            FrameRenderer next;
            if (newRenderer instanceof FrameRenderer) {
                next = (FrameRenderer) newRenderer;
            } else {
                next = null;
            }
            if (next != null) {
                Surface surface = surfaceView.getHolder().getSurface();
                ImageWriter imageWriter2 = next.imageWriter;
                if (imageWriter2 != null) {
                    imageWriter2.close();
                }
                next.imageWriter = null;
                // The second argument is ImageWriter's maxImages, so at most 3 images can be
                // dequeued from this writer at once.
                next.imageWriter = ImageWriter.newInstance(surface, 3);
            }
        }
        this.renderer = newRenderer;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        HybridFrameRendererSpec current = this.renderer;
        FrameRenderer frameRenderer;
        if (current instanceof FrameRenderer) {
            frameRenderer = (FrameRenderer) current;
        } else {
            frameRenderer = null;
        }
        if (frameRenderer == null) {
            return;
        }
        Surface surface = surfaceHolder.getSurface();
        ImageWriter imageWriter = frameRenderer.imageWriter;
        if (imageWriter != null) {
            imageWriter.close();
        }
        frameRenderer.imageWriter = null;
        frameRenderer.imageWriter = ImageWriter.newInstance(surface, 3);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        HybridFrameRendererSpec current = this.renderer;
        FrameRenderer frameRenderer;
        if (current instanceof FrameRenderer) {
            frameRenderer = (FrameRenderer) current;
        } else {
            frameRenderer = null;
        }
        if (frameRenderer == null) {
            return;
        }
        Surface surface = surfaceHolder.getSurface();
        ImageWriter imageWriter = frameRenderer.imageWriter;
        if (imageWriter != null) {
            imageWriter.close();
        }
        frameRenderer.imageWriter = null;
        frameRenderer.imageWriter = ImageWriter.newInstance(surface, 3);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        HybridFrameRendererSpec current = this.renderer;
        FrameRenderer frameRenderer;
        if (current instanceof FrameRenderer) {
            frameRenderer = (FrameRenderer) current;
        } else {
            frameRenderer = null;
        }
        if (frameRenderer == null) {
            return;
        }
        ImageWriter imageWriter = frameRenderer.imageWriter;
        if (imageWriter != null) {
            imageWriter.close();
        }
        frameRenderer.imageWriter = null;
    }
}
