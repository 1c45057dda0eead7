/*
 * Holds one EscapedByteSequence, created at construction with the byte argument 16.
 */
package unnamed;

public final class SizedBufferHolder {
    public final EscapedByteSequence buffer;

    public SizedBufferHolder() {
        EscapedByteSequence buffer = new EscapedByteSequence((byte) 16);
        this.buffer = buffer;
    }
}
