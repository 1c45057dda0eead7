package unnamed;

import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * A snapshot state that holds one value: Compose runtime's mutable state, as
 * {@link BridgeUtils#createHolder} makes it (Compose's {@code mutableStateOf}), read and written
 * through {@code getValue}/{@code setValue}.
 */
public class MutableStateFlow2 extends SnapshotMutableStateImpl<Object> {
    public MutableStateFlow2(Object value, SnapshotMutationPolicy<Object> policy) {
        super(value, policy);
    }
}
