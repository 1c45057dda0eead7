/*
 * Captures six values at construction and, when invoked with a Composer and an Integer, hands them
 * to one of two static composable functions chosen by the action byte. Action 0 calls ButtonKt.d
 * and any other value calls FormActivityUIKt.d. Both calls receive the captured values in the same
 * slot order, followed by the two call arguments. Each branch casts the captured objects to the
 * types it expects, so values built for one branch throw ClassCastException in the other.
 */
package unnamed;

import com.stripe.android.financialconnections.ui.components.ButtonKt;
import com.stripe.android.financialconnections.ui.components.FinancialConnectionsButton;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder;
import com.stripe.android.paymentsheet.verticalmode.DefaultVerticalModeFormInteractor;
import com.stripe.android.paymentsheet.verticalmode.SavedPaymentMethodConfirmInteractor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonOrFormInvoker implements Function2 {
    public final byte action;
    public final Object safeguard;
    public final Object device;
    public final Object observedState;
    public final Object title;
    public final Object callback;
    public final Object icon;

    /**
     * Parameter order differs from field order: title, icon, callback, device, observedState,
     * safeguard, then action. Callers must pass them in this order so each value lands in the slot
     * its branch reads.
     */
    public ButtonOrFormInvoker(Object title, Object icon, Object callback, Object device, Object observedState, Object safeguard, byte action) {
        this.action = action;
        this.title = title;
        this.icon = icon;
        this.callback = callback;
        this.device = device;
        this.observedState = observedState;
        this.safeguard = safeguard;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object safeguard = this.safeguard;
        Object state = this.observedState;
        Object onChange = this.device;
        Object cacheClearer = this.callback;
        Object anchor = this.icon;
        Object target = this.title;
        byte delegateKey = this.action;

        // Only 0 selects the button path; 1, 2 or any other byte falls through to the form path.
        if (delegateKey == 0) {
            return ButtonKt.d((FinancialConnectionsButton.Size) target, (Density) anchor, (Function3) cacheClearer, (Brush) onChange, (State) state, (MutableState) safeguard, (Composer) p1, (Integer) p2);
        } else {
            return FormActivityUIKt.d((SheetActivityStateHolder.State) target, (DefaultVerticalModeFormInteractor) anchor, (SavedPaymentMethodConfirmInteractor.Factory) cacheClearer, (Function1) onChange, (Function0) state, (Function0) safeguard, (Composer) p1, (Integer) p2);
        }
    }
}
