package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class PreconditionHelpers {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    @NotNull
    public static final Void throwIllegalArgumentVoid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    @NotNull
    public static final Void throwIllegalStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static final void throwNoSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
