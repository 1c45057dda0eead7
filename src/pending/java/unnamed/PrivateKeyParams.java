/*
 * Holds private key material as two pairs of byte arrays, marked private through the base
 * constructor's true flag. It is built either from four arrays directly or by splitting one
 * encoding. getEncoded concatenates the four arrays of the two pairs.
 */
package unnamed;

public final class PrivateKeyParams extends KeyParametersBase {

    public final Base64Codec leftPair;

    public final Base64Codec rightPair;

    public PrivateKeyParams(KeyDomainParameters cryptoParams, byte[] leftPairBytes, byte[] rightPairBytes, byte[] x, byte[] y) {
        super(true, cryptoParams);
        leftPair = new Base64Codec(leftPairBytes, rightPairBytes);
        rightPair = new Base64Codec(x, y);
    }

    public PrivateKeyParams(KeyDomainParameters cryptoParams, byte[] encodedKey) {
        super(true, cryptoParams);
        int fieldLength = cryptoParams.parameterSet.getElementLength();
        // The encoding must be exactly four elements long; with an element length of 32, a
        // 128-byte key splits at 32, 64 and 96.
        if (encodedKey.length != fieldLength * 4) {
            Preconditions2.fail("private key encoding does not match parameters");
            throw null;
        }
        leftPair = new Base64Codec(
                AsnUtils.copyOfRange(encodedKey, 0, fieldLength),
                AsnUtils.copyOfRange(encodedKey, fieldLength, fieldLength * 2)
        );
        rightPair = new Base64Codec(
                AsnUtils.copyOfRange(encodedKey, fieldLength * 2, fieldLength * 3),
                AsnUtils.copyOfRange(encodedKey, fieldLength * 3, fieldLength * 4)
        );
    }

    public final byte[] getEncoded() {
        return AsnUtils.concatenate(new byte[][]{
                leftPair.encodeTable,
                leftPair.decodeTable,
                rightPair.encodeTable,
                rightPair.decodeTable
        });
    }
}
