/*
 * Single-argument callback that wraps a no-argument action, with the kind byte deciding how the
 * argument and the action are used. Some kinds ignore the argument and just run the action. Others
 * pass the action and the typed argument to a function in the Stripe UI code and return that
 * function's result.
 */
package unnamed;

import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.link.ui.FullScreenContentKt;
import com.stripe.android.link.ui.LinkAppBarMenuKt;
import com.stripe.android.link.ui.LogoutMenuItem;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.QrCodeWebViewKt;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PaymentElementKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingCallback implements Function1 {
    public final byte kind;
    public final Function0 action;

    public DispatchingCallback(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                // The cast still runs, so an argument of another type throws ClassCastException
                // even though its value is never used. Kind 5 does the same with Offset.
                PointerInputChangeState state = (PointerInputChangeState) arg;
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                return FullScreenContentKt.g(action, (Boolean) arg);
            case 2:
                return GooglePayButtonKt.a(action, (SemanticsValueSetter) arg);
            case 3:
                return InstitutionPickerScreenKt.o((String) arg, action);
            case 4:
                return LinkAppBarMenuKt.a(action, (LogoutMenuItem) arg);
            case 5:
                Offset offset = (Offset) arg;
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                return PaymentElementKt.d(action, (ScreenEvent) arg);
            case 7:
                return PaymentMethodEmbeddedLayoutUIKt.u(action, (PaymentSheetScope) arg);
            case 8:
                return PaymentMethodVerticalLayoutUIKt.j(action, (PaymentSheetScope) arg);
            case 9:
                return QrCodeWebViewKt.a(action, (Throwable) arg);
            case 10:
                // Kind 10 accepts any type but throws NullPointerException for null. It then
                // returns whatever the action returns.
                arg.getClass();
                return action.invoke();
            // Kinds above 10 also reach this branch. The argument must be a DensityConverter, and
            // the action's result is cast to Offset.
            default:
                DensityConverter density = (DensityConverter) arg;
                return (Offset) action.invoke();
        }
    }
}
