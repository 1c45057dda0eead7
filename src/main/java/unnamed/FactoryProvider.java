package unnamed;

import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentManager;
import com.stripe.android.core.networking.NetworkTypeDetector;

import javax.inject.Provider;

/**
 * Provider whose get() uses the kind byte to decide what to produce from the held source. Kind 2
 * calls NetworkTypeDetector.invoke(), kind 3 reads LocaleOverrideFactory.locale, and any other
 * value calls RealPaymentManager.featureFlagNotifier().
 */
public final class FactoryProvider implements Provider {
    public final byte kind;
    public final Object source;

    public FactoryProvider(byte b, Object obj) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        Object obj = this.source;
        // The source is cast to the type its kind implies, so a mismatched kind and source throw
        // ClassCastException on each get(), not at construction.
        switch (b) {
            // Kind 1 stands in src/pending/outside/unnamed/FactoryProvider.java.cases; it takes the
            // RealPaymentManager branch below.
            case 2:
                return ((NetworkTypeDetector) obj).invoke();
            case 3:
                return ((com.squareup.locale.LocaleOverrideFactory) obj).locale;
            default:
                return ((RealPaymentManager) obj).featureFlagNotifier();
        }
    }
}
