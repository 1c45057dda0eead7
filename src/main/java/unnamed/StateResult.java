/*
 * Wraps a CameraInternal.State and prints it in toString; for example, OPEN prints as [Result:
 * <Value: OPEN>], and a null state prints as Value: null inside the same brackets.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;

public final class StateResult {
    public final Object state;

    public StateResult(CameraInternal.State state) {
        this.state = state;
    }

    @Override
    public final String toString() {
        StringBuilder nameHolder = new StringBuilder();
        nameHolder.append("Value: ");
        nameHolder.append(this.state);
        String valueString = nameHolder.toString();
        return "[Result: <" + valueString + ">]";
    }
}
