/*
 * Hands the exception to TaggedFailure together with the fixed arguments false, 0 and 2.
 */
package unnamed;

/**
 * [TaggedFailure] wrapping an [Exception].
 */
public final class WrappedFailure extends TaggedFailure {
    public WrappedFailure(Exception exception) {
        super(false, 0, exception, 2);
    }
}
