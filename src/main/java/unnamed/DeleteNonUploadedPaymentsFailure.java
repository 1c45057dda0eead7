/*
 * Singleton payment event; INSTANCE carries the name DELETE_NON_UPLOADED_PAYMENTS_FAILURE.
 */
package unnamed;

public final class DeleteNonUploadedPaymentsFailure extends PaymentEvent {

    public static final DeleteNonUploadedPaymentsFailure INSTANCE =
            new DeleteNonUploadedPaymentsFailure("DELETE_NON_UPLOADED_PAYMENTS_FAILURE");

    public DeleteNonUploadedPaymentsFailure(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality is by type alone, so any instance, whatever name it was built with, equals
        // INSTANCE. The constant hashCode keeps hashing consistent with that.
        return object instanceof DeleteNonUploadedPaymentsFailure;
    }

    @Override
    public final int hashCode() {
        return 1822966636;
    }

    @Override
    public final String toString() {
        return "DeleteNonUploadedOfflinePaymentsFailure";
    }
}
