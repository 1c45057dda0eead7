/*
 * Subclass of TypedValue2 that only forwards its byte tag to the parent; INSTANCE is one shared
 * object built with tag 8.
 */
package unnamed;

public final class ByteTaggedSingleton extends TypedValue2 {
    public static final ByteTaggedSingleton INSTANCE;

    static {
        ByteTaggedSingleton byteTaggedSingleton = new ByteTaggedSingleton((byte) 8);
        INSTANCE = byteTaggedSingleton;
    }

    public ByteTaggedSingleton(byte b) {
        super(b);
    }

}
