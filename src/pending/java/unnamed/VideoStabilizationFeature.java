package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.impl.stabilization.VideoStabilization;

public final class VideoStabilizationFeature extends CameraFeature {
    /**
     * OFF needs no camera capability, so isSupported always accepts it.
     */
    public static final VideoStabilization DEFAULT_MODE = VideoStabilization.OFF;
    public final FeatureTypeInternal featureType;
    public final VideoStabilization mode;

    public VideoStabilizationFeature(VideoStabilization videoStabilization) {
        super();
        this.mode = videoStabilization;
        this.featureType = FeatureTypeInternal.VIDEO_STABILIZATION;
    }

    @Override
    public final FeatureTypeInternal getFeatureType() {
        return this.featureType;
    }

    @Override
    public final boolean isSupported(CameraCapabilities cameraCapabilities, SessionConfig2 sessionConfig) {
        // ON and PREVIEW each depend on their own capability check. OFF and UNSPECIFIED ask
        // nothing of the camera. The session config is never consulted.
        switch (this.mode) {
            case ON:
                return cameraCapabilities.isStabilizationSupported();
            case PREVIEW:
                return cameraCapabilities.isPreviewStabilizationSupported();
            case OFF:
            case UNSPECIFIED:
                return true;
            default:
                // Only reached for a mode not listed above.
                Errors.noWhenBranchMatched();
                return false;
        }
    }

    @Override
    public final String toString() {
        return "VideoStabilizationFeature(mode=" + this.mode.name() + ')';
    }
}
