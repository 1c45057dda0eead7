package unnamed;

import android.graphics.Matrix;

/**
 * One camera frame: its format, crop, transform, rotation, timestamp and listener.
 */
public interface CameraFrame {
    int getFormat();

    CameraCrop getCrop();

    Matrix getTransformMatrix();

    int getRotation();

    long getTimestamp();

    void setListener(FrameListener frameListener);
}
