/*
 * Shares one zero-length byte array; having no elements, it cannot be altered.
 */
package unnamed;

public abstract class EmptyBytes {
    public static final byte[] EMPTY;

    static {
        EMPTY = new byte[0];
    }
}
