package unnamed;

import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import kotlin.jvm.functions.Function3;

public final class ComposableLambdaDispatcher implements Function3 {
    public final byte kind;
    public final Function3 content;

    public ComposableLambdaDispatcher(Function3 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        InteractorHolder holder = (InteractorHolder) p0;
        y62 composer = (y62) p1;
        int changed = ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                return ModalBottomSheetContentKt.n(this.content, holder, composer, changed);
            case 1:
                return PaymentMethodRowButtonKt.l(this.content, holder, composer, changed);
            case 2:
                return PaymentMethodRowButtonKt.c(this.content, holder, composer, changed);
            case 3:
                return PaymentMethodRowButtonKt.g(this.content, holder, composer, changed);
            default:
                return PaymentMethodRowButtonKt.b(this.content, holder, composer, changed);
        }
    }
}
