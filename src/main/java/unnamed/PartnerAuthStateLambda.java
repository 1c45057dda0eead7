/*
 * Applies a partner-auth state to the view model as a one-argument function. The byte kind chosen
 * at construction selects which static view-model helper receives the view model and the state,
 * and that helper's result is returned.
 */
package unnamed;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel;
import com.stripe.android.financialconnections.features.partnerauth.SharedPartnerAuthState;

import kotlin.jvm.functions.Function1;

public final class PartnerAuthStateLambda implements Function1 {

    public final byte kind;
    public final PartnerAuthViewModel viewModel;

    public PartnerAuthStateLambda(PartnerAuthViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SharedPartnerAuthState state = (SharedPartnerAuthState) obj;
        // Kind 0 goes to h; every other kind value goes to d.
        switch (kind) {
            case 0 -> {
                return PartnerAuthViewModel.h(
                        viewModel,
                        state
                );
            }
            default -> {
                return PartnerAuthViewModel.d(
                        viewModel,
                        state
                );
            }
        }
    }
}
