/*
 * Builds a table that turns each StripeIntent status constant into a small case number, indexed by
 * the constant's ordinal.
 */
package unnamed;

import com.stripe.android.model.StripeIntent;

public abstract class StripeIntentStatusMap {
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$Status;

    static {
        // Sized from the enum's current constant count, so every ordinal fits; slots never
        // assigned stay 0.
        int[] ordinals = new int[StripeIntent.Status.values().length];
        // Each assignment has its own try so that a constant that cannot be resolved at runtime
        // only leaves its slot at 0 instead of failing class loading; Succeeded maps to 1, on
        // through Canceled to 7.
        try {
            ordinals[StripeIntent.Status.Succeeded.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.Status.Processing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.Status.RequiresConfirmation.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.Status.RequiresCapture.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.Status.RequiresAction.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.Status.RequiresPaymentMethod.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.Status.Canceled.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$stripe$android$model$StripeIntent$Status = ordinals;
    }
}
