/*
 * Presents a camera capture result as image info. Exif data, flash state, tag bundle and timestamp
 * are read from the wrapped result, while rotation and the sensor-to-buffer transform are fixed
 * values.
 */
package unnamed;

import android.graphics.Matrix;

public final class CaptureSessionWrapper implements androidx.camera.core.ImageInfo {

    public final androidx.camera.core.impl.CameraCaptureResult source;

    public CaptureSessionWrapper(androidx.camera.core.impl.CameraCaptureResult source) {
        this.source = source;
    }

    @Override
    public final void populateExifData(androidx.camera.core.impl.utils.ExifData.Builder listener) {
        source.populateExifData(listener);
    }

    @Override
    public final int getFlashState() {
        // The capture result's flash state enum is converted to the integer form that image info
        // returns.
        return source.getFlashState().toFlashState();
    }

    @Override
    public final androidx.camera.core.impl.TagBundle getTagBundle() {
        return source.getTagBundle();
    }

    @Override
    public final Matrix getSensorToBufferTransformMatrix() {
        // A new identity matrix is made on each call, so a caller may change it freely.
        return new Matrix();
    }

    @Override
    public final int getRotationDegrees() {
        return 0;
    }

    @Override
    public final long getTimestamp() {
        return source.getTimestamp();
    }
}
