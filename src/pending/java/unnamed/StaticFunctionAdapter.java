/*
 * Single-argument function whose index selects one of thirty targets. It casts the argument to
 * that target's parameter type and returns the target's result. Indexes 0 to 28 each have one
 * explicit call, and all other values fall to the default. Passing an argument of the wrong type
 * throws ClassCastException at the cast.
 */
package unnamed;

import com.stripe.android.customersheet.CustomerSheetViewAction;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt;
import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.link.ui.inline.InlineSignupViewState;
import com.stripe.android.link.verification.DefaultLinkInlineInteractor;
import com.stripe.android.link.verification.LinkInlineState;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedSelectionChooser;
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder;
import com.stripe.android.paymentsheet.DefaultCustomerStateHolder;
import com.stripe.android.paymentsheet.DefaultFormHelper;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionScreenKt;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionViewState;
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.DefaultCvcRecollectionInteractor;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import com.stripe.android.paymentsheet.verticalmode.CurrencySelectorToggleKt;
import com.stripe.android.stripe3ds2.observability.DefaultErrorReporter;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;
import com.stripe.android.uicore.elements.TextFieldState;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class StaticFunctionAdapter implements Function1 {
    public final byte index;

    public StaticFunctionAdapter(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index is a byte fixed at construction, so one instance always calls the same target.
        // Adding a target means adding a case and creating instances with its index.
        switch (this.index) {
            // Indexes 0 and 1 take a SemanticsValueSetter for the currency selector toggle, as
            // does index 12 for the CVC recollection screen.
            case 0:
                return CurrencySelectorToggleKt.b((SemanticsValueSetter) obj);
            case 1:
                return CurrencySelectorToggleKt.e((SemanticsValueSetter) obj);
            // Indexes 2 to 7 go to the customer sheet screen and view model, each with a different
            // argument type.
            case 2:
                return CustomerSheetScreenKt.g((CustomerSheetViewAction) obj);
            case 3:
                return CustomerSheetViewModel.n((USBankAccountFormViewModel.AnalyticsEvent) obj);
            case 4:
                return CustomerSheetViewModel.m((PrimaryButton.State) obj);
            case 5:
                return CustomerSheetViewModel.h((List) obj);
            case 6:
                return CustomerSheetViewModel.o((InlineSignupViewState) obj);
            case 7:
                return CustomerSheetViewModel.e((InlineSignupViewState) obj);
            // Indexes 8 to 11 go to CvcController, taking a CardBrand, a String or a
            // TextFieldState.
            case 8:
                return CvcController.i((CardBrand) obj);
            case 9:
                return CvcController.c((String) obj);
            case 10:
                return CvcController.a((TextFieldState) obj);
            case 11:
                return CvcController.f((CardBrand) obj);
            case 12:
                return CvcRecollectionScreenKt.c((SemanticsValueSetter) obj);
            case 13:
                // Arrays go to ArraysKt.M with "[" and "]" and a fresh index-13 adapter, so any
                // call it makes back into this function reaches this same case. Any non-array
                // value becomes String.valueOf, which turns null into "null".
                return obj instanceof Object[] ? ArraysKt.M((Object[]) obj, null, "[", "]", new StaticFunctionAdapter((byte) 13), 25) : String.valueOf(obj);
            // Indexes 14 to 19 go to the card number controller, the customer state holder and the
            // CVC interactor.
            case 14:
                return DefaultCardNumberController.m((TextFieldState) obj);
            case 15:
                return DefaultCardNumberController.k((CardBrand) obj);
            case 16:
                return DefaultCustomerStateHolder.b((CustomerState) obj);
            case 17:
                return DefaultCustomerStateHolder.a((CustomerMetadata) obj);
            case 18:
                return ((DefaultCustomerStateHolder.Companion) null).a((PaymentMethodMetadata) obj);
            case 19:
                return DefaultCvcRecollectionInteractor.a((CvcRecollectionViewState) obj);
            // Indexes 20 to 28 go to the embedded content and selection helpers, the error
            // reporter, the flow controller, the form helper and the link inline interactor.
            case 20:
                return DefaultEmbeddedContentHelper.m((LinkAccountUpdate.Value) obj);
            case 21:
                return DefaultEmbeddedContentHelper.a((ConfirmationHandler.State) obj);
            case 22:
                return DefaultEmbeddedContentHelper.b((EmbeddedConfirmationStateHolder.State) obj);
            case 23:
                return DefaultEmbeddedSelectionChooser.b((PaymentSelection) obj);
            case 24:
                return DefaultEmbeddedSelectionChooser.a((PaymentSelection) obj);
            case 25:
                return DefaultErrorReporter.a((Pair) obj);
            case 26:
                return DefaultFlowController.c((DefaultFlowController.State) obj);
            case 27:
                return ((DefaultFormHelper.Companion) null).a((PaymentSelection) obj);
            case 28:
                return DefaultLinkInlineInteractor.d((LinkInlineState) obj);
            // Every index not matched above ends here: 29, negative values and values above 29.
            default:
                return DefaultLinkInlineInteractor.h((LinkInlineState) obj);
        }
    }
}
