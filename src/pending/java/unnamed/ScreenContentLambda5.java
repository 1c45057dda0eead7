/*
 * A single Function2 class that stands in for many composable callbacks, picked by caseId when
 * invoke runs with a composer and flags. Each instance holds up to four arguments in arg0 to arg3
 * and the changed value given at construction. The constructors differ only in which slot each
 * parameter lands in, so each case can read the slots in its callee's order. Cases 0, 2, 10, 12
 * and 19 pass changed through byteTagHeader.updateChangedFlags and return Unit. Every other case
 * hands changed and the unboxed flags to its callee and returns that callee's result.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.common.taptoadd.ui.TapToAddCardAddedInteractor;
import com.stripe.android.common.taptoadd.ui.TapToAddCardAddedScreenKt;
import com.stripe.android.common.taptoadd.ui.TapToAddConfirmationInteractor;
import com.stripe.android.common.taptoadd.ui.TapToAddConfirmationScreenKt;
import com.stripe.android.financialconnections.exception.AccountLoadError;
import com.stripe.android.financialconnections.features.attachpayment.AttachPaymentScreenKt;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.consent.ConsentScreenKt;
import com.stripe.android.financialconnections.features.consent.ConsentState;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationScreenKt;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentKt;
import com.stripe.android.financialconnections.features.streamlinedconsent.IDConsentContentState;
import com.stripe.android.financialconnections.model.ConsentPane;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.link.model.LinkAccount;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodState;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenState;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.link.ui.wallet.WalletViewModel;
import com.stripe.android.model.PaymentMethodMessageImage;
import com.stripe.android.paymentmethodmessaging.element.LearnMoreActivity;
import com.stripe.android.paymentmethodmessaging.element.PaymentMethodMessagingContentKt;
import com.stripe.android.paymentmethodmessaging.element.PaymentMethodMessagingElement;
import com.stripe.android.paymentsheet.DisplayableSavedPaymentMethod;
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor;
import com.stripe.android.paymentsheet.ui.RemovePaymentMethodDialogUIKt;
import com.stripe.android.uicore.image.StripeImageLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda5 implements Function2 {

    /**
     * Selects the branch in invoke. Any value without its own case, such as 25 or a negative byte,
     * reaches the default branch.
     */
    public final byte caseId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Set at construction and forwarded to every callee, either as is or after updateChangedFlags.
     */
    public final int changed;

    /**
     * The plain positional form, with caseId and changed first and then the arguments in slot
     * order.
     */
    public ScreenContentLambda5(byte caseId, int changed, Object arg0, Object arg1, Object arg2, Object arg3) {
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
    }

    /**
     * Stores the Function1 in arg2 and the third object in arg3. For example, (a, b, c, fn, 0,
     * (byte) 11) makes case 11 call LinkContentKt.b(a, b, c, fn).
     */
    public ScreenContentLambda5(Object arg0, Object arg1, Object arg3, Function1 arg2, int changed, byte caseId) {
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.changed = changed;
    }

    /**
     * Stores the Function1 in arg2 and the two Function0 values in arg1 and arg3. Cases 14 and 18
     * read the slots as 0, 2, 1, 3, so they get the values in the order this constructor took
     * them.
     */
    public ScreenContentLambda5(Object arg0, Function1 arg2, Function0 arg1, Function0 arg3, int changed, byte caseId) {
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.changed = changed;
    }

    /**
     * Fixes caseId at 13, and the parameter order matches the order in which
     * ModalBottomSheetContentKt.b receives them in that case.
     */
    public ScreenContentLambda5(Function1 arg2, TextResource arg0, Function0 arg1, String arg3, int changed) {
        this.caseId = 13;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.changed = changed;
    }

    /**
     * Fixes caseId at 24, and the parameter order again matches the call that WalletScreenKt.k
     * receives.
     */
    public ScreenContentLambda5(WalletViewModel arg0, Function1 arg2, Function1 arg3, Function0 arg1, int changed) {
        this.caseId = 24;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.changed = changed;
    }

    // Dispatches on caseId to the composable this instance wraps.
    @Override
    public final Object invoke(Object composer, Object flags) {
        // In the cases that return a result, flags must be an Integer because it is cast and
        // unboxed. The Unit-returning cases ignore flags.
        switch (caseId) {
            case 0:
                // Here, and in cases 10, 12 and 19, the low bit is set on changed before
                // updateChangedFlags.
                ByteTagBase.content((Function3) arg0, (Modifier) arg1, (Function1) arg2, (Function1) arg3, (Composer) composer, byteTagHeader.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 1:
                // The callee takes arg3 before arg2, and cases 7 and 11 do the same.
                return AttachPaymentScreenKt.a((Throwable) arg0, (Function0) arg1, (Function0) arg3, (Function1) arg2, changed, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                androidx.compose.runtime.internal.a lambda = (androidx.compose.runtime.internal.a) arg0;
                // Unlike the other Unit cases, changed goes through updateChangedFlags first and
                // the low bit is set on the result.
                int changedFlags = byteTagHeader.updateChangedFlags(changed);
                // arg1 to arg3 are passed on without casts, as plain objects.
                lambda.e(arg1, arg2, arg3, (Composer) composer, changedFlags | 1);
                return Unit.INSTANCE;
            case 3:
                // Cases 3 to 6 read the slots in order 0, 1, 2, 3, each case with its own callback
                // types.
                return ConsentScreenKt.d((Async) arg0, (ConsentPane) arg1, (Function1) arg2, (Function0) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return ConsentScreenKt.a((ConsentState) arg0, (Function0) arg1, (Function1) arg2, (Function1) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return ConsentScreenKt.h((ConsentState.Payload) arg0, (Async) arg1, (Function1) arg2, (Function0) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return ErrorContentKt.f((AccountLoadError) arg0, (Function0) arg1, (Function0) arg2, (Function0) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return GenericScreenKt.d((GenericScreenState) arg0, (Function0) arg1, (Function0) arg3, (Function1) arg2, changed, (Composer) composer, ((Integer) flags).intValue());
            case 8:
                // Here arg2 and arg3 both hold Function1 callbacks, not the Function0 pair used in
                // nearby cases.
                return IDConsentContentKt.b((IDConsentContentState) arg0, (Function0) arg1, (Function1) arg2, (Function1) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                // The activity itself sits in arg0, so this instance holds a reference to it for
                // as long as the instance is kept.
                return LearnMoreActivity.k((LearnMoreActivity) arg0, (String) arg1, (PaymentMethodMessagingElement.Appearance.Theme) arg2, (Function0) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 10:
                // arg1 is passed without a cast, and arg3 comes before arg2 in the call.
                PopupHost.content((Boolean) arg0, arg1, (LifecycleOwner) arg3, (Function1) arg2, (Composer) composer, byteTagHeader.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            case 11:
                return LinkContentKt.b((LinkAccount) arg0, (Function0) arg1, (Function0) arg3, (Function1) arg2, changed, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                // ProvideMarketTheme receives the slot values cast to its own types. Case 19 has
                // the same shape, with a List in arg2.
                int themeFlags = byteTagHeader.updateChangedFlags(changed | 1);
                MarketThemes.ProvideMarketTheme((ContentHolder) arg0, (MarketTheme) arg1, (MarketTheme[]) arg2, (Function2) arg3, (Composer) composer, themeFlags);
                return Unit.INSTANCE;
            case 13:
                return ModalBottomSheetContentKt.b((Function1) arg2, (TextResource) arg0, (Function0) arg1, (String) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 14:
                return ModalBottomSheetContentKt.a((CompositeItem) arg0, (Function1) arg2, (Function0) arg1, (Function0) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 15:
                return NetworkingSaveToLinkVerificationScreenKt.k((Async) arg0, (NetworkingSaveToLinkVerificationState.Payload) arg1, (Function1) arg2, (Function0) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 16:
                // In cases 16 and 17 the slots hold plain values such as strings, passed in slot
                // order.
                return OAuthConsentScreenKt.r((StripeImageLoader) arg0, (String) arg1, (String) arg2, (String) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 17:
                return PaymentMethodMessagingContentKt.h((String) arg0, (PaymentMethodMessageImage) arg1, (PaymentMethodMessagingElement.Appearance.State) arg2, (String) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 18:
                return PaymentMethodScreenKt.a((PaymentMethodState) arg0, (Function1) arg2, (Function0) arg1, (Function0) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 19:
                int listFlags = byteTagHeader.updateChangedFlags(changed | 1);
                InternalUtils.renderContentList((ContentHolder) arg0, (MarketTheme) arg1, (List) arg2, (Function2) arg3, (Composer) composer, listFlags);
                return Unit.INSTANCE;
            case 20:
                // Cases 20 to 23 pass arg0 to arg3 in slot order, with two Function0 callbacks
                // last.
                return RemovePaymentMethodDialogUIKt.a((DisplayableSavedPaymentMethod) arg0, (String) arg1, (Function0) arg2, (Function0) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 21:
                return TapToAddCardAddedScreenKt.c((InteractorHolder) arg0, (TapToAddCardAddedInteractor.State) arg1, (Function0) arg2, (Function0) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 22:
                return TapToAddConfirmationScreenKt.b((InteractorHolder) arg0, (TapToAddConfirmationInteractor.State) arg1, (Function0) arg2, (Function0) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 23:
                return UpdateCardScreenKt.c((EditCardDetailsInteractor) arg0, (UpdateCardScreenState) arg1, (Function0) arg2, (Function0) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
            case 24:
                // Reads the slots in order 0, 2, 3, 1, the same order the last constructor
                // accepted them.
                return WalletScreenKt.k((WalletViewModel) arg0, (Function1) arg2, (Function1) arg3, (Function0) arg1, changed, (Composer) composer, ((Integer) flags).intValue());
            default:
                // Handles every caseId outside 0 to 24. In that case arg0 must be a WalletUiState,
                // or the cast throws ClassCastException.
                return WalletScreenKt.p((WalletUiState) arg0, (Function0) arg1, (Function0) arg2, (Function0) arg3, changed, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
