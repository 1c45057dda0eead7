/*
 * Resolves, when the class loads, the FileOutputStream class and, if UnsafeAccess is available,
 * the memory offset of that class's private channel field. Either result may be unavailable, and
 * callers read the constants below to find out.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class UnsafeFieldOffsets
{

    public static final ThreadLocal THREAD_CACHE = new ThreadLocal();
    public static final Class FILE_OUTPUT_STREAM_CLASS;
    public static final long CHANNEL_FIELD_OFFSET;

    static {
        Class cls = null;
        try {
            cls = Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException ignored) {
            // Not available
        }

        // Holds null when the class lookup throws ClassNotFoundException.
        FILE_OUTPUT_STREAM_CLASS = cls;

        // Stays -1 when the class is missing, Unsafe is unavailable, or the field or offset lookup
        // throws, so -1 means no usable offset.
        long channelFieldOffset = -1;
        if (FILE_OUTPUT_STREAM_CLASS != null) {

            try {
                if (UnsafeAccess.available) {
                    Field field = FILE_OUTPUT_STREAM_CLASS.getDeclaredField("channel");
                    channelFieldOffset = UnsafeAccess.objectFieldOffset(field);
                }
            } catch (Throwable ignored) {
                // Ignore
            }
        }
        CHANNEL_FIELD_OFFSET = channelFieldOffset;
    }
}
