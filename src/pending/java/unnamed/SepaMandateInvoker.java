/*
 * Two-argument function that takes a composer and an Integer and forwards them, with the stored
 * activity and text, to one of three SepaMandateActivity static methods chosen by the variant
 * byte.
 */
package unnamed;

import com.stripe.android.paymentsheet.ui.SepaMandateActivity;

import kotlin.jvm.functions.Function2;

public final class SepaMandateInvoker implements Function2 {
    public final byte variant;
    public final SepaMandateActivity activity;
    public final String text;

    public SepaMandateInvoker(SepaMandateActivity sepaMandateActivity, String text, byte variant) {
        this.variant = variant;
        this.text = text;
        this.activity = sepaMandateActivity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Variant 0 calls k, variant 1 calls h, and any other value calls j.
        switch (variant) {
            case 0:
                return SepaMandateActivity.k(activity, text, (y62) composer, ((Integer) changed).intValue());
            case 1:
                return SepaMandateActivity.h(activity, text, (y62) composer, ((Integer) changed).intValue());
            default:
                return SepaMandateActivity.j(activity, text, (y62) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * This constructor fixes the variant at 2, so invoke always takes the j branch.
     */
    public SepaMandateInvoker(String text, SepaMandateActivity sepaMandateActivity) {
        this.variant = (byte) 2;
        this.text = text;
        this.activity = sepaMandateActivity;
    }
}
