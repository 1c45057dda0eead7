/*
 * Table from each IPlatformNumberFormatter.SignDisplay ordinal to a case number: NEVER gives 1,
 * ALWAYS 2, EXCEPTZERO 3, and every other ordinal stays 0.
 */
package unnamed;

import com.facebook.hermes.intl.IPlatformNumberFormatter;

public abstract class SignDisplaySwitchMap {
    public static final int[] $SwitchMap$com$facebook$hermes$intl$IPlatformNumberFormatter$SignDisplay = new int[IPlatformNumberFormatter.SignDisplay.values().length];

    static {
        // Each entry has its own try, so a constant missing from the loaded enum leaves only its
        // slot at 0 and the rest still fill.
        try {
            $SwitchMap$com$facebook$hermes$intl$IPlatformNumberFormatter$SignDisplay[IPlatformNumberFormatter.SignDisplay.NEVER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$hermes$intl$IPlatformNumberFormatter$SignDisplay[IPlatformNumberFormatter.SignDisplay.ALWAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$facebook$hermes$intl$IPlatformNumberFormatter$SignDisplay[IPlatformNumberFormatter.SignDisplay.EXCEPTZERO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
