/*
 * Holds an off value, an on value, a callback and an enabled switch. valueFor picks the on or off
 * value, or returns 0 when disabled.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleValueHolder {
    public final Function1 callback;
    public final boolean enabled;
    public final int offValue;
    public final int onValue;

    public ToggleValueHolder(int offValue, int onValue, int enabledFlag, Function1 callback) {
        this.offValue = offValue;
        this.onValue = onValue;
        // Any nonzero flag enables; for example, 2 counts as enabled.
        this.enabled = enabledFlag != 0;
        this.callback = callback;
    }

    public final int valueFor(boolean on) {
        if (!this.enabled) {
            return 0;
        }
        if (on) {
            return this.onValue;
        }
        return this.offValue;
    }
}
