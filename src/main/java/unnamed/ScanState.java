/*
 * Immutable value holding a count of active scans. equals and hashCode depend only on that count.
 */
package unnamed;

public final class ScanState {
    public final int activeScanCount;

    public ScanState(int i) {
        this.activeScanCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanState)) {
            return false;
        }
        return this.activeScanCount == ((ScanState) obj).activeScanCount;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.activeScanCount);
    }

    @Override
    public final String toString() {
        // The printed name is State, not ScanState.
        return "State(activeScanCount=" + this.activeScanCount + ")";
    }
}
