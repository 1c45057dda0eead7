/*
 * Deferred call that, when invoked, passes the held CardAdded screen to one of three static
 * methods of TapToAddNavigator.Screen.CardAdded, chosen by kind, and returns that method's result.
 */
package unnamed;

import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;

import kotlin.jvm.functions.Function0;

public final class CardAddedScreenSupplier implements Function0 {
    public final byte kind;
    public final TapToAddNavigator.Screen.CardAdded screen;

    public CardAddedScreenSupplier(TapToAddNavigator.Screen.CardAdded cardAdded, byte b) {
        this.kind = b;
        this.screen = cardAdded;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 each pick their own method; every other kind value falls through to the
        // default.
        switch (this.kind) {
            case 0:
                return TapToAddNavigator.Screen.CardAdded.b(this.screen);
            case 1:
                return TapToAddNavigator.Screen.CardAdded.p(this.screen);
            default:
                return TapToAddNavigator.Screen.CardAdded.z(this.screen);
        }
    }
}
