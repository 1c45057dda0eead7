/*
 * Builds a table, indexed by KeyScope ordinal, that numbers the four ECR scopes 1 to 4 in the
 * order listed, while every other slot keeps 0. The array is sized from values(), so any ordinal
 * fits. Each store sits in its own try, so a constant absent from the enum loaded at runtime
 * throws NoSuchFieldError, is skipped, and leaves only its slot at 0. For example, the slot at
 * ECR_PIN's ordinal holds 2.
 */
package unnamed;

import com.squareup.posencryption.HieroglyphKeyProvider;
import com.squareup.protos.hieroglyph.KeyScope;

public abstract class KeyScopeOrdinals {
    public static final int[] $SwitchMap$com$squareup$protos$hieroglyph$KeyScope;

    static {
        int[] keyScopes = new int[KeyScope.values().length];
        try {
            keyScopes[KeyScope.ECR_PAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            keyScopes[KeyScope.ECR_PIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            keyScopes[KeyScope.ECR_PAN_HMAC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            keyScopes[KeyScope.ECR_PIN_HMAC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        int[] keyTypes = new int[HieroglyphKeyProvider.KEY_TYPE.values().length];
        try {
            keyTypes[HieroglyphKeyProvider.KEY_TYPE.PAN_KEY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            keyTypes[HieroglyphKeyProvider.KEY_TYPE.PIN_KEY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            keyTypes[HieroglyphKeyProvider.KEY_TYPE.HMAC_PAN_KEY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            keyTypes[HieroglyphKeyProvider.KEY_TYPE.HMAC_PIN_KEY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$protos$hieroglyph$KeyScope = keyScopes;
    }
}
