package unnamed;

/** The WOTS+ key set of an XMSS tree: its parameters (chain count and key length), the public seed and the keyed hash functions. */
public final class WotsHasher {
    public final PublicKeyParams params;
    public final byte[] publicSeed;
    public final PooledHolder hashFunctions;

    public WotsHasher(PublicKeyParams params, byte[] publicSeed, PooledHolder hashFunctions) {
        this.params = params;
        this.publicSeed = publicSeed;
        this.hashFunctions = hashFunctions;
    }
}
