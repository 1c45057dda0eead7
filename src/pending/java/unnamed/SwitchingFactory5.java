/*
 * Turns the stored string into a value chosen by kind each time invoke runs. Kinds 0 to 9 pass it
 * to one of the imported static methods or, for 4, wrap it in a new ReservedNameHolder, and any
 * other kind returns the string itself. Nothing is cached, so every call runs the chosen method
 * again.
 */
package unnamed;

import com.stripe.android.Stripe;
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory;
import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt;
import com.stripe.android.googlepaylauncher.GooglePayLauncherViewModel;
import com.stripe.android.networking.PaymentAnalyticsRequestFactory;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherFactory;

import kotlin.jvm.functions.Function0;

public final class SwitchingFactory5 implements Function0 {
    public final byte kind;
    public final String value;

    /**
     * The string comes first here, though kind is the field that selects the case.
     */
    public SwitchingFactory5(String value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        String value = this.value;
        switch (kind) {
            default: {
                // Reached by any kind outside 0 to 9, negatives included.
                return value;
            }
            case 9: {
                return Stripe.a(value);
            }
            case 8: {
                return Stripe.b(value);
            }
            case 7: {
                return PaymentLauncherFactory.a(value);
            }
            case 6: {
                return PaymentLauncherFactory.b(value);
            }
            case 5: {
                return PaymentAnalyticsRequestFactory.b(value);
            }
            case 4: {
                return new ReservedNameHolder(value);
            }
            case 3: {
                return InstitutionPickerScreenKt.d(value);
            }
            case 2: {
                return GooglePayLauncherViewModel.Factory.a(value);
            }
            case 1: {
                return GooglePayLauncherViewModel.Factory.b(value);
            }
            case 0: 
        }
        // Kind 0 falls through to here.
        return DefaultCardAccountRangeRepositoryFactory.a(value);
    }
}
