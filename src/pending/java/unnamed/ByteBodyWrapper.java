/*
 * A KeyParametersBase that passes false and the descriptor to its base and keeps what
 * AsnUtils.copyBytes returns for the given bytes.
 */
package unnamed;

public final class ByteBodyWrapper extends KeyParametersBase {

    public final byte[] bytes;

    public ByteBodyWrapper(KeyDescriptor variationProviderSpec, byte[] variationConfigBytes) {
        super(false, variationProviderSpec);
        this.bytes = AsnUtils.copyBytes(variationConfigBytes);
    }
}
