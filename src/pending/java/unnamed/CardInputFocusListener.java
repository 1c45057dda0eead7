/*
 * Forwards focus changes to one of four static CardInputWidget handlers chosen by caseId, passing
 * the widget, the view and the focus flag.
 */
package unnamed;

import android.view.View;

import com.stripe.android.view.CardInputWidget;

public final class CardInputFocusListener implements View.OnFocusChangeListener {
    public final byte caseId;
    public final CardInputWidget widget;

    public CardInputFocusListener(CardInputWidget cardInputWidget, byte b) {
        this.caseId = b;
        this.widget = cardInputWidget;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // 0, 1 and 2 select k, m and d; any other byte selects b.
        switch (this.caseId) {
            case 0:
                CardInputWidget.k(this.widget, view, z);
                return;
            case 1:
                CardInputWidget.m(this.widget, view, z);
                return;
            case 2:
                CardInputWidget.d(this.widget, view, z);
                return;
            default:
                CardInputWidget.b(this.widget, view, z);
                return;
        }
    }
}
