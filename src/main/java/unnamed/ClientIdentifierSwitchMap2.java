package unnamed;

import com.squareup.logdriver.ClientIdentifier;

/**
 * A second switch map over ClientIdentifier (the tree holds it under the name of ClientIdentifierSwitchMap, whose
 * case numbers differ: here CDP is 1, ES1 2, ES2 3, UNIFIED_EVENTING 4). No file reads it.
 */
public abstract class ClientIdentifierSwitchMap2 {
    public static final int[] $SwitchMap$com$squareup$logdriver$ClientIdentifier;

    static {
        int[] ordinals = new int[ClientIdentifier.values().length];
        try {
            ordinals[ClientIdentifier.CDP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ClientIdentifier.ES1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ClientIdentifier.ES2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ClientIdentifier.UNIFIED_EVENTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$logdriver$ClientIdentifier = ordinals;
    }
}
