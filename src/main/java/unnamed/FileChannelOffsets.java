/*
 * Resolves once, when the class loads, the UnsafeAccess field offset of the field named channel
 * declared in java.io.FileOutputStream.
 */
package unnamed;

public abstract class FileChannelOffsets {
    public static final ThreadLocal threadLocal = new ThreadLocal();
    public static final Class fileOutputStreamClass;
    // -1 when the offset of FileOutputStream.channel cannot be resolved
    public static final long channelFieldOffset;

    static {
        Class fileOutputStreamClass2;
        try {
            // Looked up by name, so a runtime without the class leaves it null and the offset -1
            // instead of failing class initialization.
            fileOutputStreamClass2 = Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException unused) {
            fileOutputStreamClass2 = null;
        }
        fileOutputStreamClass = fileOutputStreamClass2;
        long offset;
        if (fileOutputStreamClass2 != null) {
            try {
                // Without UnsafeAccess no offset is taken. Any Throwable, such as a missing field
                // or a security check, also falls back to -1, so these failures do not abort
                // static initialization.
                if (UnsafeAccess.available) {
                    offset = UnsafeAccess.objectFieldOffset(fileOutputStreamClass2.getDeclaredField("channel"));
                } else {
                    offset = -1L;
                }
            } catch (Throwable unused2) {
                offset = -1L;
            }
        } else {
            offset = -1L;
        }
        channelFieldOffset = offset;
    }
}
