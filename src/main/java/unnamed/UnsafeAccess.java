package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * The platform's sun.misc.Unsafe, read once from its theUnsafe field; null (and available false)
 * where the runtime does not expose it.
 */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE;
    public static final boolean available;

    static {
        Unsafe unsafe = null;
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            unsafe = null;
        }
        UNSAFE = unsafe;
        available = unsafe != null;
    }

    private UnsafeAccess() {
    }

    public static long objectFieldOffset(Field field) {
        return UNSAFE.objectFieldOffset(field);
    }
}
