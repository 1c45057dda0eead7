package unnamed;

public final class ByteArrayPayload extends KeyParametersBase {
    public final byte[] data;

    public ByteArrayPayload(KeyDomainParameters commonParams, byte[] data) {
        super(false, commonParams);
        this.data = AsnUtils.cloneBytes(data);
    }
}
