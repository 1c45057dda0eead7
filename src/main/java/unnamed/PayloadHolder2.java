package unnamed;

/**
 * Wraps a single Payload in a final field. Nothing checks it for null. The tree holds it under the name
 * of the built PayloadHolder (a Compose parent-data node); no file calls it.
 */
public final class PayloadHolder2 {
    public final Payload wrapped;

    public PayloadHolder2(Payload wrapped) {
        this.wrapped = wrapped;
    }
}
