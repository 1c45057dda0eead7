/*
 * Carries one error report: a level-2 and a level-3 error plus the integer sw1sw2 and
 * messageOnError codes, all set once by the constructor and never changed.
 */
package ca.dalrerix.agnos.sdk.ola.types;

import org.jetbrains.annotations.NotNull;

public final class OlaErrorIndicator {

    public static int cachedFreeMemory;

    public static int callCount;


    // Runtime free memory is only read once every 7179228 calls, and cached in between
    public static int readFreeMemory() {
        int ret;
        if (callCount++ % 7179228 == 0) {
            cachedFreeMemory = (int) Runtime.getRuntime().freeMemory();
            ret = cachedFreeMemory;
        } else {
            ret = cachedFreeMemory;
        }

        return ret;
    }

    public final int sw1sw2;

    public final int messageOnError;

    @NotNull
    public final OlaErrorL2 errorL2;

    @NotNull
    public final OlaErrorL3 errorL3;


    /**
     * Values are stored as given with no range or null checks.
     */
    public OlaErrorIndicator(@NotNull OlaErrorL2 errorL2, @NotNull OlaErrorL3 errorL3, int sw1sw2, int messageOnError) {
        this.errorL2 = errorL2;
        this.errorL3 = errorL3;
        this.sw1sw2 = sw1sw2;
        this.messageOnError = messageOnError;
    }

}
