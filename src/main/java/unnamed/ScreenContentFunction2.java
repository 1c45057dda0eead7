/*
 * Composable content lambda, taking a Composer and a changed-flags Integer, that re-invokes one of
 * two screen functions with arguments captured at construction. Each constructor stores its
 * arguments in the shared generic fields and sets variant: 0 for the manual-entry screen, 1 for
 * the wallet screen. invoke casts the fields back to the types that constructor stored and
 * forwards them, together with the composer and flags, to the matching static function. A field
 * therefore holds a different kind of value depending on variant, so reading one requires knowing
 * which constructor ran.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.stripe.android.financialconnections.features.manualentry.ManualEntryScreenKt;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.link.ui.wallet.WalletUiState;
import com.stripe.android.model.LinkBrand;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.elements.TextFieldController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction2 implements Function2 {
    /**
     * 0 selects the manual-entry call in invoke; every other value goes to the wallet call, and
     * the second constructor sets only 1.
     */
    public final byte variant;
    /**
     * Variant 0 stores a String title here; variant 1 stores the Modifier.
     */
    public final Object titleText;
    /**
     * Variant 0 stores an Integer; variant 1 stores the TextFieldController.
     */
    public final Object titleValue;
    /**
     * Variant 0 stores a String; variant 1 stores the WalletUiState.
     */
    public final Object subtitleText;
    /**
     * Variant 0 stores an Integer; variant 1 stores the CvcController.
     */
    public final Object subtitleValue;
    /**
     * Variant 0 stores a String; variant 1 stores the LinkBrand.
     */
    public final Object labelText;
    /**
     * Variant 0 stores an Integer; variant 1 stores a Function1 callback, forwarded right after
     * onFifthAction.
     */
    public final Object labelValue;
    public final boolean enabled;
    /**
     * Variant 0 stores an Async state; variant 1 stores a Function1 callback, forwarded after
     * onSixthAction.
     */
    public final Object firstState;
    /**
     * Variant 0 stores the second Async state; variant 1 stores the last Function1 callback.
     */
    public final Object secondState;
    /**
     * Each action field is forwarded in the position its constructor received it. In variant 0 the
     * Function1 named fourth therefore comes before the Function0 named third, so the numbering
     * does not match the argument order.
     */
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onFourthAction;
    public final Function0 onThirdAction;
    public final Function1 onFifthAction;
    public final Function0 onSixthAction;
    /**
     * Both int flag fields are forwarded unchanged as the last two arguments before the composer.
     */
    public final int widthFlags;
    public final int heightFlags;

    public ScreenContentFunction2(String titleText, Integer titleValue, String subtitleText, Integer subtitleValue, String labelText, Integer labelValue, boolean enabled, Async firstState, Async secondState, Function1 onFirstAction, Function1 onSecondAction, Function1 onFourthAction, Function0 onThirdAction, Function1 onFifthAction, Function0 onSixthAction, int widthFlags, int heightFlags) {
        // Fixes the field types to the manual-entry layout that case 0 of invoke casts to.
        this.variant = 0;
        this.titleText = titleText;
        this.titleValue = titleValue;
        this.subtitleText = subtitleText;
        this.subtitleValue = subtitleValue;
        this.labelText = labelText;
        this.labelValue = labelValue;
        this.enabled = enabled;
        this.firstState = firstState;
        this.secondState = secondState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onFourthAction = onFourthAction;
        this.onThirdAction = onThirdAction;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.widthFlags = widthFlags;
        this.heightFlags = heightFlags;
    }

    /**
     * The stored roles differ from the parameter names: titleValue receives a TextFieldController,
     * and labelValue, firstState and secondState receive Function1 callbacks, matching the casts
     * in the default branch.
     */
    public ScreenContentFunction2(Modifier titleText, WalletUiState subtitleText, LinkBrand labelText, boolean enabled, TextFieldController titleValue, CvcController subtitleValue, Function1 onFirstAction, Function1 onSecondAction, Function0 onThirdAction, Function1 onFourthAction, Function1 onFifthAction, Function1 labelValue, Function0 onSixthAction, Function1 firstState, Function1 secondState, int widthFlags, int heightFlags) {
        this.variant = 1;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.enabled = enabled;
        this.titleValue = titleValue;
        this.subtitleValue = subtitleValue;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onFifthAction = onFifthAction;
        this.labelValue = labelValue;
        this.onSixthAction = onSixthAction;
        this.firstState = firstState;
        this.secondState = secondState;
        this.widthFlags = widthFlags;
        this.heightFlags = heightFlags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // variant is final and set in the same constructor as the fields, so each branch's casts
        // match the values actually stored.
        switch (this.variant) {
            case 0: {
                String title = (String) this.titleText;
                Integer titleNumber = (Integer) this.titleValue;
                String subtitle = (String) this.subtitleText;
                Integer subtitleNumber = (Integer) this.subtitleValue;
                String label = (String) this.labelText;
                Integer labelNumber = (Integer) this.labelValue;
                Async first = (Async) this.firstState;
                Async second = (Async) this.secondState;
                // p0 is the Composer and p1 the boxed changed-flags int. Unboxing throws
                // NullPointerException if p1 is null and ClassCastException if it is not an
                // Integer.
                Composer changed = (Composer) p0;
                int changedFlags = (Integer) p1;
                // The static function's return value is passed back unchanged as the lambda's
                // result.
                return ManualEntryScreenKt.i(title, titleNumber, subtitle, subtitleNumber, label, labelNumber, this.enabled, first, second, this.onFirstAction, this.onSecondAction, this.onFourthAction, this.onThirdAction, this.onFifthAction, this.onSixthAction, this.widthFlags, this.heightFlags, changed, changedFlags);
            }
            // Handles variant 1, reading the Modifier, state, brand and controller objects out of
            // the reused fields.
            default: {
                Modifier buttonShape = (Modifier) this.titleText;
                WalletUiState walletUiState = (WalletUiState) this.subtitleText;
                LinkBrand linkBrand = (LinkBrand) this.labelText;
                TextFieldController textFieldController = (TextFieldController) this.titleValue;
                CvcController cvcController = (CvcController) this.subtitleValue;
                Function1 labelAction = (Function1) this.labelValue;
                Function1 firstAction = (Function1) this.firstState;
                Function1 secondAction = (Function1) this.secondState;
                Composer changed = (Composer) p0;
                int changedFlags = (Integer) p1;
                // The arguments follow the second constructor's parameter order, so for example
                // labelAction sits between onFifthAction and onSixthAction.
                return WalletScreenKt.s(buttonShape, walletUiState, linkBrand, this.enabled, textFieldController, cvcController, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.onFourthAction, this.onFifthAction, labelAction, this.onSixthAction, firstAction, secondAction, this.widthFlags, this.heightFlags, changed, changedFlags);
            }
        }
    }
}
