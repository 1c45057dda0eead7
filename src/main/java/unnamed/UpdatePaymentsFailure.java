/*
 * Payment event named by a fixed string, with one shared instance. Every instance equals every
 * other, hashes to the same constant and prints UpdatePaymentsFailure.
 */
package unnamed;

public final class UpdatePaymentsFailure extends PaymentEvent {
    public static final UpdatePaymentsFailure INSTANCE = new UpdatePaymentsFailure("UPDATE_PAYMENTS_FAILURE");

    public UpdatePaymentsFailure(String name) {
        super(name);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type alone decides equality; the name passed to super is not compared.
        if (!(obj instanceof UpdatePaymentsFailure)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1077730180;
    }

    public String toString() {
        return "UpdatePaymentsFailure";
    }
}
