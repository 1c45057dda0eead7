package unnamed;

/**
 * The base of the payment method marker objects `NameOffDip` and `TmnPaymentObject` (R8 kept only
 * its name). Written from its subclasses: they call its no-argument constructor and read no member
 * of it.
 */
public abstract class PaymentMethodBase {
}
