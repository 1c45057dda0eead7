/*
 * Key parameters holding a byte array, taken through AsnUtils.copyOf, and a parameter spec, with
 * false passed to the base class.
 */
package unnamed;

public final class ByteArrayPayload3 extends KeyParametersBase {
    public final byte[] bytes;

    public ByteArrayPayload3(ParameterSpec parameterSpec, byte[] bytes) {
        super(false, parameterSpec);
        this.bytes = AsnUtils.copyOf(bytes);
    }
}
