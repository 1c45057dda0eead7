package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/**
 * Shared helpers of the Compose copies.
 */
public final class BridgeUtils {
    private BridgeUtils() {
    }

    /**
     * A new snapshot state holding the value; a write of an equal value is not a change (Compose's
     * {@code mutableStateOf} with its structural equality policy).
     */
    public static MutableStateFlow2 createHolder(Object value) {
        return new MutableStateFlow2(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
