/*
 * Forwards a single argument to one of four static callbacks on CustomerSheetViewModel, chosen by
 * the kind fixed at construction, so one class can serve as several Function1 callbacks.
 */
package unnamed;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import kotlin.jvm.functions.Function1;

public final class CustomerSheetDispatcher implements Function1 {
    // Selects which view-model callback this function forwards to.
    public final byte kind;
    public final CustomerSheetViewModel viewModel;

    public CustomerSheetDispatcher(CustomerSheetViewModel customerSheetViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = customerSheetViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        CustomerSheetViewModel customerSheetViewModel = this.viewModel;
        // Kinds 0, 1 and 2 expect a bank-account selection, a function and a resolvable string;
        // any other kind treats the argument as a CardBrand. An argument of the wrong type fails
        // with ClassCastException.
        switch (kind) {
            case 0:
                return CustomerSheetViewModel.g(customerSheetViewModel, (PaymentSelection.New.USBankAccount) obj);
            case 1:
                return CustomerSheetViewModel.k(customerSheetViewModel, (Function1) obj);
            case 2:
                return CustomerSheetViewModel.p(customerSheetViewModel, (ResolvableString) obj);
            default:
                return CustomerSheetViewModel.i(customerSheetViewModel, (CardBrand) obj);
        }
    }
}
