/*
 * Maps each secure-session result ordinal to a case number: ServerDenyError to 1, Success to 2,
 * InvalidParameter to 3 and ApiCall to 4. Callers switch on the looked-up number, and any other
 * result stays 0.
 */
package unnamed;

import com.squareup.cardreader.SecureSessionFeatureOutput;

public abstract class SecureSessionResultSwitchMap {
    public static final int[] $SwitchMap$com$squareup$cardreader$SecureSessionFeatureOutput$SecureSessionFeatureResult;

    static {
        // Sized from values(), so results not named here still have a slot and read as 0.
        int[] map = new int[SecureSessionFeatureOutput.SecureSessionFeatureResult.values().length];
        // Each assignment is guarded on its own, so a constant that is missing at run time is
        // skipped without stopping class initialization.
        try {
            map[SecureSessionFeatureOutput.SecureSessionFeatureResult.ServerDenyError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SecureSessionFeatureOutput.SecureSessionFeatureResult.Success.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SecureSessionFeatureOutput.SecureSessionFeatureResult.InvalidParameter.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SecureSessionFeatureOutput.SecureSessionFeatureResult.ApiCall.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$cardreader$SecureSessionFeatureOutput$SecureSessionFeatureResult = map;
    }
}
