/*
 * Adapts a TapToAddNavigator Confirmation screen into a no-argument Kotlin function, where
 * invoke() forwards the stored screen to one of three static Confirmation accessors chosen by
 * kind.
 */
package unnamed;

import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;

import kotlin.jvm.functions.Function0;

public final class ConfirmationInvoker implements Function0 {
    // Selects which Confirmation accessor invoke() calls.
    public final byte kind;
    public final TapToAddNavigator.Screen.Confirmation confirmation;

    public ConfirmationInvoker(TapToAddNavigator.Screen.Confirmation confirmation, byte b) {
        this.kind = b;
        this.confirmation = confirmation;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // kind 0 calls s, 1 calls d, and any other byte value, negative ones included, falls
        // through to p.
        switch (this.kind) {
            case 0:
                return TapToAddNavigator.Screen.Confirmation.s(this.confirmation);
            case 1:
                return TapToAddNavigator.Screen.Confirmation.d(this.confirmation);
            default:
                return TapToAddNavigator.Screen.Confirmation.p(this.confirmation);
        }
    }
}
