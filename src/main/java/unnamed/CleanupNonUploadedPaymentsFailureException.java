package unnamed;

/**
 * An error occurred while attempting to cleanup locally recorded payments which have not been
 * uploaded to the server.
 */
public final class CleanupNonUploadedPaymentsFailureException extends PaymentEvent {
    public static final CleanupNonUploadedPaymentsFailureException cleanupNonUploadedPaymentsFailure = new CleanupNonUploadedPaymentsFailureException("CLEANUP_NON_UPLOADED_PAYMENTS_FAILURE");


    public CleanupNonUploadedPaymentsFailureException(String message) {
        super(message);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CleanupNonUploadedPaymentsFailureException)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1785081532;
    }

    @Override
    public final String toString() {
        return "CleanupNonUploadedPaymentsFailure";
    }
}
