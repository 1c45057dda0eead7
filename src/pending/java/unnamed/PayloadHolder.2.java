package unnamed;

/**
 * Wraps a single Payload in a final field. Nothing checks it for null.
 */
public final class PayloadHolder {
    public final Payload wrapped;

    public PayloadHolder(Payload wrapped) {
        this.wrapped = wrapped;
    }
}
