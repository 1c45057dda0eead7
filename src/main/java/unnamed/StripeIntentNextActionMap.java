/*
 * Maps NextActionType constants to fixed case numbers. A switch over the enum can then branch on
 * these numbers no matter what ordinal each constant has at run time.
 */
package unnamed;

import com.stripe.android.model.StripeIntent;

public abstract class StripeIntentNextActionMap {
    /**
     * Maps each NextActionType ordinal to a fixed case number from 1 to 14 for switch statements (4 and
     * 7, PayNow and PromptPay, are constants the served 20.47.3 enum lacks).
     * Ordinals with no entry stay 0.
     */
    public static final int[] $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType;

    static {
        // Sized from values(), so every ordinal of the enum loaded at run time is a valid index.
        int[] ordinals = new int[StripeIntent.NextActionType.values().length];
        // Each assignment gets its own try, so a constant missing at run time throws
        // NoSuchFieldError only for its own line; the remaining entries are still filled.
        try {
            // For example, if DisplayOxxoDetails has ordinal 0, slot 0 becomes 1 and a switch on
            // that constant takes case 1.
            ordinals[StripeIntent.NextActionType.DisplayOxxoDetails.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.NextActionType.DisplayBoletoDetails.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.NextActionType.DisplayKonbiniDetails.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.NextActionType.VerifyWithMicrodeposits.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.NextActionType.DisplayMultibancoDetails.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.NextActionType.RedirectToUrl.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.NextActionType.UseStripeSdk.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.NextActionType.AlipayRedirect.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.NextActionType.BlikAuthorize.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.NextActionType.WeChatPayRedirect.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.NextActionType.CashAppRedirect.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[StripeIntent.NextActionType.SwishRedirect.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        // Assigned once every entry is set; class initialization completes before any switch can
        // read the table.
        $SwitchMap$com$stripe$android$model$StripeIntent$NextActionType = ordinals;
    }
}
