/*
 * Captures up to five arguments plus a changed-flags int. When invoked with a composer and an
 * Integer, it routes them by switchId to one of eight composable calls. Each stored arg's type
 * depends on switchId and is checked only by the cast in its case. Cases 0 and 5 call their target
 * with recomputed flags and return Unit. Every other case passes changedBits, the composer and the
 * raw Integer on and returns its target's result.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.stripe.android.common.taptoadd.ui.TapToAddCardLayoutKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambda that dispatches on switchId to one of several composables
public final class ComposableLambdaWrapper3 implements Function2 {
    /**
     * These hold the captured values, with meaning and type fixed by switchId. A mismatch fails
     * with ClassCastException at invoke time, not at construction.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    /**
     * Cases 0 and 5 pass these bits through BitmaskUtil.updateChangedFlags, while the other cases
     * forward them as stored.
     */
    public final int changedBits;
    /**
     * Chooses the case in invoke; only the values 0 to 6 select distinct targets.
     */
    public final byte switchId;

    /**
     * With this constructor the caller supplies switchId and must pass the args in the order and
     * types that case expects.
     */
    public ComposableLambdaWrapper3(
        Object arg0,
        Object arg1,
        Object arg2,
        Object arg3,
        Object arg4,
        int changedBits,
        byte switchId
    ) {
        this.switchId = switchId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changedBits = changedBits;
    }

    /**
     * Typed constructor for case 5. The second parameter lands in arg3 and the fifth in arg4,
     * while the two untyped values fill arg1 and arg2, matching how case 5 reads them back.
     */
    public ComposableLambdaWrapper3(
        LazyOwner arg0,
        ContentPaddingSpec arg3,
        Object arg1,
        Object arg2,
        FlingBehaviorSpec arg4,
        int changedBits
    ) {
        this.switchId = 5;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The arg0 and arg1 parameters of invoke are the composer and an Integer, not the stored
        // fields of the same names.
        switch (this.switchId) {
            case 0:
                ComposerRef $composer = (ComposerRef) arg0;
                androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) this.arg0;
                // Case 0 applies updateChangedFlags to changedBits and then ORs 1 into the result.
                lambda.f(
                    this.arg1,
                    this.arg2,
                    this.arg3,
                    this.arg4,
                    $composer,
                    BitmaskUtil.updateChangedFlags(this.changedBits) | 1
                );
                return Unit.INSTANCE;
            case 1:
                NetworkingLinkSignupState state = (NetworkingLinkSignupState) this.arg0;
                Function1 onResetError = (Function1) this.arg1;
                Function1 onObservabilityChanged = (Function1) this.arg2;
                Function0 onSearchAgainClick = (Function0) this.arg3;
                Function0 onSkipAuthClick = (Function0) this.arg4;
                // Cases 1 to 4, 6 and the default hand the raw changedBits plus the composer and
                // Integer to their target and return its result unchanged.
                return NetworkingLinkSignupScreenKt.m(
                    state,
                    onResetError,
                    onObservabilityChanged,
                    onSearchAgainClick,
                    onSkipAuthClick,
                    this.changedBits,
                    (ComposerRef) arg0,
                    (Integer) arg1
                );
            case 2:
                PaddingValuesLike padding = (PaddingValuesLike) this.arg0;
                Function3 leading = (Function3) this.arg1;
                Modifier modifier = (Modifier) this.arg2;
                Function3 trailing = (Function3) this.arg3;
                Function3 badge = (Function3) this.arg4;
                return PaymentMethodRowButtonKt.a(
                    padding,
                    leading,
                    modifier,
                    trailing,
                    badge,
                    this.changedBits,
                    (ComposerRef) arg0,
                    (Integer) arg1
                );
            case 3:
                PaddingValuesLike padding2 = (PaddingValuesLike) this.arg0;
                Function3 leading2 = (Function3) this.arg1;
                Modifier modifier2 = (Modifier) this.arg2;
                // Case 3 differs from case 2 in its last two args: arg3 is a FlatWithDisclosure
                // row style rather than a trailing Function3, and arg4 takes the trailing slot.
                PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure rowStyle = (PaymentSheet.Appearance.Embedded.RowStyle.FlatWithDisclosure) this.arg3;
                Function3 trailing2 = (Function3) this.arg4;
                return PaymentMethodRowButtonKt.i(
                    padding2,
                    leading2,
                    modifier2,
                    rowStyle,
                    trailing2,
                    this.changedBits,
                    (ComposerRef) arg0,
                    (Integer) arg1
                );
            // A null brandImageUrl or formattedCardInfo passes its String cast, since casting null
            // never throws.
            case 4:
                InteractorHolder interactor = (InteractorHolder) this.arg0;
                CardBrand cardBrand = (CardBrand) this.arg1;
                String brandImageUrl = (String) this.arg2;
                String formattedCardInfo = (String) this.arg3;
                Function2 customerLink = (Function2) this.arg4;
                return TapToAddCardLayoutKt.a(
                    interactor,
                    cardBrand,
                    brandImageUrl,
                    formattedCardInfo,
                    customerLink,
                    this.changedBits,
                    (ComposerRef) arg0,
                    (Integer) arg1
                );
            // Case 5 reads arg3 as a ContentPaddingSpec and arg4 as a FlingBehaviorSpec, passing
            // arg1 and arg2 through untyped.
            case 5:
                LazyOwner listState = (LazyOwner) this.arg0;
                ContentPaddingSpec contentPadding = (ContentPaddingSpec) this.arg3;
                FlingBehaviorSpec flingBehavior = (FlingBehaviorSpec) this.arg4;
                ComposerRef $composer2 = (ComposerRef) arg0;
                // Unlike case 0, this case ORs 1 into changedBits before updateChangedFlags runs,
                // not after.
                androidx.compose.animation.core.h.a(
                    listState,
                    contentPadding,
                    this.arg1,
                    this.arg2,
                    flingBehavior,
                    $composer2,
                    BitmaskUtil.updateChangedFlags(this.changedBits | 1)
                );
                return Unit.INSTANCE;
            // Case 6 expects four strings in arg0 to arg3 and a Modifier in arg4.
            case 6:
                String defaultLabel = (String) this.arg0;
                String title = (String) this.arg1;
                String brand = (String) this.arg2;
                String last4 = (String) this.arg3;
                Modifier modifier3 = (Modifier) this.arg4;
                return UpdatePaymentMethodUIKt.c(
                    defaultLabel,
                    title,
                    brand,
                    last4,
                    modifier3,
                    this.changedBits,
                    (ComposerRef) arg0,
                    (Integer) arg1
                );
            // The default branch covers switchId 7 and every other value outside 0 to 6, including
            // negative bytes. A bad id therefore surfaces as a cast failure here rather than as an
            // unmatched switch.
            default:
                WalletUiState state2 = (WalletUiState) this.arg0;
                Function1 onVerificationDialogDismiss = (Function1) this.arg1;
                Function1 onHandleResult = (Function1) this.arg2;
                Function0 onComplete = (Function0) this.arg3;
                Function0 onCancel = (Function0) this.arg4;
                return WalletScreenKt.d(
                    state2,
                    onVerificationDialogDismiss,
                    onHandleResult,
                    onComplete,
                    onCancel,
                    this.changedBits,
                    (ComposerRef) arg0,
                    (Integer) arg1
                );
        }
    }
}
