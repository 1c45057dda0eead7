/*
 * Packs the captured arguments of one of two composable calls so they can be invoked later as a
 * two-argument function. Each constructor sets kind and stores its arguments into shared fields,
 * and state and callback hold different types for each kind. On invoke, kind 0 calls
 * PaymentSheetTopBarKt.f and kind 1 calls SavedPaymentMethodTabLayoutUIKt.q, appending the call's
 * two arguments after the captured ones.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarState;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaymentSheetLambda implements Function2 {
    public final byte kind;
    public final float elevation;
    public final boolean isCollapsed;
    public final boolean isEnabled;
    public final Object state;
    public final Object callback;
    public final int changed;
    public final int defaultsChanged;

    /**
     * Kind 0: state holds a PaymentSheetTopBarState and callback holds a Function0. The two
     * booleans go to isCollapsed and isEnabled, in that order.
     */
    public PaymentSheetLambda(final PaymentSheetTopBarState state, final boolean b, final boolean b2, final Function0 callback, final float elevation, final int changed, final int defaultsChanged) {
        this.kind = 0;
        this.state = state;
        this.isCollapsed = b;
        this.isEnabled = b2;
        this.callback = callback;
        this.elevation = elevation;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    /**
     * Kind 1 reuses the same fields: state holds the Function1 and callback holds the Modifier,
     * and the default branch of invoke casts them back to those types.
     */
    public PaymentSheetLambda(final float elevation, final boolean isCollapsed, final boolean isEnabled, final Function1 state, final Modifier callback, final int changed, final int defaultsChanged) {
        this.kind = 1;
        this.elevation = elevation;
        this.isCollapsed = isCollapsed;
        this.isEnabled = isEnabled;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object changed, Object defaultsChanged) {
        byte kind = this.kind;
        final Object value = this.callback;
        final Object value2 = this.state;
        switch (kind) {
            case 0: {
                PaymentSheetTopBarState paymentSheetTopBarState = (PaymentSheetTopBarState) value2;
                Function0 function0 = (Function0) value;
                y62 composer = (y62) changed;
                int intValue = (Integer) defaultsChanged;
                return PaymentSheetTopBarKt.f(paymentSheetTopBarState, this.isCollapsed, this.isEnabled, function0, this.elevation, this.changed, this.defaultsChanged, composer, intValue);
            }
            // Reached only for kind 1, because the constructors set kind to 0 or 1 and nothing
            // else.
            default: {
                Function1 function1 = (Function1) value2;
                Modifier modifier2 = (Modifier) value;
                y62 composer2 = (y62) changed;
                int intValue2 = (Integer) defaultsChanged;
                return SavedPaymentMethodTabLayoutUIKt.q(this.elevation, this.isCollapsed, this.isEnabled, function1, modifier2, this.changed, this.defaultsChanged, composer2, intValue2);
            }
        }
    }
}
