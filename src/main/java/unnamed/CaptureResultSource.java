package unnamed;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.TagBundle;

/** A capture's result as the tree reads it (camera-core's {@code CameraCaptureResult} without its modes): 3A and flash states, tags, timestamp. */
public interface CaptureResultSource {
    CameraCaptureMetaData.FlashState getFlashState();

    TagBundle getCameraCrop();

    long getTimestamp();

    CaptureResult getCaptureResult();

    CameraCaptureMetaData.AfState getAfState();

    CameraCaptureMetaData.AwbState getAwbState();

    CameraCaptureMetaData.AeState getAeState();
}
