/*
 * Supplies a value computed from a CardMultilineWidget, with kind choosing which of two static
 * methods of that class to call. Kind 0 calls b and every other kind calls o, each given the
 * widget.
 */
package unnamed;

import com.stripe.android.view.CardMultilineWidget;

import kotlin.jvm.functions.Function0;

public final class CardWidgetSupplier implements Function0 {
    public final byte kind;
    public final CardMultilineWidget widget;

    public CardWidgetSupplier(CardMultilineWidget widget, byte kind) {
        this.kind = kind;
        this.widget = widget;
    }


    @Override
    public final Object invoke() {
        byte kind = this.kind;
        CardMultilineWidget widget = this.widget;

        switch (kind) {
            case 0: {
                return CardMultilineWidget.b(widget);
            }
            default: {
                return CardMultilineWidget.o(widget);
            }
        }
    }

}
