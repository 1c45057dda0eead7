/*
 * Keeps the given bytes, passed through AsnUtils.copyOf, together with a request context handed to
 * the base class.
 */
package unnamed;

public final class ByteArrayResult extends KeyParametersBase {
    public final byte[] data;

    public ByteArrayResult(RequestContext3 requestContext, byte[] bytes) {
        super(requestContext);
        this.data = AsnUtils.copyOf(bytes);
    }
}
