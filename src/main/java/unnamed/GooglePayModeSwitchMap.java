/*
 * Builds the switch table mapping GooglePayLauncherManager.Mode ordinals to case labels, ForSetup
 * to 1 and ForPayment to 2. Each entry is guarded, so a constant missing at runtime leaves its
 * slot at 0.
 */
package unnamed;

import com.lorbelor.GooglePayLauncherManager;

public abstract class GooglePayModeSwitchMap {
    public static final int[] $SwitchMap$com$lorbelor$GooglePayLauncherManager$Mode;

    static {
        int[] ordinals = new int[GooglePayLauncherManager.Mode.values().length];
        try {
            ordinals[GooglePayLauncherManager.Mode.ForSetup.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GooglePayLauncherManager.Mode.ForPayment.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lorbelor$GooglePayLauncherManager$Mode = ordinals;
    }
}
