/*
 * Builds, once at class load, a table from each InternetState ordinal to a switch case number:
 * CONNECTED 1, NOT_CONNECTED 2, any other 0.
 */
package unnamed;

import com.squareup.connectivity.InternetState;

public abstract class InternetStateSwitchMap {
    public static final int[] $SwitchMap$com$squareup$connectivity$InternetState;

    static {
        int[] switchMap = new int[InternetState.values().length];
        try {
            switchMap[InternetState.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[InternetState.NOT_CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$squareup$connectivity$InternetState = switchMap;
    }
}
