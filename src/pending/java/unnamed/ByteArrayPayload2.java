/*
 * Keeps a byte payload obtained through AsnUtils.copyOf, passing false and the given parameter set
 * to KeyParametersBase.
 */
package unnamed;

public final class ByteArrayPayload2 extends KeyParametersBase {
    public final byte[] payload;

    public ByteArrayPayload2(KeyParameterSet randomSource, byte[] payload) {
        super(false, randomSource);
        this.payload = AsnUtils.copyOf(payload);
    }
}
