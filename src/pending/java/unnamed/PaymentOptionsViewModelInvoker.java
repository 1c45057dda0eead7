/*
 * Zero-argument function bound to a PaymentOptionsViewModel that calls one of its static methods,
 * chosen by selector.
 */
package unnamed;

import com.stripe.android.paymentsheet.PaymentOptionsViewModel;

import kotlin.jvm.functions.Function0;

public final class PaymentOptionsViewModelInvoker implements Function0 {

    public final byte selector;
    public final PaymentOptionsViewModel viewModel;

    @Override
    public final Object invoke() {
        // A selector of 0 calls j, 1 calls k, and any other value calls l, each with the stored
        // view model.
        return this.selector != 0 ? (this.selector != 1 ? PaymentOptionsViewModel.l(this.viewModel) : PaymentOptionsViewModel.k(this.viewModel)) : PaymentOptionsViewModel.j(this.viewModel);
    }

    public PaymentOptionsViewModelInvoker(PaymentOptionsViewModel viewModel, byte selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }
}
