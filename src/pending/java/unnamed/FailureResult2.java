/*
 * Failure outcome that carries the causing throwable and prints it as "FAILURE (message)".
 */
package unnamed;

public final class FailureResult2 extends IconResolver {
    public final Throwable error;

    public FailureResult2(Throwable error) {
        this.error = error;
    }

    @Override
    public final String toString() {
        // A throwable without a message prints as "FAILURE (null)"; a null error throws
        // NullPointerException here.
        return "FAILURE (" + this.error.getMessage() + ")";
    }
}
