/*
 * Value pair of a previous and a current InternetState, where only current is required to be
 * non-null. Equality compares both states by reference.
 */
package unnamed;

import com.squareup.connectivity.InternetState;

public final class InternetStateHistory {
    public final InternetState current;
    public final InternetState previous;

    public InternetStateHistory(InternetState previous, InternetState current) {
        // getClass() makes a null current fail here with a NullPointerException, while previous
        // may stay null.
        current.getClass();
        this.previous = previous;
        this.current = current;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternetStateHistory)) {
            return false;
        }
        InternetStateHistory internetStateHistory = (InternetStateHistory) obj;
        return this.previous == internetStateHistory.previous && this.current == internetStateHistory.current;
    }

    @Override
    public final int hashCode() {
        InternetState internetState = this.previous;
        // A null previous contributes 0 * 31, so in that case the hash is just current.hashCode().
        return this.current.hashCode() + ((internetState == null ? 0 : internetState.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "InternetStateHistory(previous=" + this.previous + ", current=" + this.current + ")";
    }
}
