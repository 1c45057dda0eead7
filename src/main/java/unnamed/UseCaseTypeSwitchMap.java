/*
 * Builds one lookup table from UseCaseType ordinal to a fixed case number, PREVIEW as 1 through
 * UNDEFINED as 6, filled once when the class loads; ordinals without an entry read 0.
 */
package unnamed;

import androidx.camera.core.featuregroup.impl.UseCaseType;

public abstract class UseCaseTypeSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$core$featuregroup$impl$UseCaseType;

    static {
        // Sized from values().length; each entry's own try lets a constant missing from the loaded
        // enum leave just its slot at 0.
        int[] useCaseTypeMap = new int[UseCaseType.values().length];
        try {
            useCaseTypeMap[UseCaseType.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            useCaseTypeMap[UseCaseType.IMAGE_CAPTURE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            useCaseTypeMap[UseCaseType.IMAGE_ANALYSIS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            useCaseTypeMap[UseCaseType.VIDEO_CAPTURE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            useCaseTypeMap[UseCaseType.STREAM_SHARING.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            useCaseTypeMap[UseCaseType.UNDEFINED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$androidx$camera$core$featuregroup$impl$UseCaseType = useCaseTypeMap;
    }
}
