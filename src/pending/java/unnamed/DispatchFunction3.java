/*
 * One Function1 whose kind byte, fixed at construction, picks which single-argument operation
 * invoke performs. Most kinds cast the argument to the type their target expects and forward to a
 * static or companion method of a link, payment sheet, validation, navigation or dropdown class. A
 * few build their result here, such as pairing one value with every item of a collection or
 * mapping a sequence through another instance of this class. A wrong argument type fails with
 * ClassCastException at the cast.
 */
package unnamed;

import androidx.compose.material.DrawerValue;

import com.stripe.android.financialconnections.lite.di.Di;
import com.stripe.android.financialconnections.navigation.Destination;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.link.verification.DefaultLinkInlineInteractor;
import com.stripe.android.link.verification.LinkInlineState;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentelement.embedded.EmbeddedActivityModule;
import com.stripe.android.paymentelement.embedded.EmbeddedCommonModule;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentelement.embedded.sheet.SheetActivityStateHolder;
import com.stripe.android.paymentsheet.DeferredIntentValidator;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.state.WalletsState;
import com.stripe.android.paymentsheet.ui.DefaultSelectSavedPaymentMethodsInteractor;
import com.stripe.android.paymentsheet.ui.DefaultWalletButtonsInteractor;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.stripe.android.uicore.elements.DropdownFieldController;
import com.stripe.android.uicore.elements.DropdownFieldUIKt;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt;

import kotlinx.serialization.json.JsonBuilder;

public final class DispatchFunction3 implements Function1 {
    /**
     * Read on every call and never changed after construction, so one instance always performs the
     * same operation.
     */
    public final byte kind;

    public DispatchFunction3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (kind) {
            case 0:
                // Kinds 0 to 3 forward to DefaultLinkInlineInteractor, three of them with a
                // LinkInlineState and kind 2 with a VerificationViewState.
                return DefaultLinkInlineInteractor.f((LinkInlineState) param1);
            case 1:
                return DefaultLinkInlineInteractor.b((LinkInlineState) param1);
            case 2:
                return DefaultLinkInlineInteractor.e((VerificationViewState) param1);
            case 3:
                return DefaultLinkInlineInteractor.a((LinkInlineState) param1);
            case 4:
                return DefaultPaymentMethodVerticalLayoutInteractor.i((WalletsState) param1);
            case 5:
                return DefaultPaymentMethodVerticalLayoutInteractor.Companion.b((PaymentSheetScreen) param1);
            case 6:
                Exception exception = (Exception) param1;
                // getClass serves as a null check, so a null argument throws NullPointerException
                // instead of being rethrown.
                exception.getClass();
                // The exception is rethrown as is, checked or not, without wrapping; the throw
                // keyword only ends the case for Java, because sneakyThrow itself never returns.
                throw sneakyThrow(exception);
            case 7:
                DefaultSelectSavedPaymentMethodsInteractor.Companion companion7 = null;
                return companion7.a((PaymentSheetScreen) param1);
            case 8:
                DefaultWalletButtonsInteractor.Companion companion6 = null;
                return companion6.d((Boolean) param1);
            case 9:
                // Kinds 9 to 13 each pass a PaymentMethod to a different DeferredIntentValidator
                // method.
                return DeferredIntentValidator.b((PaymentMethod) param1);
            case 10:
                return DeferredIntentValidator.d((PaymentMethod) param1);
            case 11:
                return DeferredIntentValidator.e((PaymentMethod) param1);
            case 12:
                return DeferredIntentValidator.c((PaymentMethod) param1);
            case 13:
                return DeferredIntentValidator.a((PaymentMethod) param1);
            case 14:
                // The argument is only cast, never used; the cast still rejects a value of another
                // type, and the result is Unit.
                Ignored ignored14 = (Ignored) param1;
                return Unit.INSTANCE;
            case 15:
                // Kinds 15 and 16 both take a StateHolder3 but call different Destination methods.
                return Destination.a((StateHolder3) param1);
            case 16:
                return Destination.NetworkingLinkLoginWarmup.e((StateHolder3) param1);
            case 17:
                return Di.a((JsonBuilder) param1);
            case 18:
                PairSource pair18 = (PairSource) param1;
                pair18.getClass();
                // Builds one Pair per item, pairing the fixed value a with each element of b in
                // iteration order; for a = x and b = [1, 2] the result is [(x, 1), (x, 2)], and an
                // empty b gives an empty list.
                Iterable items = pair18.b;
                final ArrayList list = new ArrayList(CollectionsKt.w(items));
                final java.util.Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    list.add(new Pair(pair18.a, iterator.next()));
                }
                return list;
            case 19:
                SequenceSource sequence19 = (SequenceSource) param1;
                sequence19.getClass();
                ArrayList items19 = sequence19.b;
                // The mapper is kind 20, which extracts the overlay from each DialogSessionUpdate
                // element.
                return SequencesKt.l(new SequenceHelper((byte) 2, items19), new DispatchFunction3((byte) 20));
            case 20:
                DialogSessionUpdate update20 = (DialogSessionUpdate) param1;
                // Null check before reading the overlay field.
                update20.getClass();
                return update20.overlay;
            case 21:
                TrueArg trueArg21 = (TrueArg) param1;
                // Kinds 21 and 22 accept any value of their type and always answer true.
                return Boolean.TRUE;
            case 22:
                DrawerValue drawerValue = (DrawerValue) param1;
                return Boolean.TRUE;
            case 23:
                return DropdownFieldController.d((Integer) param1);
            case 24:
                return DropdownFieldUIKt.p((DrawerCallbacks) param1);
            case 25:
                return DropdownFieldUIKt.f((TextFieldValue) param1);
            case 26:
                return EmbeddedActivityModule.Companion.a((SheetActivityStateHolder.State) param1);
            case 27:
                return EmbeddedCommonModule.Companion.a((PaymentMethodMetadata) param1);
            case 28:
                return EmbeddedFormInteractorFactory.b((SheetActivityStateHolder.State) param1);
            // Catches every kind not listed above, including 29 to 127 and negative bytes.
            default:
                return EmbeddedNavigator.a((EmbeddedNavigator.Screen) param1);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original throwable propagates
        // unchanged; the RuntimeException return type exists only so callers can put throw in
        // front of the call.
        throw (T) thrown;
    }
}
