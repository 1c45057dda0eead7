/*
 * Passes all four constructor arguments unchanged to TaggedFailure and adds no state.
 */
package unnamed;

public final class FailureState extends TaggedFailure {
    public FailureState(boolean z, int i, Throwable th, int i2) {
        super(z, i, th, i2);
    }
}
