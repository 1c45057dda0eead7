/*
 * Static lookup tables that turn the ordinal of a feature-flag enum constant into a small case
 * number for switch statements. Each table is sized to its enum's values() and filled once in the
 * static initializer. Code switching on a constant reads table[constant.ordinal()] and branches on
 * the number it finds. Constants not listed keep the default 0, a number no entry here uses.
 */
package unnamed;

import com.squareup.featureflags.FeatureFlagVariationTarget;
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason;
import com.squareup.featureflags.database.PersistedFlagTarget;
import com.squareup.featureflags.database.PersistedFlagValueType;
import com.squareup.featureflags.database.PersistedMissingValueReason;

public abstract class FeatureFlagSwitchMaps {
    public static final int[] $SwitchMap$com$squareup$featureflags$FeatureFlagVariationTarget;
    public static final int[] $SwitchMap$com$squareup$featureflags$database$PersistedFlagTarget;
    public static final int[] $SwitchMap$com$squareup$featureflags$database$PersistedFlagValueType;
    public static final int[] $SwitchMap$com$squareup$featureflags$database$PersistedMissingValueReason;
    public static final int[] $SwitchMap$com$squareup$featureflags$FlagValue$MissingValue$MissingValueReason;

    static {
        int[] variationTargets = new int[FeatureFlagVariationTarget.values().length];
        try {
            // Example: a switch over a FeatureFlagVariationTarget reads 1 for CompositeToken and 2
            // for DeviceToken; any other target reads 0.
            variationTargets[FeatureFlagVariationTarget.CompositeToken.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            variationTargets[FeatureFlagVariationTarget.DeviceToken.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$featureflags$FeatureFlagVariationTarget = variationTargets;
        int[] persistedTargets = new int[PersistedFlagTarget.values().length];
        try {
            // Case numbers follow listing order here, not the enum's ordinals: PersonToken maps to
            // 2 wherever it sits in the enum.
            persistedTargets[PersistedFlagTarget.Device.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            persistedTargets[PersistedFlagTarget.PersonToken.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            persistedTargets[PersistedFlagTarget.UnitToken.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            persistedTargets[PersistedFlagTarget.MerchantToken.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            persistedTargets[PersistedFlagTarget.CompositeLoggedInToken.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$featureflags$database$PersistedFlagTarget = persistedTargets;
        int[] valueTypes = new int[PersistedFlagValueType.values().length];
        try {
            // Value types run from String as 1 to FlatJson as 6, so a Float flag reads 4.
            valueTypes[PersistedFlagValueType.String.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[PersistedFlagValueType.Int.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[PersistedFlagValueType.Bool.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[PersistedFlagValueType.Float.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[PersistedFlagValueType.NoValue.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            valueTypes[PersistedFlagValueType.FlatJson.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$featureflags$database$PersistedFlagValueType = valueTypes;
        int[] persistedReasons = new int[PersistedMissingValueReason.values().length];
        try {
            // The persisted and in-memory missing-value reasons use the same numbering:
            // misconfiguration 1, not in project 2, service error 3. As a result, the two tables
            // line up case for case.
            persistedReasons[PersistedMissingValueReason.Misconfiguration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            persistedReasons[PersistedMissingValueReason.NotInProject.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            persistedReasons[PersistedMissingValueReason.ServiceError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$featureflags$database$PersistedMissingValueReason = persistedReasons;
        int[] missingReasons = new int[MissingValueReason.values().length];
        try {
            missingReasons[MissingValueReason.FlagMisconfiguration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            missingReasons[MissingValueReason.FlagNotInProject.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            missingReasons[MissingValueReason.ServiceError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$featureflags$FlagValue$MissingValue$MissingValueReason = missingReasons;
    }
}
