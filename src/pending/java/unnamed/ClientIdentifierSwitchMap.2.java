package unnamed;

import com.squareup.logdriver.ClientIdentifier;

public abstract class ClientIdentifierSwitchMap {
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
