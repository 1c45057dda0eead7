/*
 * Builds a lookup table, indexed by PersistedFlagTarget ordinal, that turns five known constants
 * into case numbers 1 to 5 for use in a switch; any other constant's slot keeps 0.
 */
package unnamed;

import com.squareup.featureflags.database.PersistedFlagTarget;

public abstract class FlagTargetSwitchMap {
    public static final int[] $SwitchMap$com$squareup$featureflags$database$PersistedFlagTarget;

    // Maps each PersistedFlagTarget ordinal to its switch case index.
    static {
        // Sized from values() so every ordinal is a valid index; each try/catch skips a constant
        // the enum lacks at run time, leaving its slot at 0 instead of failing class
        // initialisation.
        int[] cases = new int[PersistedFlagTarget.values().length];
        try {
            cases[PersistedFlagTarget.MerchantToken.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PersistedFlagTarget.UnitToken.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PersistedFlagTarget.PersonToken.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PersistedFlagTarget.CompositeLoggedInToken.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cases[PersistedFlagTarget.Device.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$featureflags$database$PersistedFlagTarget = cases;
    }
}
