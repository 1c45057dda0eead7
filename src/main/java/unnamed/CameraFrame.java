/*
 * Describes a single camera frame: its pixel format, crop tag bundle, transform matrix, rotation
 * and timestamp, plus a hook for setting a frame listener.
 */
package unnamed;

import android.graphics.Matrix;

import androidx.camera.core.impl.TagBundle;

public interface CameraFrame {
    int getFormat();

    TagBundle getCrop();

    Matrix getTransformMatrix();

    int getRotation();

    long getTimestamp();

    void setListener(FrameListener frameListener);
}
