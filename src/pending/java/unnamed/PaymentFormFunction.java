/*
 * Two-argument composable function holding four strings and a flags int. Variant 0 draws the BACS
 * mandate confirmation form; any other variant draws the update-payment-method UI with the same
 * arguments.
 */
package unnamed;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;

import kotlin.jvm.functions.Function2;

public final class PaymentFormFunction implements Function2 {
    public final byte variant;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final int flags;

    public PaymentFormFunction(String str, String str2, String str3, String str4, int i, byte b) {
        this.variant = b;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.fourth = str4;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                y62 composer = (y62) obj;
                // The second argument must be an Integer, otherwise the cast throws
                // ClassCastException.
                int m = (Integer) obj2;
                return BacsMandateConfirmationFormKt.a(this.first, this.second, this.third, this.fourth, this.flags, composer, m);
            }
            // Every nonzero variant lands here, so only 0 selects the BACS form.
            default: {
                y62 composer2 = (y62) obj;
                int m2 = (Integer) obj2;
                return UpdatePaymentMethodUIKt.d(this.first, this.second, this.third, this.fourth, this.flags, composer2, m2);
            }
        }
    }
}
