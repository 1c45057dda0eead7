/*
 * Packs the arguments of one of thirteen composable calls into a single Function2, and caseId
 * chooses the call once the composer and its changed flags arrive. Each case casts first and
 * second to its own types and forwards them with flag, the captured changed value, and the
 * incoming composer and changed integer. It returns whatever the target returns. Case 10 differs:
 * it builds its own flags from the captured value and returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.text.selection.f;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import com.stripe.android.common.nfcscan.NfcScanningAction;
import com.stripe.android.common.taptoadd.TapToAddCardDetailsAction;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkedAccount;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;
import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor;
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodUIKt;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;
import com.stripe.android.ui.core.elements.CardScanAction;
import com.stripe.android.uicore.elements.SelectorKt;
import com.stripe.android.uicore.elements.TextFieldIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda22 implements Function2 {
    /**
     * Selects the branch taken by invoke; the third constructor fixes it at 10.
     */
    public final byte caseId;
    public final Object first;
    public final Object second;
    /**
     * Passed to every target, but its position among the arguments differs by case.
     */
    public final boolean flag;
    /**
     * Captured flags, given to each target in addition to the changed value passed to invoke.
     */
    public final int changed;


    /**
     * The first two constructors fill the same fields and differ only in whether flag comes before
     * or after second in the parameter list.
     */
    public ComposeLambda22(Object first, boolean flag, Object second, int changed, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
    }

    public ComposeLambda22(Object first, Object second, boolean flag, int changed, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
    }
    /**
     * Builds the case-10 instance, with the text direction as first and the f value as second.
     */
    public ComposeLambda22(boolean flag, ResolvedTextDirection resolvedTextDirection, f selectionRegistrar, int changed) {
        this.caseId = 10;
        this.flag = flag;
        first = resolvedTextDirection;
        second = selectionRegistrar;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte caseId = this.caseId;
        Object second = this.second;
        Object first = this.first;

        switch (caseId) {
            case 0: {
                AutocompleteAppearanceContext.Link link = (AutocompleteAppearanceContext.Link) first;
                Function0 callback = (Function0) second;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // In this case and cases 1, 2, 5, 7, 8, 9, 11 and the default, flag sits between
                // first and second in the target's arguments.
                return AutocompleteAppearanceContext.Link.b(link, flag, callback, this.changed, composer, changed);
            }
            case 1: {
                AutocompleteAppearanceContext.PaymentElement element = (AutocompleteAppearanceContext.PaymentElement) first;
                Function0 callback = (Function0) second;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return AutocompleteAppearanceContext.PaymentElement.d(element, flag, callback, this.changed, composer, changed);
            }
            case 2:
                return (CardScanAction.c((CardScanAction) first, this.flag, (Function1) second, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue()));

            case 3: {
                FinancialConnectionsSheetNativeActivity activity = (FinancialConnectionsSheetNativeActivity) first;
                FinancialConnectionsSessionManifest.Pane pane = (FinancialConnectionsSessionManifest.Pane) second;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Here, and in cases 4 and 6, flag comes after second rather than before it.
                return FinancialConnectionsSheetNativeActivity.t(activity, pane,flag,this.changed,composer,changed);
            }
            case 4: {
                LinkedAccount linkedAccount = (LinkedAccount) first;
                Function1 onSelected = (Function1) second;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The linked account and its selection callback precede flag.
                return LinkAccountPickerScreenKt.k(linkedAccount,onSelected,flag, this.changed, composer, changed);
            }
            case 5: {
                NfcScanningAction nfcScanningAction = (NfcScanningAction) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return NfcScanningAction.b(nfcScanningAction,flag,onAction,this.changed,composer,changed);
            }
            case 6: {
                PaymentSheet.Appearance.Embedded embedded = (PaymentSheet.Appearance.Embedded) first;
                String text = (String) second;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The appearance settings and text precede flag.
                return PaymentMethodRowButtonKt.n(embedded, text, flag, this.changed, composer, changed);
            }
            case 7:{
                PrimaryButtonProcessingState primaryButtonProcessingState = (PrimaryButtonProcessingState) first;
                Function3 callback = (Function3) second;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The third argument is a three-argument function rather than a one-argument
                // callback.
                return PrimaryButtonNewKt.g(primaryButtonProcessingState, flag, callback, this.changed, composer, changed);
            }
            case 8:{
                TextFieldIcon.Selector.Item item = (TextFieldIcon.Selector.Item) first;
                Function1 onItemSelectedListener = (Function1) second;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return SelectorKt.g(item, flag, onItemSelectedListener, this.changed, composer, changed);
            }
            case 9: {
                TapToAddCardDetailsAction tapToAddCardDetailsAction = (TapToAddCardDetailsAction) first;
                Function1 onAction = (Function1) second;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return TapToAddCardDetailsAction.b(tapToAddCardDetailsAction, flag, onAction, this.changed, composer, changed);
            }
            case 10: {
                ResolvedTextDirection selectionDirection = (ResolvedTextDirection) first;
                f token = (f) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is unboxed but not used. Instead, 1 is ORed into the
                // captured flags and the result goes through BitmaskUtil.updateChangedFlags; for a
                // captured value of 6, that call receives 7.
                int changed = BitmaskUtil.updateChangedFlags(this.changed | 1);
                // The argument order differs from the other cases: flag comes first, and no
                // captured changed value is passed separately.
                CommonHelpers.selectionHandle(flag, selectionDirection, token, composer, changed);
                // selectionHandle's own result is not returned; the caller gets Unit.INSTANCE.
                return Unit.INSTANCE;
            }
            case 11: {
                UpdatePaymentMethodInteractor interactor = (UpdatePaymentMethodInteractor) first;
                Context context = (Context) second;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return UpdatePaymentMethodUIKt.p(interactor, flag, context, this.changed, composer, changed);
            }
            default: {
                // Every caseId not matched above, from 12 upward, ends here.
                String phoneNumberE164 = (String) first;
                Function0 onResendCodeClick = (Function0) second;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return VerificationBodyKt.i(phoneNumberE164, flag, onResendCodeClick, this.changed, composer, changed);
            }
        }
    }
}
