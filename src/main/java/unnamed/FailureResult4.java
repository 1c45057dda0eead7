/*
 * Adds no behaviour and passes its four arguments unchanged to TaggedFailure.
 */
package unnamed;

public final class FailureResult4 extends TaggedFailure {
    public FailureResult4(boolean flag, int errorId, Throwable cause, int value) {
        super(flag, errorId, cause, value);
    }
}
