/*
 * Adapts a Function0 to javax.inject.Provider: get calls the wrapped function and casts its result
 * to Locale for kind 1 and to String for every other kind.
 */
package unnamed;

import com.stripe.android.StripePaymentController;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.payments.PaymentIntentFlowResultProcessor;
import com.stripe.android.payments.SetupIntentFlowResultProcessor;
import com.stripe.android.view.CardNumberEditText;

import java.util.Locale;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory5 implements Provider {
    public final byte kind;
    public final Function0 source;

    public ProviderFactory5(Function0 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Function0 source = this.source;
        switch (kind) {
            case 0:
                // Kinds 0 and 2-5 were Stripe's Provider lambdas over a String function: each invokes it at each get.
                return (String) source.invoke();
            // Only kind 1 expects a Locale; if the function returns another type, the call fails
            // here with ClassCastException.
            case 1:
                return (Locale) source.invoke();
            case 2:
                return (String) source.invoke();
            case 3:
                return (String) source.invoke();
            case 4:
                return (String) source.invoke();
            // The default branch takes kind 5 and any other byte value, negative ones included.
            default:
                return (String) source.invoke();
        }
    }
}
