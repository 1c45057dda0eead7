package unnamed;

/** The WOTS+ parameters of an XMSS tree: the number of hash chains in a key and the byte length of each. */
public final class PublicKeyParams {
    public final int keyCount;
    public final int keyLength;

    public PublicKeyParams(int keyCount, int keyLength) {
        this.keyCount = keyCount;
        this.keyLength = keyLength;
    }
}
