/*
 * Function1 that passes a CardBrand and the stored CardInputWidget to one of two static
 * CardInputWidget methods, chosen by the variant byte.
 */
package unnamed;

import com.stripe.android.model.CardBrand;
import com.stripe.android.view.CardInputWidget;

import kotlin.jvm.functions.Function1;

public final class CardBrandCallback implements Function1 {
    public final byte variant;
    public final CardInputWidget cardWidget;

    public CardBrandCallback(CardInputWidget cardInputWidget, byte variant) {
        this.variant = variant;
        this.cardWidget = cardInputWidget;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 calls c and every other value calls n; the argument must be a
                // CardBrand, or the cast throws.
                return CardInputWidget.c(this.cardWidget, (CardBrand) obj);
            default:
                return CardInputWidget.n(this.cardWidget, (CardBrand) obj);
        }
    }
}
