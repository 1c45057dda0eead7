/*
 * Builds two lookup tables that turn the ordinal of a collator CaseFirst or Sensitivity constant
 * into a fixed case number starting at 1, so a switch can branch on a stable int. Slots that are
 * never set keep 0.
 */
package unnamed;

import com.facebook.hermes.intl.IPlatformCollator;

public abstract class CollatorEnumSwitchMaps {
    public static final int[] CASE_FIRST_SWITCH_MAP = new int[IPlatformCollator.CaseFirst.values().length];
    public static final int[] SENSITIVITY_SWITCH_MAP;

    static {
        // Each assignment has its own NoSuchFieldError guard, so a constant missing from the enum
        // at runtime leaves only its own slot at 0 and the other slots are still filled.
        try {
            CASE_FIRST_SWITCH_MAP[IPlatformCollator.CaseFirst.UPPER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            CASE_FIRST_SWITCH_MAP[IPlatformCollator.CaseFirst.LOWER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            CASE_FIRST_SWITCH_MAP[IPlatformCollator.CaseFirst.FALSE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        SENSITIVITY_SWITCH_MAP = new int[IPlatformCollator.Sensitivity.values().length];
        try {
            SENSITIVITY_SWITCH_MAP[IPlatformCollator.Sensitivity.BASE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            SENSITIVITY_SWITCH_MAP[IPlatformCollator.Sensitivity.ACCENT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            SENSITIVITY_SWITCH_MAP[IPlatformCollator.Sensitivity.CASE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            SENSITIVITY_SWITCH_MAP[IPlatformCollator.Sensitivity.VARIANT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
    }
}
