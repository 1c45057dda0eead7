package unnamed;

import com.stripe.android.paymentsheet.CardUpdateParams;
import com.stripe.android.paymentsheet.ui.DefaultUpdatePaymentMethodInteractor;

import kotlin.jvm.functions.Function1;

public final class InteractorFunction implements Function1 {
    public final DefaultUpdatePaymentMethodInteractor interactor;
    public final byte kind;

    public InteractorFunction(DefaultUpdatePaymentMethodInteractor defaultUpdatePaymentMethodInteractor, byte kind) {
        this.kind = kind;
        this.interactor = defaultUpdatePaymentMethodInteractor;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return DefaultUpdatePaymentMethodInteractor.b(this.interactor, (Boolean) value);
            case 1:
                return DefaultUpdatePaymentMethodInteractor.a(this.interactor, (CardUpdateParams) value);
            default:
                return DefaultUpdatePaymentMethodInteractor.e(this.interactor, (CardUpdateParams) value);
        }
    }
}
