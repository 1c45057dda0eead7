/*
 * Forwards a field's error message to a CardFormView by calling one of four static CardFormView
 * methods. The method is chosen by the kind byte fixed at construction.
 */
package unnamed;

import com.stripe.android.view.CardFormView;
import com.stripe.android.view.StripeEditText;

public final class CardFormErrorListener implements StripeEditText.ErrorMessageListener {
    public final CardFormView cardFormView;
    public final byte kind;

    public CardFormErrorListener(CardFormView cardFormView, byte b) {
        this.kind = b;
        this.cardFormView = cardFormView;
    }

    @Override
    public final void displayErrorMessage(String string) {
        switch (this.kind) {
            case 0:
                CardFormView.d(this.cardFormView, string);
                return;
            case 1:
                CardFormView.f(this.cardFormView, string);
                return;
            case 2:
                CardFormView.h(this.cardFormView, string);
                return;
            // Every kind other than 0, 1 and 2, including negative bytes, lands here.
            default:
                CardFormView.g(this.cardFormView, string);
                return;
        }
    }
}
