/*
 * Builds a table that maps each SupportedSurfaceCombination.CheckingMethod ordinal to a fixed case
 * number from 1 to 3, so a switch can branch on ints instead of on the enum.
 */
package unnamed;

import androidx.camera.camera2.adapter.SupportedSurfaceCombination;

public abstract class CheckingMethodSwitchMap {
    public static final int[] $SwitchMap$androidx$camera$camera2$adapter$SupportedSurfaceCombination$CheckingMethod;

    static {
        int[] iArr = new int[SupportedSurfaceCombination.CheckingMethod.values().length];
        // The separate try blocks mean that a constant absent at run time is skipped without
        // failing static initialization; ordinals left unset read as 0.
        try {
            iArr[SupportedSurfaceCombination.CheckingMethod.WITHOUT_FEATURE_COMBO.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SupportedSurfaceCombination.CheckingMethod.WITH_FEATURE_COMBO.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[SupportedSurfaceCombination.CheckingMethod.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$androidx$camera$camera2$adapter$SupportedSurfaceCombination$CheckingMethod = iArr;
    }
}
