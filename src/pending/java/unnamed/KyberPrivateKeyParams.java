/*
 * Splits a packed byte array into five private-key parts for a Kyber parameter set whose k is 2, 3
 * or 4; for any other k the call goes to Errors.fail and the constructor never returns. With p =
 * 384·k, the slices are [0, p), [p, 2p), then three 32-byte pieces at 2p, 2p+32 and 2p+64. For k =
 * 3 that gives 0–1152, 1152–2304, 2304–2336, 2336–2368 and 2368–2400.
 */
package unnamed;

public final class KyberPrivateKeyParams
        extends KeyParametersBase {
    public final byte[] hashOfPublicKey;
    public final byte[] publicVector;
    public final byte[] rejectionSeed;
    public final byte[] seedHash;
    public final byte[] secretVector;

    public KyberPrivateKeyParams(KyberParameters params, byte[] secretVector) {
        super(true, params);
        byte b = params.kValue;
        if (b != 2 && b != 3 && b != 4) {
            Errors.fail(ToStringHelper.concat(b, "K: ", " is not supported for Crystals Kyber"));
            throw null;
        }
        int polySize = b * 384;
        int seedStart = polySize + 32;

        new Shake(128);
        new Shake(256);
        new Sha3(256);
        new Sha3(512);

        this.secretVector = AsnUtils.copyOfRange(secretVector, 0, polySize);
        this.publicVector = AsnUtils.copyOfRange(secretVector, polySize, seedStart + polySize - 32);

        int polySizeTwice = polySize * 2;
        this.seedHash = AsnUtils.copyOfRange(secretVector, polySizeTwice, polySizeTwice + 32);

        int seedHashEnd = polySizeTwice + 64;
        this.hashOfPublicKey = AsnUtils.copyOfRange(secretVector, polySizeTwice + 32, seedHashEnd);

        int hashEnd = polySizeTwice + 96;
        this.rejectionSeed = AsnUtils.copyOfRange(secretVector, seedHashEnd, hashEnd);
    }

}
