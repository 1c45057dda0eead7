/*
 * A singleton payment event. Any two instances compare equal and share one constant hash, so they
 * act as a single value.
 */
package unnamed;

public final class UpdatePaymentsStatusSuccess extends PaymentEvent {
  public static final UpdatePaymentsStatusSuccess INSTANCE =
      new UpdatePaymentsStatusSuccess("UPDATE_PAYMENTS_STATUS_SUCCESS");

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof UpdatePaymentsStatusSuccess)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -2053547477;
  }

  @Override
  public String toString() {
    return "UpdatePaymentsStatusSuccess";
  }

  /**
   * The constructor is public, so more instances can exist, but equals treats them all as one.
   */
  public UpdatePaymentsStatusSuccess(String eventName) {
    super(eventName);
  }
}
