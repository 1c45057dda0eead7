/*
 * Camera preview backed by a TextureView. Each surface request replaces the parent FrameLayout's
 * children with a new TextureView sized to the requested resolution. Once resolution, request and
 * a SurfaceTexture are all set, createSurface sizes the texture buffer, wraps it in a Surface and
 * hands that off through a future. Detach and attach track whether pendingSurfaceTexture should be
 * put back on the view. waitForNextFrame stores its completer in completerRef and returns the
 * pending future.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TextureViewPreviewImpl extends WorkRequestBuilder {
    public TextureView textureView;
    public ListenableFuture surfaceFuture;
    public SurfaceReleaseCallback callbackHandle;
    /**
     * Set on every detach, and cleared only when onAttached actually restores
     * pendingSurfaceTexture.
     */
    public boolean pendingRestore;
    public ConfigCallback request;
    public AtomicReference completerRef = new AtomicReference();
    public SurfaceTexture surfaceTexture;
    /**
     * Texture to put back on the view at the next onAttached; it is cleared once set.
     */
    public SurfaceTexture pendingSurfaceTexture;

    public TextureViewPreviewImpl(FrameLayout frameLayout, androidx.camera.view.c transform) {
        super(frameLayout, transform);
    }

    @Override
    public final View getPreview() {
        return textureView;
    }

    @Override
    public final Bitmap getPreviewBitmap() {
        TextureView textureView = this.textureView;
        // Returns null when there is no view yet or its SurfaceTexture is not available, since
        // getBitmap has nothing to read before then.
        return textureView == null || !textureView.isAvailable() ? null : textureView.getBitmap();
    }

    @Override
    public final void onAttached() {
        if (pendingRestore) {
            SurfaceTexture surfaceTexture = this.pendingSurfaceTexture;
            // Restores only a non-null saved texture that differs from the current one; otherwise
            // pendingRestore stays true for the next attach.
            if (surfaceTexture != null && textureView.getSurfaceTexture() != surfaceTexture) {
                textureView.setSurfaceTexture(surfaceTexture);
                this.pendingSurfaceTexture = null;
                this.pendingRestore = false;
            }
        }
    }

    @Override
    public final void onDetached() {
        this.pendingRestore = true;
    }

    @Override
    public final void onSurfaceRequested(ConfigCallback configCallback, SurfaceReleaseCallback surfaceRequestCallbackhandle) {
        // The request's resolution goes into the inherited resolution field, which createSurface
        // reads later.
        Size mResolution = (Size) (resolution = configCallback.resolution);
        FrameLayout preview = (FrameLayout) this.parent;
        // Throws NullPointerException on a null resolution, after it has already been stored.
        mResolution.getClass();
        this.textureView = new TextureView(preview.getContext());
        textureView.setLayoutParams(new FrameLayout.LayoutParams(((Size) resolution).getWidth(),
                ((Size) resolution).getHeight()));
        textureView.setSurfaceTextureListener(new SurfaceTextureCallbacks(this));
        // Any earlier preview view is removed, so the parent holds only the new TextureView.
        preview.removeAllViews();
        preview.addView(textureView);
        ConfigCallback configCallback2 = this.request;
        // The old release callback fires only if the previous request had completed, and it is
        // then dropped before the new one is stored.
        if (configCallback2 != null && configCallback2.isCompleted()) {
            SurfaceReleaseCallback releaseCallback = this.callbackHandle;
            if (releaseCallback != null) {
                releaseCallback.onReleased();
                this.callbackHandle = null;
            }
        }
        this.request = configCallback;
        this.callbackHandle = surfaceRequestCallbackhandle;
        Executor mainExecutor = ContextCompat.getMainExecutor(textureView.getContext());
        ActionRunnable5 action = new ActionRunnable5(this, configCallback,
                (byte) 15);
        // ActionRunnable5 runs on the main thread when the new request's completion future
        // finishes.
        configCallback.completionFuture.addListener(action, mainExecutor);
        // createSurface does nothing unless resolution, surfaceTexture and request are all set.
        createSurface();
    }

    @Override
    public final ListenableFuture waitForNextFrame() {
        // Each call overwrites completerRef, so only the most recent caller's completer is held
        // there.
        return CallbackToFutureAdapter.getFuture(completer -> {
            this.completerRef.set(completer);
            return "textureViewImpl_waitForNextFrame";
        });
    }

    /**
     * Needs resolution, surfaceTexture and request all non-null; if any one is missing it returns
     * with no side effects.
     */
    public final void createSurface() {
        Size resolution = (Size) this.resolution;
        if (resolution != null) {
            SurfaceTexture surfaceTexture = this.surfaceTexture;
            if (surfaceTexture != null) {
                ConfigCallback configCallback = this.request;
                if (configCallback != null) {
                    // The texture buffer is sized to the requested resolution before the Surface
                    // is created from it.
                    surfaceTexture.setDefaultBufferSize(resolution.getWidth(), ((Size) this.resolution).getHeight());
                    Surface newSurface = new Surface(this.surfaceTexture);
                    ConfigCallback request = this.request;
                    CaptureListTransform captureListTransform = new CaptureListTransform(this,
                            newSurface,(byte) 25);
                    ListenableFuture listenableFuture = CallbackToFutureAdapter.getFuture(captureListTransform);
                    this.surfaceFuture = listenableFuture;
                    // DeferredCall runs on the main thread when the surface future completes,
                    // holding the Surface, that future and the request as they were at this point.
                    DeferredCall futureCall = new DeferredCall(this, newSurface,
                            listenableFuture, request,(byte) 14);
                    Executor mainExecutor = ContextCompat.getMainExecutor(textureView.getContext());
                    listenableFuture.addListener(futureCall, mainExecutor);
                    // surfaceProvided is set and onSurfaceProvided is called right after the
                    // hand-off, before the future has completed.
                    surfaceProvided = true;
                    onSurfaceProvided();
                }
            }
        }
    }
}
