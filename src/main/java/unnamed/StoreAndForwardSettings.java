/*
 * Immutable holder for one boolean flag, with equals, hashCode and toString all derived from that
 * flag alone.
 */
package unnamed;

public final class StoreAndForwardSettings {
    public final boolean isStoreAndForwardEnabled;

    public StoreAndForwardSettings(boolean isStoreAndForwardEnabled) {
        this.isStoreAndForwardEnabled = isStoreAndForwardEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also makes a null argument compare unequal.
        if (!(obj instanceof StoreAndForwardSettings)) {
            return false;
        }
        if (this.isStoreAndForwardEnabled != ((StoreAndForwardSettings) obj).isStoreAndForwardEnabled) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: equal flags give equal hashes, 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isStoreAndForwardEnabled);
    }

    @Override
    public final String toString() {
        return "StoreAndForwardSettings(isStoreAndForwardEnabled=" + this.isStoreAndForwardEnabled + ")";
    }
}
