/*
 * Holds a completion's Throwable cause together with a handled flag stored as an int, 1 for
 * handled and 0 for not. The flag's field offset is looked up once at class load so the flag can
 * be updated atomically through UnsafeAccess.
 */
package unnamed;

public class CompletedWithCause {
    public final Throwable cause;
    private volatile int _handled$volatile;
    // Memory offset of the handled flag, used for atomic updates.
    public static final long HANDLED_OFFSET;

    static {
        try {
            // If the field lookup fails, the original Throwable is rethrown unwrapped and class
            // initialisation fails with it.
            HANDLED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CompletedWithCause.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public CompletedWithCause(boolean handled, Throwable cause) {
        this.cause = cause;
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, be thrown without declaring it. The
     * RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
