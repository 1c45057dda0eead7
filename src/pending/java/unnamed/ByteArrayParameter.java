/*
 * Pairs key parameters with byte data, passing false to the base constructor.
 */
package unnamed;

public final class ByteArrayParameter extends KeyParametersBase {
    public final byte[] data;

    public ByteArrayParameter(KeyParams keyParams, byte[] bArr) {
        super(false, keyParams);
        this.data = AsnUtils.cloneBytes(bArr);
    }
}
