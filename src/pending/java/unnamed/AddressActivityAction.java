/*
 * Zero-argument function that calls one of five static methods of AddressElementActivity on the
 * stored activity, chosen by the type byte, and returns that call's result. Values 0 to 3 each
 * pick a fixed method, and any other value takes the default one.
 */
package unnamed;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import kotlin.jvm.functions.Function0;

public final class AddressActivityAction implements Function0 {
    public final AddressElementActivity activity;
    public final byte type;

    public AddressActivityAction(AddressElementActivity addressElementActivity2, byte type) {
        this.type = type;
        this.activity = addressElementActivity2;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                return AddressElementActivity.o(activity);
            }
            case 1: {
                return AddressElementActivity.u(activity);
            }
            case 2: {
                return AddressElementActivity.h(activity);
            }
            case 3: {
                return AddressElementActivity.l(activity);
            }
            default: {
                return AddressElementActivity.s(activity);
            }
        }
    }
}
