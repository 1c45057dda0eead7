package unnamed;

/**
 * Adds nothing to ByteTagBase; it only passes the byte tag through.
 */
abstract public class ByteTaggedBase extends ByteTagBase {
    public ByteTaggedBase(byte b) {
        super(b);
    }
}
