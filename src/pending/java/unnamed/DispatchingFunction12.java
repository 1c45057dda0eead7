package unnamed;

import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodEmbeddedLayoutUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodVerticalLayoutUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction12 implements Function1 {
    public final byte kind;
    public final Function2 callback;

    public DispatchingFunction12(Function2 function2, byte b) {
        this.kind = b;
        this.callback = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LinkContentKt.g(this.callback, (LinkScreen) obj);
            case 1:
                return PaymentMethodEmbeddedLayoutUIKt.j(this.callback, (PaymentMethodEntry) obj);
            case 2:
                return PaymentMethodVerticalLayoutUIKt.c(this.callback, (PaymentMethodEntry) obj);
            default: {
                ValueConverter converter = AppUpdateData.converter;
                StateEntry entry = (StateEntry) obj;
                this.callback.invoke(entry.state.getValue(), converter.transform.invoke(entry.rawValue));
                return Unit.INSTANCE;
            }
        }
    }
}
