/*
 * Three-argument function holding an InputAddressViewModel and two State values. It chooses
 * between two screen functions by a variant byte fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.State;
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt;
import com.stripe.android.paymentsheet.addresselement.InputAddressViewModel;

import kotlin.jvm.functions.Function3;

public final class AddressScreenInvoker implements Function3 {
    public final byte variant;
    public final InputAddressViewModel viewModel;
    public final State firstState;
    public final State secondState;

    public AddressScreenInvoker(InputAddressViewModel inputAddressViewModel, State observedState, State observedState2, byte variant) {
        this.variant = variant;
        this.viewModel = inputAddressViewModel;
        this.firstState = observedState;
        this.secondState = observedState2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 calls InputAddressScreenKt.i and any other value calls j. Both receive the
        // stored fields first, then the invoke arguments cast to InteractorHolder, Composer and
        // Integer.
        switch (this.variant) {
            case 0:
                // A wrong argument type throws ClassCastException, and a null third argument
                // throws NullPointerException when unboxed.
                return InputAddressScreenKt.i(this.viewModel, this.firstState, this.secondState, (InteractorHolder) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return InputAddressScreenKt.j(this.viewModel, this.firstState, this.secondState, (InteractorHolder) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
