/*
 * Describes a video stream by its MediaFormat, MIME type and CameraX Timebase.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.camera.core.impl.Timebase;

public interface VideoStreamConfig {
    MediaFormat getMediaFormat();

    String getMimeType();

    Timebase getTimebase();
}
