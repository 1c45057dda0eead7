/*
 * One-argument function whose body depends on kind: it passes the stored enabled flag and the cast
 * argument to a static helper of one of three imported classes, then returns that helper's result.
 */
package unnamed;

import com.stripe.android.financialconnections.navigation.topappbar.TopAppBarState;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import kotlin.jvm.functions.Function1;

public final class FunctionSelector implements Function1 {
    public final byte kind;
    public final boolean enabled;

    public FunctionSelector(byte kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        boolean enabled = this.enabled;
        // Kind 0 expects a TopAppBarState, while kind 1 and every other kind expect a
        // SemanticsScope; a mismatched argument throws ClassCastException.
        switch (kind) {
            case 0:
                return FinancialConnectionsSheetNativeViewModel.f(enabled, (TopAppBarState) value);
            case 1:
                return PaymentMethodRowButtonKt.p(enabled, (SemanticsScope) value);
            default:
                return SavedPaymentMethodTabKt.h(enabled, (SemanticsScope) value);
        }
    }
}
