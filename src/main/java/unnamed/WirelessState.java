/*
 * Value type for a wireless connection state that carries a signal strength and is compared and
 * hashed by that strength alone.
 */
package unnamed;

import com.squareup.cardreaders.WirelessConnectionState;

public final class WirelessState extends WirelessConnectionState {
    public final WirelessConnectionState.SignalStrength signalStrength;

    public WirelessState(final WirelessConnectionState.SignalStrength signalStrength) {
        // Calling getClass makes a null strength throw NullPointerException here rather than
        // later, in hashCode.
        signalStrength.getClass();
        this.signalStrength = signalStrength;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof WirelessState)) {
            return false;
        }

        // Compares by reference, so equal states share the same strength object and therefore the
        // same hash.
        return this.signalStrength == ((WirelessState) other).signalStrength;
    }

    @Override
    public final int hashCode() {
        return this.signalStrength.hashCode();
    }

    @Override
    public final String toString() {
        return "Wireless(signalStrength=" + this.signalStrength + ")";
    }
}
