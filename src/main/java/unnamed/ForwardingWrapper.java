/*
 * Holds another PrimitiveTypeFields as its delegate.
 */
package unnamed;

public final class ForwardingWrapper extends PrimitiveTypeFields {

    public final PrimitiveTypeFields delegate;

    public ForwardingWrapper(PrimitiveTypeFields typeSpecificData) {
        // Fails fast with NullPointerException on null.
        typeSpecificData.getClass();
        this.delegate = typeSpecificData;
    }
}
