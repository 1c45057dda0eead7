/*
 * Stateless request kept as a single shared INSTANCE.
 */
package unnamed;

public final class ReadCardRequest implements com.squareup.cdx.payment.EmvPaymentInteractionRequest {
    public static final ReadCardRequest INSTANCE = new ReadCardRequest();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReadCardRequest)) {
            return false;
        }
        return true;
    }

    /**
     * Every instance equals every other, so one fixed hash keeps hashCode consistent with equals.
     */
    @Override
    public final int hashCode() {
        return 535551162;
    }

    @Override
    public final String toString() {
        return "NameOffDipInteraction";
    }
}
