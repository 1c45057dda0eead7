package unnamed;

/**
 * The throw helpers the tree's code calls where R8 outlined a throw: each one throws, with the
 * message given (the declared return lets a caller write {@code throw Errors.illegalState(...)}).
 * Written from its callers (a failed argument check, a state check, an exhausted iteration, a
 * {@code when} with no matching branch).
 */
public final class Errors {
    private Errors() {
    }

    public static RuntimeException fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static RuntimeException noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static RuntimeException unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
