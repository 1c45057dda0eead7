/*
 * Stores the arguments for one of nine composable calls, so a single Function2 class can re-run
 * any of them later. The kind byte chooses the call, and five untyped slots plus two int values
 * hold its arguments. Three constructors take typed arguments for kinds 5, 6 and 7, and a general
 * constructor takes the kind as its last argument. invoke receives a Composer and a changed-bits
 * value, casts the slots back to the types the chosen call needs, and forwards everything.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavController;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.IconSize;
import com.stripe.android.financialconnections.features.common.ShapedIconKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.notice.NoticeSheetKt;
import com.stripe.android.financialconnections.features.notice.NoticeSheetState;
import com.stripe.android.link.ui.wallet.PaymentDetailsKt;
import com.stripe.android.link.ui.wallet.WalletPaymentMethodMenuKt;
import com.stripe.android.model.ConsumerPaymentDetails;
import com.stripe.android.ui.core.FormUIKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutInfo;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetLayoutKt;
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState;
import com.stripe.android.uicore.navigation.KeyboardController;
import com.stripe.android.uicore.navigation.NavigationEffectsKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposableLambdaWrapper6 implements Function2 {
    /**
     * Values 0 to 7 each pick their own case in invoke; any other value falls through to
     * WalletPaymentMethodMenuKt.a.
     */
    public final byte kind;
    /**
     * Passed on unchanged for most kinds; kinds 1 and 7 first OR it with 1 and pass the result
     * through updateChangedFlags.
     */
    public final int changed;
    public final int changedDefault;
    /**
     * What each slot holds depends on kind. For example, kind 5 stores its RowScope in p3 even
     * though it is the first constructor argument, because invoke reads it back from p3.
     */
    public final Object p0;
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;

    // Constructor for kind 5: PaymentDetails
    public ComposableLambdaWrapper6(RowScope p3, Function2 p0, String p1, String p2, Modifier p4, int changed, int changedDefault) {
        // Each argument goes into the slot that case 5 of invoke casts it back from; a mismatch
        // would show up only as a ClassCastException there.
        kind = 5;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.changed = changed;
        this.changedDefault = changedDefault;
	}

    // Constructor for kind 6: ShapedIcon
    public ComposableLambdaWrapper6(Painter p0, Modifier p2, IconSize p3, Shape p4, String p1, int changed, int changedDefault) {
        // Painter lands in p0 and the String in p1, the slots case 6 reads them from, whatever the
        // parameter order.
        kind = 6;
        this.p0 = p0;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p1 = p1;
        this.changed = changed;
        this.changedDefault = changedDefault;
	}

    // Constructor for kind 7: StripeBottomSheetLayout
    public ComposableLambdaWrapper6(StripeBottomSheetState p1, StripeBottomSheetLayoutInfo p2, Modifier p3, Function0 p4, Function2 p0, int changed, int changedDefault) {
        // The content lambda is stored in p0 but is passed last to StripeBottomSheetLayout in case
        // 7.
        kind = 7;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p0 = p0;
        this.changed = changed;
        this.changedDefault = changedDefault;
	}

    // Constructor for the remaining kinds, selected by the last argument
    public ComposableLambdaWrapper6(Object p0, Object p1, Object p2, Object p3, Object p4, int changed, int changedDefault, byte kind) {
        // Nothing checks that the objects match the types cast later in invoke; kinds 0 to 4 and
        // any value above 7 rely on the caller using the slot order of the matching case.
        this.kind = kind;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.changed = changed;
        this.changedDefault = changedDefault;
	}

    @Override
	public Object invoke(Object composer, Object changedBits) {
        switch (kind) {
            case 0:
                // Kinds 0, 2 to 6 and the default all follow this pattern: the slots in order,
                // changed, changedDefault, the Composer and the boxed changedBits go to the
                // target, and its result is returned as is.
                return ErrorContentKt.a(
                        (Function2) p0,
                        (String) p1,
                        (String) p2,
                        (Pair) p3,
                        (Pair) p4,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) changedBits);
            case 1:
                // This call and the one in case 7 ignore changedBits and return nothing, so Unit
                // is returned. changed | 1 sets the low bit first; for example, 6 becomes 7 before
                // updateChangedFlags adjusts it.
                FormUIKt.FormUI(
                        (StateFlow) p0,
                        (StateFlow) p1,
                        (StateFlow) p2,
                        (StateFlow) p3,
                        (Modifier) p4,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        changedDefault);
                return Unit.INSTANCE;
            case 2:
                return GenericScreenKt.c(
                        (PairItem2) p0,
                        (Modifier) p1,
                        (Function0) p2,
                        (Function0) p3,
                        (Function1) p4,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) changedBits);
            case 3:
                return NavigationEffectsKt.b(
                        (SharedFlow) p0,
                        (NavController) p1,
                        (KeyboardController) p2,
                        (Function1) p3,
                        (Function1) p4,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) changedBits);
            case 4:
                return NoticeSheetKt.d(
                        (NoticeSheetState.NoticeSheetContent) p0,
                        (Function1) p1,
                        (Function0) p2,
                        (Function0) p3,
                        (Modifier) p4,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) changedBits);
            case 5:
                return PaymentDetailsKt.d(
                        (RowScope) p3,
                        (Function2) p0,
                        (String) p1,
                        (String) p2,
                        (Modifier) p4,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) changedBits);
            case 6:
                return ShapedIconKt.g(
                        (Painter) p0,
                        (Modifier) p2,
                        (IconSize) p3,
                        (Shape) p4,
                        (String) p1,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) changedBits);
            case 7:
                // Same pattern as case 1, but the arguments come from p1 to p4 and then p0.
                StripeBottomSheetLayoutKt.StripeBottomSheetLayout(
                        (StripeBottomSheetState) p1,
                        (StripeBottomSheetLayoutInfo) p2,
                        (Modifier) p3,
                        (Function0) p4,
                        (Function2) p0,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                        changedDefault);
                return Unit.INSTANCE;
            default:
                // Reached for any kind other than 0 to 7, so a general-constructor instance built
                // with, say, kind 8 lands here.
                return WalletPaymentMethodMenuKt.a(
                        (Modifier) p0,
                        (ConsumerPaymentDetails.PaymentDetails) p1,
                        (Function0) p2,
                        (Function0) p3,
                        (Function0) p4,
                        changed,
                        changedDefault,
                        (Composer) composer,
                        (Integer) changedBits);
        }
    }
}
