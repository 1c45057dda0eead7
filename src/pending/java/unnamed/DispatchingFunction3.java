/*
 * One Function3 class that dispatches on a byte id to one of five behaviours, each using the
 * stored target as a captured first argument. It casts the three invoke arguments to whatever the
 * chosen branch expects. Ids 0 to 3 forward to static helpers. Any other id replaces a
 * WorkflowViewStub's current view in its parent with a new view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.workflow1.ui.WorkflowViewStub;
import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.BankFormScreenState;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DispatchingFunction3 implements Function3 {
    public final byte id;
    public final Object target;

    public DispatchingFunction3(byte id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0:
                // The id and the target must match, since a wrong pairing fails at these casts
                // with ClassCastException.
                return USBankAccountFormViewModel.j((USBankAccountFormViewModel) this.target, (BankFormScreenState) obj,
                        (PaymentMethod.BillingDetails) obj2, (Boolean) obj3);
            case 1:
                return VerificationBodyKt.g((VerificationViewState) this.target, (ContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return WalletScreenKt.t((Context) this.target, (ComposeModifierState) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return WalletScreenKt.w((WalletUiState) this.target, (ContentScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                WorkflowViewStub workflowViewStub = (WorkflowViewStub) this.target;
                ViewGroup viewGroup = (ViewGroup) obj;
                View view = (View) obj2;
                ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) obj3;
                int i = WorkflowViewStub.f;
                // getClass() throws NullPointerException for a null parent or view before the
                // hierarchy is touched.
                viewGroup.getClass();
                view.getClass();
                // The index is taken before removal so the new view lands in the same slot; if the
                // current view is not a child, indexOfChild gives -1 and addView then appends at
                // the end.
                int index = viewGroup.indexOfChild(workflowViewStub.getActual());
                viewGroup.removeView(workflowViewStub.getActual());
                // Without layout params, addView keeps the view's own params or falls back to the
                // parent's defaults.
                if (layoutParams != null) {
                    viewGroup.addView(view, index, layoutParams);
                } else {
                    viewGroup.addView(view, index);
                }
                // Returns Unit because a Function3 must return a value.
                return Unit.INSTANCE;
        }
    }
}
