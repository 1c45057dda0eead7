/*
 * Immutable connection state for connecting that carries only whether autoconnect is set.
 * Equality, hashing and the text form all derive from that one flag.
 */
package unnamed;

public final class ConnectingState extends ConnectionState {

    public final boolean autoconnect;

    public ConnectingState(boolean autoconnect) {
        this.autoconnect = autoconnect;
    }

    /**
     * Any two ConnectingState objects with the same flag are equal, for example two built with
     * true.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectingState)) {
            return false;
        }
        ConnectingState connecting = (ConnectingState) other;
        return this.autoconnect == connecting.autoconnect;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.autoconnect);
    }

    public final String toString() {
        return "Connecting(autoconnect=" + this.autoconnect + ")";
    }
}
