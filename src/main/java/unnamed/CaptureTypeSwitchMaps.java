/*
 * Builds two lookup tables that turn an enum constant's ordinal into a small case number. The
 * camera capture types map to 1 to 5, and the feature types map to 1 to 5. Any ordinal that is not
 * listed stays 0. Callers index a table with ordinal() and switch on the number it returns, so the
 * numbering stays stable even if the enums are reordered.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.camera.core.impl.UseCaseConfigFactory;

public abstract class CaptureTypeSwitchMaps {
    public static final int[] $SwitchMap$androidx$camera$core$impl$UseCaseConfigFactory$CaptureType;
    public static final int[] $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal;

    static {
        // Sized from values() so that every ordinal present at run time has a slot, including
        // constants not named below, which keep 0.
        int[] captureTypes = new int[UseCaseConfigFactory.CaptureType.values().length];
        try {
            // Each assignment is guarded on its own, so a constant missing from the enum at run
            // time skips only its entry instead of failing class initialization. For example, if
            // PREVIEW were absent, IMAGE_CAPTURE would still map to 2.
            captureTypes[UseCaseConfigFactory.CaptureType.IMAGE_ANALYSIS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypes[UseCaseConfigFactory.CaptureType.IMAGE_CAPTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypes[UseCaseConfigFactory.CaptureType.PREVIEW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypes[UseCaseConfigFactory.CaptureType.VIDEO_CAPTURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            captureTypes[UseCaseConfigFactory.CaptureType.STREAM_SHARING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$impl$UseCaseConfigFactory$CaptureType = captureTypes;
        // Filled the same way as the capture table; for example, FPS_RANGE's ordinal maps to 2 and
        // RECORDING_QUALITY's maps to 5.
        int[] featureTypes = new int[FeatureTypeInternal.values().length];
        try {
            featureTypes[FeatureTypeInternal.DYNAMIC_RANGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypes[FeatureTypeInternal.FPS_RANGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypes[FeatureTypeInternal.VIDEO_STABILIZATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypes[FeatureTypeInternal.IMAGE_FORMAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            featureTypes[FeatureTypeInternal.RECORDING_QUALITY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$camera$core$featuregroup$impl$feature$FeatureTypeInternal = featureTypes;
    }
}
