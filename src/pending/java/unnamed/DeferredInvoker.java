/*
 * Zero-argument function that wraps another one and, when invoked, routes it by a byte index fixed
 * at construction. Most indices pass the wrapped function to a helper in a UI module and return
 * that helper's result. Three cases call it directly instead: 9 returns its list, 14 runs it and
 * returns true, and 24 returns it as a Handler. Each instance therefore behaves as one fixed call
 * chosen by its index, and nothing runs until invoke.
 */
package unnamed;

import android.os.Handler;

import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.ui.components.MultipleEventsCutterKt;
import com.stripe.android.link.ui.inline.LinkInlineSignupKt;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.paymentmethodmessaging.element.LearnMoreActivity;
import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext;
import com.stripe.android.paymentsheet.addresselement.AutocompleteScreenKt;
import com.stripe.android.paymentsheet.addresselement.ComposableSingletons$AutocompleteScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt;
import com.stripe.android.paymentsheet.ui.GooglePayButtonKt;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabKt;
import com.stripe.android.ui.core.elements.SimpleDialogElementUIKt;
import com.stripe.android.uicore.elements.AddressTextFieldUIKt;
import com.stripe.android.uicore.elements.DropdownFieldUIKt;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DeferredInvoker implements Function0 {

    /**
     * Selects the switch case in invoke; being final, it cannot change after construction.
     */
    public final byte caseIndex;
    /**
     * The wrapped function; it is never called at construction, only passed on or called inside
     * invoke.
     */
    public final Function0 block;

    public DeferredInvoker(Function0 function0, byte b) {
        caseIndex = b;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        byte caseIndex = this.caseIndex;
        Function0 block = this.block;
        // Example: an instance built with index 7 hands the block to DropdownFieldUIKt.k and
        // returns whatever that returns, while index 14 returns true after running the block
        // itself.
        switch(caseIndex) {
            case 0:
                return AddressTextFieldUIKt.b(block);
            case 1:
                return AutocompleteAppearanceContext.Link.e(block);
            case 2:
                return AutocompleteAppearanceContext.PaymentElement.a(block);
            case 3:
                return AutocompleteScreenKt.j(block);
            case 4:
                return ComposableSingletons$AutocompleteScreenKt.b(block);
            case 5:
                return CvcRecollectionScreenKt.h(block);
            case 6:
                return CvcRecollectionScreenKt.q(block);
            case 7:
                return DropdownFieldUIKt.k(block);
            case 8:
                return GooglePayButtonKt.i(block);
            case 9: {
                List list;
                try {
                    // lets the SSLPeerUnverifiedException thrown by the block be caught here
                    if(false) {
                        throw (SSLPeerUnverifiedException) null;
                    }

                    // A result that is not a List fails the cast with ClassCastException, and any
                    // exception other than the unverified peer propagates to the caller.
                    list = (List) block.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // an unverified peer yields an empty list
                    list = CollectionsKt.emptyList();
                }
                return list;
            }
            case 10:
                return LearnMoreActivity.n(block);
            case 11:
                return LinkAccountPickerScreenKt.b(block);
            case 12:
                return LinkInlineSignupKt.l(block);
            case 13:
                return ModalBottomSheetContentKt.l(block);
            case 14: {
                // The block's own return value is discarded; the caller learns only that it ran
                // without throwing.
                block.invoke();
                return Boolean.TRUE;
            }
            case 15:
                return MultipleEventsCutterKt.b(block);
            case 16:
                return NetworkingLinkLoginWarmupScreenKt.l(block);
            case 17:
                return PrimaryButton.b(block);
            case 18:
                return PrimaryButtonNewKt.f(block);
            case 19:
                return SavedPaymentMethodTabKt.d(block);
            case 20:
                return SimpleDialogElementUIKt.b(block);
            case 21:
                return SimpleDialogElementUIKt.j(block);
            case 22:
                return SimpleDialogElementUIKt.d(block);
            case 23:
                return TextFieldUIKt.b(block);
            case 24:
                // The cast throws ClassCastException if the block returns something other than a
                // Handler; a null result passes through.
                return (Handler) block.invoke();
            case 25:
                return USBankAccountFormKt.t(block);
            case 26:
                return USBankAccountFormKt.f(block);
            case 27:
                return USBankAccountFormKt.v(block);
            default:
                // The default covers 28 through 127 and every negative byte, so any index not
                // listed above ends up in this update-card helper.
                return UpdateCardScreenKt.b(block);
        }
    }
}
