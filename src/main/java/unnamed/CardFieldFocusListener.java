package unnamed;

import android.view.View;

import com.lorbelor.CardFieldView;

/**
 * Kind picks which field name the shared card field view records on focus changes.
 */
public final class CardFieldFocusListener implements View.OnFocusChangeListener {
    public final byte kind;
    public final CardFieldView cardField;

    public CardFieldFocusListener(CardFieldView cardFieldView, byte b) {
        this.kind = b;
        this.cardField = cardFieldView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                int i = CardFieldView.k;
                CardFieldView postalCodeOwner = this.cardField;
                // Gaining focus stores the field's name. Losing focus clears h, whichever field it
                // named.
                postalCodeOwner.h = z ? "PostalCode" : null;
                postalCodeOwner.a();
                break;
            case 1:
                int i2 = CardFieldView.k;
                CardFieldView cardNumberOwner = this.cardField;
                cardNumberOwner.h = z ? "CardNumber" : null;
                cardNumberOwner.a();
                break;
            case 2:
                int i3 = CardFieldView.k;
                CardFieldView expiryDateOwner = this.cardField;
                expiryDateOwner.h = z ? "ExpiryDate" : null;
                expiryDateOwner.a();
                break;
            // Every kind other than 0, 1 or 2 is treated as the CVC field.
            default:
                int i4 = CardFieldView.k;
                CardFieldView cvcOwner = this.cardField;
                cvcOwner.h = z ? "Cvc" : null;
                cvcOwner.a();
                break;
        }
    }
}
