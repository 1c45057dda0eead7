package unnamed;

import com.stripe.android.common.taptoadd.TapToAddErrorMessage;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCollectingInteractor;
import com.stripe.android.model.PaymentMethod;

import kotlin.jvm.functions.Function1;

public final class FactoryFunction implements Function1 {
    public final byte kind;
    public final DefaultTapToAddCollectingInteractor.Factory factory;

    public FactoryFunction(DefaultTapToAddCollectingInteractor.Factory factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        DefaultTapToAddCollectingInteractor.Factory factory = this.factory;
        switch (kind) {
            case 0:
                return DefaultTapToAddCollectingInteractor.Factory.c(factory, (PaymentMethod) p1);
            case 1:
                return DefaultTapToAddCollectingInteractor.Factory.b(factory, (TapToAddErrorMessage) p1);
            default:
                return DefaultTapToAddCollectingInteractor.Factory.d(factory, (TapToAddErrorMessage) p1);
        }
    }
}
