package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

/**
 * Describes the IMAGE_FORMAT feature.
 */
public final class ImageFormatFeature extends CameraFeature {
    public final FeatureTypeInternal featureType = FeatureTypeInternal.IMAGE_FORMAT;

    public final boolean enabled = true;

    @Override
    public final FeatureTypeInternal getFeatureType() {
        return this.featureType;
    }

    @Override
    public final String toString() {
        // enabled is final and always true, so i is always 1 and toString always reports JPEG_R.
        int i = this.enabled ? 1 : 0;
        String str;
        if (i == 0) {
            str = "JPEG";
        } else if (i == 1) {
            str = "JPEG_R";
        } else {
            str = IntStrings.joinWithChar("UNDEFINED(", i, ')');
        }
        return StringJoins.finishWithChar(new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat="), str, ')');
    }
}
