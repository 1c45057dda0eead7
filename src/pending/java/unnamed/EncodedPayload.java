/*
 * Holds algorithm parameters and the result of AsnUtils.copyOf on the encoded bytes, passing false
 * upward.
 */
package unnamed;

public final class EncodedPayload extends KeyParametersBase {
    public final byte[] bytes;

    public EncodedPayload(KeyAlgorithmParameters parameters, byte[] encoded) {
        super(false, parameters);
        this.bytes = AsnUtils.copyOf(encoded);
    }
}
