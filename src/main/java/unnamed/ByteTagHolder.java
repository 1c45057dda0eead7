package unnamed;

/**
 * A one-byte tag given to an object at construction. Written from its caller (ProviderFactory3 kind 3,
 * which hands the key provision compatibility checker the tag 18).
 */
public final class ByteTagHolder {
    public final byte tag;

    public ByteTagHolder(byte tag) {
        this.tag = tag;
    }
}
