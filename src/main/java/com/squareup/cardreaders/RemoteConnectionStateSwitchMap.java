/*
 * Table that maps RemoteConnectionState ordinals to switch case numbers.
 */
package com.squareup.cardreaders;

public abstract class RemoteConnectionStateSwitchMap {
    /**
     * Disconnected maps to 1 and Connected to 2. Any other ordinal stays 0, and a constant that no
     * longer exists is skipped through the caught NoSuchFieldError.
     */
    public static final int[] $SwitchMap$com$squareup$cardreaders$RemoteConnectionState;

    // Maps enum ordinals to the case indexes used by switch statements.
    static {
        int[] mapping = new int[RemoteConnectionState.values().length];
        try {
            mapping[RemoteConnectionState.Disconnected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[RemoteConnectionState.Connected.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$squareup$cardreaders$RemoteConnectionState = mapping;
    }
}
