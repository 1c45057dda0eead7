/*
 * A single Function1 that forwards its argument, together with a captured Compose State, to one of
 * ten handlers chosen by a kind byte fixed at construction. Each case casts the argument to the
 * type its handler takes, so the caller must pass an argument that fits the chosen kind; a
 * mismatch throws ClassCastException. The handler's return value is passed straight back.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.material.ModalBottomSheetValue;

import com.stripe.android.financialconnections.features.success.SuccessContentKt;
import com.stripe.android.financialconnections.ui.components.TopAppBarKt;
import com.stripe.android.financialconnections.ui.theme.LayoutKt;
import com.stripe.android.link.ui.LinkAppBarKt;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;

import kotlin.jvm.functions.Function1;

public final class SheetStateDispatcher implements Function1 {
    /**
     * Selects the handler: 0 to 8 pick specific cases, and any other value, including 9 or a
     * negative byte, falls to the last handler.
     */
    public final byte kind;
    public final State state;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0, 3, 4 and 6 expect a ModalBottomSheetValue; the other cases expect the scope,
        // setter or converter types named in their casts.
        switch (this.kind) {
            case 0:
                return EmbeddedSheetActivity.s(this.state, (ModalBottomSheetValue) obj);
            case 1:
                return LayoutKt.h(this.state, (ComposableScope) obj);
            case 2:
                return LinkAppBarKt.e(this.state, (ComposableScope) obj);
            case 3:
                return PaymentOptionsActivity.m(this.state, (ModalBottomSheetValue) obj);
            case 4:
                return PaymentSheetActivity.m(this.state, (ModalBottomSheetValue) obj);
            case 5:
                return PaymentSheetScreenKt.v(this.state, (SemanticsValueSetter) obj);
            case 6:
                return PollingActivity.l(this.state, (ModalBottomSheetValue) obj);
            case 7:
                return SuccessContentKt.j(this.state, (DensityConverter) obj);
            case 8:
                return SuccessContentKt.d(this.state, (ComposableScope) obj);
            default:
                return TopAppBarKt.n(this.state, (ComposableScope) obj);
        }
    }

    /**
     * The kind byte is stored unchecked, so an out-of-range value is not rejected and routes to
     * the default handler.
     */
    public SheetStateDispatcher(State observedState, byte b) {
        this.kind = b;
        this.state = observedState;
    }
}
