/*
 * A singleton PaymentMethodBase value: every TmnPaymentObject equals every other, with a fixed
 * hash code and the string TmnPayment.
 */
package unnamed;

public final class TmnPaymentObject extends PaymentMethodBase {
    public static final TmnPaymentObject INSTANCE;

    static {
        INSTANCE = new TmnPaymentObject();
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TmnPaymentObject);
    }

    public int hashCode() {
        return 871670657;
    }

    public String toString() {
        return "TmnPayment";
    }
}
