/*
 * A Function0 that produces one Context-based object, chosen by the type byte fixed at
 * construction. 0 builds an OrientationState, and 1 to 5 call static methods on the Stripe classes
 * CardNumberEditText, DefaultAppInfoRepository.Store.Default,
 * DefaultErrorReporterModule.Companion, DefaultFraudDetectionDataStore and DefaultLinkStore. Any
 * other value returns ContextDefaults.forceLtrIfNeeded(context).
 */
package unnamed;

import android.content.Context;

import com.stripe.android.core.frauddetection.DefaultFraudDetectionDataStore;
import com.stripe.android.link.account.DefaultLinkStore;
import com.stripe.android.payments.core.analytics.DefaultErrorReporterModule;
import com.stripe.android.stripe3ds2.init.DefaultAppInfoRepository;
import com.stripe.android.view.CardNumberEditText;

import kotlin.jvm.functions.Function0;

public final class ContextProviderFunction implements Function0 {

    public final Context context;
    public final byte type;

    public ContextProviderFunction(final Context context, final byte type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        final byte type = this.type;
        final Context context = this.context;
        // Every invoke runs the chosen branch again, so nothing is cached; values outside 0 to 5,
        // negatives included, take the default branch.
        switch (type) {
            default:
                return ContextDefaults.forceLtrIfNeeded(context);
            case 0:
                return new OrientationState(context);
            case 1:
                return CardNumberEditText.e(context);
            case 2:
                return DefaultAppInfoRepository.Store.Default.a(context);
            case 3:
                return DefaultErrorReporterModule.Companion.a(context);
            case 4:
                return DefaultFraudDetectionDataStore.a(context);
            case 5:
                return DefaultLinkStore.a(context);
        }
    }
}
