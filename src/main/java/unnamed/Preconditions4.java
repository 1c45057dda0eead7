package unnamed;

/**
 * Message building for precondition failures. Written from its caller (PacketBuffer, CameraX's audio packet check:
 * "Byte buffer size is not match with packet info: 1024 != 1000").
 */
public final class Preconditions4 {
    private Preconditions4() {
    }

    /** A builder holding the prefix, the value and the separator, for the caller to append the rest. */
    public static StringBuilder buildMessage(int value, String prefix, String separator) {
        return new StringBuilder(prefix).append(value).append(separator);
    }
}
