package unnamed;

import android.graphics.Matrix;

/**
 * Adapts a FrameSource. The listener, crop and timestamp pass straight through.
 */
public final class CaptureSessionWrapper implements CameraFrame {

    public final FrameSource source;

    public CaptureSessionWrapper(FrameSource source) {
        this.source = source;
    }

    @Override
    public final void setListener(FrameListener listener) {
        source.setListener(listener);
    }

    @Override
    public final int getFormat() {
        return source.getFlashMode().toFlashState();
    }

    @Override
    public final CameraCrop getCrop() {
        return source.getCrop();
    }

    @Override
    public final Matrix getTransformMatrix() {
        // A new matrix on every call, so a caller may modify it without affecting others.
        return new Matrix();
    }

    @Override
    public final int getRotation() {
        return 0;
    }

    @Override
    public final long getTimestamp() {
        return source.getTimestamp();
    }
}
