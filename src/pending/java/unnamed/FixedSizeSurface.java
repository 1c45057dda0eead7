package unnamed;

import android.graphics.Rect;
import android.util.Size;

public final class FixedSizeSurface extends ForwardingSurface {
    public final CameraFrame source;
    public final Object lock;
    public final int width;
    public final int height;

    @Override
    public final CameraFrame getSource() {
        return this.source;
    }


    /**
     * Works on a copy, so the caller's Rect is untouched. The copy is clamped to 0..width by
     * 0..height, and a rectangle lying wholly outside becomes empty.
     */
    public final void clipTo(Rect clipRect) {
        Rect frameRect = new Rect(clipRect);
        if (!frameRect.intersect(0, 0, this.width, this.height)) {
            frameRect.setEmpty();
        }
        synchronized(this.lock) {

        }
    }

    @Override
    public final int getHeight() {
        return this.height;
    }


    @Override
    public final int getWidth() {
        return this.width;
    }

    public FixedSizeSurface(ExecutionScope cameraScope, Size desiredSize, CameraFrame source) {
        super(cameraScope);
        this.lock = new Object();
        // A null size falls back to the wrapped surface's dimensions, read once here.
        if (desiredSize == null) {
            this.width = wrapped.getWidth();
            this.height = wrapped.getHeight();
        } else {
            this.width = desiredSize.getWidth();
            this.height = desiredSize.getHeight();
        }

        this.source = source;

    }
}
