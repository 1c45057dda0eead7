/*
 * Builds a table from each CoroutineStart constant's ordinal to a fixed case number from 1 to 4,
 * so a switch can branch on the table value rather than on raw ordinals.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public abstract class CoroutineStartSwitchMap {
    public static final int[] $SwitchMap$kotlinx$coroutines$CoroutineStart;

    static {
        int[] mapping = new int[CoroutineStart.values().length];
        // Each assignment has its own try, so a constant missing from the loaded enum leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            mapping[CoroutineStart.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CoroutineStart.ATOMIC.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CoroutineStart.UNDISPATCHED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[CoroutineStart.LAZY.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$kotlinx$coroutines$CoroutineStart = mapping;
    }
}
