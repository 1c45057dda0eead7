/*
 * Camera feature of the image-format type whose toString names the capture output format from the
 * enabled flag.
 */
package unnamed;

import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

public final class ImageFormatFeature extends GroupableFeature {
    public final FeatureTypeInternal featureType = FeatureTypeInternal.IMAGE_FORMAT;

    public final boolean enabled = true;

    @Override
    public final FeatureTypeInternal getFeatureTypeInternal() {
        return this.featureType;
    }

    @Override
    public final String toString() {
        // Because enabled is fixed at true, i is 1 and the text reads
        // ImageFormatFeature(imageCaptureOutputFormat=JPEG_R).
        int i = this.enabled ? 1 : 0;
        String str;
        if (i == 0) {
            str = "JPEG";
        } else if (i == 1) {
            str = "JPEG_R";
        } else {
            str = "UNDEFINED(" + i + ')';
        }
        return "ImageFormatFeature(imageCaptureOutputFormat=" + str + ')';
    }
}
