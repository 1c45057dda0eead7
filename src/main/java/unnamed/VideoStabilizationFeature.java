/*
 * Represents a requested video stabilization mode as a groupable camera feature whose type is
 * always VIDEO_STABILIZATION. isSupportedIndividually checks the camera's capabilities for the
 * chosen mode on its own, and toString prints the mode's name.
 */
package unnamed;

import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.SessionConfig;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.stabilization.VideoStabilization;

import kotlin.NoWhenBranchMatchedException;

public final class VideoStabilizationFeature extends GroupableFeature {
    public static final VideoStabilization DEFAULT_MODE = VideoStabilization.OFF;
    public final FeatureTypeInternal featureType;
    public final VideoStabilization mode;

    public VideoStabilizationFeature(VideoStabilization videoStabilization) {
        super();
        this.mode = videoStabilization;
        this.featureType = FeatureTypeInternal.VIDEO_STABILIZATION;
    }

    @Override
    public final FeatureTypeInternal getFeatureTypeInternal() {
        return this.featureType;
    }

    @Override
    public final boolean isSupportedIndividually(CameraInfoInternal cameraCapabilities, SessionConfig sessionConfig) {
        // sessionConfig is not consulted, so the answer depends only on the mode and the camera. A
        // null mode throws NullPointerException here.
        switch (this.mode) {
            case ON:
                return cameraCapabilities.isVideoStabilizationSupported();
            case PREVIEW:
                return cameraCapabilities.isPreviewStabilizationSupported();
            case OFF:
            case UNSPECIFIED:
                // Turning stabilization off, or leaving it unspecified, needs no camera support,
                // so these two modes are always accepted.
                return true;
            default:
                // Reached only for a VideoStabilization constant not listed above.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final String toString() {
        // Example: mode ON gives "VideoStabilizationFeature(mode=ON)".
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ')';
    }
}
