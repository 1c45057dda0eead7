/*
 * Routes focus changes from one of four card-entry inputs to a shared CardFieldView: the kind byte
 * picks the field name written to currentFocusedField, then the view's onChangeFocus is run.
 */
package unnamed;

import android.view.View;

import com.lorbelor.CardFieldView;

public final class CardFieldFocusListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final CardFieldView cardField;

    public CardFieldFocusListener(CardFieldView cardFieldView, byte b) {
        this.kind = b;
        this.cardField = cardFieldView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Kind 0 is PostalCode, 1 CardNumber and 2 ExpiryDate; every other value, including
        // negatives, falls to Cvc.
        switch (this.kind) {
            case 0:
                CardFieldView postalCodeOwner = this.cardField;
                // Gaining focus stores the field's name. Losing focus clears it, whichever field it
                // named.
                postalCodeOwner.currentFocusedField = z ? "PostalCode" : null;
                // Runs after the field is written, so onChangeFocus sees the new name, or null on
                // focus loss.
                postalCodeOwner.onChangeFocus();
                break;
            case 1:
                CardFieldView cardNumberOwner = this.cardField;
                cardNumberOwner.currentFocusedField = z ? "CardNumber" : null;
                cardNumberOwner.onChangeFocus();
                break;
            case 2:
                CardFieldView expiryDateOwner = this.cardField;
                expiryDateOwner.currentFocusedField = z ? "ExpiryDate" : null;
                expiryDateOwner.onChangeFocus();
                break;
            default:
                CardFieldView cvcOwner = this.cardField;
                cvcOwner.currentFocusedField = z ? "Cvc" : null;
                cvcOwner.onChangeFocus();
                break;
        }
    }
}
