/*
 * Two-argument callback that forwards a Composer and an int, with the held DestinationHolder and
 * AddressElementActivity, to AddressElementActivity.j when kind is 0 and to
 * AddressElementActivity.r for any other kind.
 */
package unnamed;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import kotlin.jvm.functions.Function2;

public final class ConnectionDispatcher implements Function2 {
    public final byte kind;
    public final DestinationHolder holder;
    public final AddressElementActivity activity;

    public ConnectionDispatcher(DestinationHolder destinationHolder, AddressElementActivity addressElementActivity, byte b) {
        this.kind = b;
        this.holder = destinationHolder;
        this.activity = addressElementActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        AddressElementActivity addressElementActivity = this.activity;
        DestinationHolder destinationHolder = this.holder;
        // The first argument must be a Composer and the second an Integer; a null second argument
        // fails with NullPointerException on unboxing.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                return AddressElementActivity.j(destinationHolder, addressElementActivity, composer, intValue);
            default:
                return AddressElementActivity.r(destinationHolder, addressElementActivity, composer, intValue);
        }
    }
}
