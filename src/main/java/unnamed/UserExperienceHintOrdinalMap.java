/*
 * Lookup table from each UserExperienceHint ordinal to a case number from 1 to 4, so code can
 * switch on the enum by index. Every other constant maps to 0.
 */
package unnamed;

import com.squareup.protos.hieroglyph.AugmentedStatus;

public abstract class UserExperienceHintOrdinalMap {
    public static final int[] $SwitchMap$com$squareup$protos$hieroglyph$AugmentedStatus$UserExperienceHint;

    static {
        int[] is = new int[AugmentedStatus.UserExperienceHint.values().length];
        // Each entry sits in its own try block. A constant missing from the runtime enum raises
        // NoSuchFieldError, is skipped, and leaves the other entries filled.
        try {
            is[AugmentedStatus.UserExperienceHint.SUGGEST_ACTIVATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AugmentedStatus.UserExperienceHint.SUGGEST_CONTACT_SUPPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AugmentedStatus.UserExperienceHint.SUGGEST_DEVICE_NOT_SUPPORTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AugmentedStatus.UserExperienceHint.SUGGEST_DISABLE_DEVELOPER_MODE_APP_RESTART_REQUIRED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$protos$hieroglyph$AugmentedStatus$UserExperienceHint = is;
    }
}
