/*
 * Immutable value pairing a camera state type with an optional error, with value-based equality,
 * hashing and a readable string form.
 */
package unnamed;

import androidx.camera.core.CameraState.StateError;
import androidx.camera.core.CameraState.Type;

public final class CameraState {
    public final Type type;
    public final StateError error;

    /**
     * Type is required while error may be null; a null type goes to the helper call, and the throw
     * after it means the constructor never returns with a null type.
     */
    public CameraState(Type type, StateError cameraStateError) {
        if (type != null) {
            this.type = type;
            this.error = cameraStateError;
            return;
        }
        ExceptionHelpers.throwNullPointer("Null type");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CameraState) {
            CameraState cameraState = (CameraState) obj;
            // Equal only when the types match and the errors are both null or equal by their own
            // equals.
            if (this.type.equals(cameraState.type)) {
                StateError cameraStateError = cameraState.error;
                StateError cameraStateError2 = this.error;
                if (cameraStateError2 == null) {
                    if (cameraStateError == null) {
                        return true;
                    }
                } else if (cameraStateError2.equals(cameraStateError)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The type's hash is XORed with 1000003 and multiplied by 1000003, then the error's hash
        // is XORed in, with 0 for a null error, so a state without an error hashes by type alone.
        int hashCode = (this.type.hashCode() ^ 1000003) * 1000003;
        StateError cameraStateError = this.error;
        return hashCode ^ (cameraStateError == null ? 0 : cameraStateError.hashCode());
    }

    @Override
    public final String toString() {
        return "CameraState{type=" + this.type + ", error=" + this.error + "}";
    }
}
