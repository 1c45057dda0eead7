/*
 * A no-argument callback that forwards its stored one-argument function to one of fifteen
 * screen-level helpers, chosen by the kind byte fixed at construction. Kinds 0 and 1 go to the
 * BACS mandate form, 2 to 8 to the customer sheet screen, 9 and 10 to CVC recollection, 11 to the
 * institution picker, 12 to the saved payment method tab layout and 13 to the wallet screen. The
 * chosen helper's result is returned unchanged.
 */
package unnamed;

import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScreenFunctionDispatcher implements Function0 {
    public final byte kind;
    public final Function1 function;

    public ScreenFunctionDispatcher(Function1 function, byte kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        var function = this.function;
        // The kind is set once in the constructor, so every invoke on one instance takes the same
        // branch.
        switch (kind) {
            case 0:
                return BacsMandateConfirmationFormKt.e(function);
            case 1:
                return BacsMandateConfirmationFormKt.b(function);
            case 2:
                return CustomerSheetScreenKt.h(function);
            case 3:
                return CustomerSheetScreenKt.n(function);
            case 4:
                return CustomerSheetScreenKt.k(function);
            case 5:
                return CustomerSheetScreenKt.q(function);
            case 6:
                return CustomerSheetScreenKt.p(function);
            case 7:
                return CustomerSheetScreenKt.d(function);
            case 8:
                return CustomerSheetScreenKt.s(function);
            case 9:
                return CvcRecollectionScreenKt.e(function);
            case 10:
                return CvcRecollectionScreenKt.o(function);
            case 11:
                return InstitutionPickerScreenKt.v(function);
            case 12:
                return SavedPaymentMethodTabLayoutUIKt.u(function);
            case 13:
                return WalletScreenKt.j(function);
            // Catches 14 and every other unlisted value, including negatives; e.g. kind 20 also
            // calls WalletScreenKt.m.
            default:
                return WalletScreenKt.m(function);
        }
    }
}
