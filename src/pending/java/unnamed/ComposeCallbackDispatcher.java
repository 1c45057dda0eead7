/*
 * Adapts a two-argument Kotlin function to one of thirty actions, chosen by the byte given at
 * construction and run against the receiver captured with it. invoke casts receiver, first and
 * second to whatever the chosen branch needs. Most branches forward those values to a static
 * helper on a Stripe or Compose class and return its result unchanged. The rest do the work
 * inline: they turn an address-sheet result into a React Native event, pack where two integer
 * rectangles overlap, compare two float rectangles, track remembered slots, or run composable
 * bodies, and they return Unit.INSTANCE, a Boolean or a String.
 */
package unnamed;

import android.graphics.RectF;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.lorbelor.CurrencySelectorElementView;
import com.lorbelor.EmbeddedPaymentElementView;
import com.lorbelor.addresssheet.AddressSheetEvent$EventType;
import com.lorbelor.addresssheet.AddressSheetView;
import com.stripe.android.common.taptoadd.ui.DefaultTapToAddCardAddedInteractor;
import com.stripe.android.core.model.Country;
import com.stripe.android.core.model.CountryUtils;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.customersheet.CustomerSheetViewModel;
import com.stripe.android.customersheet.util.CustomerSheetUtilsKt;
import com.stripe.android.financialconnections.ui.theme.ComposableSingletons$LayoutKt;
import com.stripe.android.link.ui.inline.UserInput;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentelement.EmbeddedPaymentElement;
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper;
import com.stripe.android.paymentelement.embedded.content.EmbeddedContent;
import com.stripe.android.paymentelement.embedded.form.EmbeddedFormInteractorFactory;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.addresselement.AddressDetails;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import com.stripe.android.paymentsheet.model.PaymentSelection;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor;
import com.stripe.android.ui.core.elements.BsbElement;
import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.elements.CheckboxFieldController;
import com.stripe.android.uicore.elements.CheckboxFieldUIKt;
import com.stripe.android.view.CardFormView;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.android.view.CardWidgetViewModel;

import java.text.Collator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallbackDispatcher implements Function2 {
    /**
     * Chooses the branch in invoke: values 0 to 28 each have a case, and every other byte value,
     * negatives included, falls to the default.
     */
    public final byte which;
    /**
     * Its runtime type must match the type that the branch chosen by which casts it to, otherwise
     * invoke throws ClassCastException.
     */
    public final Object receiver;

    /**
     * Takes the selector first and the receiver second; the three-argument constructor below sets
     * the same two fields.
     */
    public ComposeCallbackDispatcher(byte which, Object receiver) {
        this.which = which;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte which = this.which;
        // Holds the address state for branch 1 and stays null when the address is absent, so a
        // null value is written under "state".
        Object state = null;
        Object receiver = this.receiver;
        switch (which) {
            case 0:
                // Delegating branches like this one pass the cast arguments straight to the helper
                // and return its result as invoke's result.
                return AddressElementActivity.k((AddressElementActivity) receiver, (y62) first, (Integer) second);
            case 1:
                AddressSheetView addressSheetView = (AddressSheetView) receiver;
                NativeModuleQueue nativeModuleQueue = addressSheetView.a;
                WritableMap writableMap = (WritableMap) first;
                AddressDetails addressDetails = (AddressDetails) second;
                // A pending launcher handle is posted to the UI thread as a UiThreadTask with
                // selector 1, and the field is then cleared whether or not a handle was present.
                AddressLauncherHandle launcherHandle = addressSheetView.k;
                if (launcherHandle != null) {
                    UiThreadUtil.runOnUiThread(new UiThreadTask(launcherHandle, (byte) 1));
                }
                addressSheetView.k = null;
                // A non-null AddressDetails produces an OnSubmit event carrying a "result" map; a
                // null one produces OnError carrying the first argument's map unchanged.
                if (addressDetails != null) {
                    WritableMap resultMap = Arguments.createMap();
                    WritableMap detailsMap = Arguments.createMap();
                    detailsMap.putString("name", addressDetails.getName());
                    WritableMap addressMap = Arguments.createMap();
                    PaymentSheet.Address address = addressDetails.getAddress();
                    // Every address key is written even when getAddress() returns null, with a
                    // null value, so the address map always holds the same six keys.
                    addressMap.putString("city", address != null ? address.getCity() : null);
                    PaymentSheet.Address address2 = addressDetails.getAddress();
                    addressMap.putString("country", address2 != null ? address2.getCountry() : null);
                    PaymentSheet.Address address3 = addressDetails.getAddress();
                    addressMap.putString("line1", address3 != null ? address3.getLine1() : null);
                    PaymentSheet.Address address4 = addressDetails.getAddress();
                    addressMap.putString("line2", address4 != null ? address4.getLine2() : null);
                    PaymentSheet.Address address5 = addressDetails.getAddress();
                    addressMap.putString("postalCode", address5 != null ? address5.getPostalCode() : null);
                    PaymentSheet.Address address6 = addressDetails.getAddress();
                    if (address6 != null) {
                        state = address6.getState();
                    }
                    addressMap.putString("state", (String) state);
                    detailsMap.putMap("address", addressMap);
                    detailsMap.putString("phone", addressDetails.getPhoneNumber());
                    Boolean isCheckboxSelected = addressDetails.isCheckboxSelected();
                    // A null checkbox flag is reported as false instead of being left out.
                    detailsMap.putBoolean("isCheckboxSelected", isCheckboxSelected != null ? isCheckboxSelected.booleanValue() : false);
                    resultMap.putMap("result", detailsMap);
                    addressSheetView.getId();
                    // The event goes to the dispatcher for the view's context, tagged with that
                    // context's surface id and the view's id.
                    EventDispatchers.forContext(nativeModuleQueue).dispatch(new StripeEvent(nativeModuleQueue.surfaceId, addressSheetView.getId(), AddressSheetEvent$EventType.OnSubmit, resultMap));
                } else {
                    addressSheetView.getId();
                    EventDispatchers.forContext(nativeModuleQueue).dispatch(new StripeEvent(nativeModuleQueue.surfaceId, addressSheetView.getId(), AddressSheetEvent$EventType.OnError, writableMap));
                }
                // b is reset to false on both the submit path and the error path, and only after
                // the event has been dispatched.
                addressSheetView.b = false;
                return Unit.INSTANCE;
            case 2:
                ValueSetter valueSetter = (ValueSetter) receiver;
                sv5 intRect = (sv5) first;
                sv5 intRect2 = (sv5) second;
                // intRect2 is the rectangle measured against: its a, b, c and d fields are read as
                // left, top, right and bottom, while intRect is the other rectangle.
                int left = intRect2.a;
                int bottom = intRect2.d;
                int right = intRect2.c;
                int top = intRect2.b;
                int otherRight = intRect.c;
                int otherTop = intRect.b;
                int otherBottom = intRect.d;
                int otherLeft = intRect.a;
                float yFraction = 0.0f;
                // Gives the midpoint of the horizontal overlap as a fraction of intRect2's width.
                // With intRect2 spanning 0..100 and intRect 50..150, the overlap is 50..100, its
                // midpoint is (50+100)/2 = 75 by integer division, and 75/100 = 0.75. The result
                // is 0 when left is not below otherRight or the width is 0, and 1 when right <=
                // otherLeft.
                float xFraction = left < otherRight ? right <= otherLeft ? 1.0f : (right - left == 0 ? 0.0f : ((float) (((Math.max(otherLeft, left) + Math.min(intRect.c, right)) / 2) - left)) / ((float) (right - intRect2.a))) : 0.0f;
                if (top < otherBottom) {
                    // The same midpoint calculation done vertically, but divided by intRect2.a(),
                    // with 0 when that is 0; yFraction stays 0 when top is not below otherBottom.
                    yFraction = bottom <= otherTop ? 1.0f : intRect2.a() != 0 ? ((float) (((Math.max(otherTop, top) + Math.min(otherBottom, bottom)) / 2) - top)) / ((float) intRect2.a()) : 0.0f;
                }
                // Both fractions are packed into a single value by NativeLoader.pack before it is
                // handed to the setter.
                valueSetter.setValue(new PackedValue(NativeLoader.pack(xFraction, yFraction)));
                return Unit.INSTANCE;
            case 3:
                Logger6 logger6 = (Logger6) receiver;
                RectF rectF = (RectF) first;
                RectF rectF2 = (RectF) second;
                // Both RectF arguments are converted to Rect2 before they are compared.
                Rect2 bounds = ComposeTextHelper.toRect(rectF);
                Rect2 otherBounds = ComposeTextHelper.toRect(rectF2);
                // Mode 1 asks whether the two rectangles overlap; any other mode asks whether the
                // second rectangle contains the centre of the first.
                switch (logger6.mode) {
                    case 1:
                        return Boolean.valueOf(bounds.overlaps(otherBounds));
                    default:
                        return Boolean.valueOf(otherBounds.containsPoint(bounds.getCenter()));
                }
            case 4:
                ((Integer) second).getClass();
                // The Integer argument is only checked by getClass, which throws
                // NullPointerException on null, and changedFlags(1) is passed in its place;
                // branches 14, 16, 24 and 28 follow the same pattern.
                ComposableFunctions.render((zx7) receiver, (y62) first, BitmaskUtil.changedFlags(1));
                return Unit.INSTANCE;
            case 5:
                return BsbElement.a((BsbElement) receiver, (Boolean) first, (String) second);
            case 6:
                return CardDetailsUIKt.b((CardBrand) receiver, (y62) first, (Integer) second);
            case 7:
                return CardFormView.b((CardFormView) receiver, (LifecycleOwner) first, (CardWidgetViewModel) second);
            case 8:
                return CardInputWidget.h((CardInputWidget) receiver, (LifecycleOwner) first, (CardWidgetViewModel) second);
            case 9:
                return CardMultilineWidget.l((CardMultilineWidget) receiver, (LifecycleOwner) first, (CardWidgetViewModel) second);
            case 10:
                return CardNumberEditText.i((CardNumberEditText) receiver, (LifecycleOwner) first, (CardWidgetViewModel) second);
            case 11:
                return CheckboxFieldUIKt.e((CheckboxFieldController) receiver, (y62) first, (Integer) second);
            case 12:
                return ComposableSingletons$LayoutKt.g((androidx.compose.foundation.lazy.b) receiver, (y62) first, (Integer) second);
            case 13:
                EncodeListener encodeListener = (EncodeListener) receiver;
                ((Integer) first).getClass();
                // first has already been checked as a non-null Integer; the slot is tested against
                // three types one after another, so a value matching several of them gets each
                // matching treatment.
                Object slot = second;
                if (slot instanceof TrackedNode) {
                    TrackedNode trackedNode = (TrackedNode) slot;
                    NodeSet nodeSet = (NodeSet) encodeListener.trackedNodes;
                    // The tracked set is created on first use and stored back, so later calls add
                    // to that same set.
                    if (nodeSet == null) {
                        nodeSet = NodeSets.DEFAULT;
                        nodeSet = new NodeSet();
                        encodeListener.trackedNodes = nodeSet;
                    }
                    // Each TrackedNode is added both to the set and to pendingNodes, and
                    // pendingNodes is used without a null check.
                    nodeSet.add(trackedNode);
                    ((NodeVector) encodeListener.pendingNodes).add(trackedNode);
                }
                if (slot instanceof RememberedEntry) {
                    encodeListener.handle((RememberedEntry) slot);
                }
                if (slot instanceof mea) {
                    ((mea) slot).c();
                }
                return Unit.INSTANCE;
            case 14:
                ((Integer) second).getClass();
                androidx.compose.foundation.text.c.d((androidx.compose.foundation.text.selection.f) receiver, (y62) first, BitmaskUtil.changedFlags(1));
                return Unit.INSTANCE;
            case 15:
                // This helper gets the captured Collator together with both Country values.
                return CountryUtils.a((Collator) receiver, (Country) first, (Country) second);
            case 16:
                CurrencySelectorElementView currencySelectorElementView = (CurrencySelectorElementView) receiver;
                ((Integer) second).getClass();
                int selectorField = CurrencySelectorElementView.j;
                currencySelectorElementView.a((y62) first, BitmaskUtil.changedFlags(1));
                return Unit.INSTANCE;
            case 17:
                return CustomerSheetUtilsKt.b((PaymentMethod) receiver, (PaymentMethod) first, (PaymentMethod) second);
            case 18:
                return CustomerSheetViewModel.d((CustomerSheetViewModel) receiver, (ResolvableString) first, (Boolean) second);
            case 19:
                return CvcController.e((CvcController) receiver, (CardBrand) first, (String) second);
            case 20:
                return DefaultEmbeddedContentHelper.d((DefaultEmbeddedContentHelper) receiver, (PaymentSelection) first, (Boolean) second);
            case 21:
                return DefaultManageScreenInteractor.b((DefaultManageScreenInteractor) receiver, (List) first, (String) second);
            case 22:
                return DefaultTapToAddCardAddedInteractor.Factory.a((DefaultTapToAddCardAddedInteractor.Factory) receiver, (PaymentMethod) first, (UserInput) second);
            case 23:
                TextHolder textHolder = (TextHolder) receiver;
                ((Integer) second).getClass();
                ((g72) ((y62) first)).Y(666084174);
                // The text is read between the Y and q(false) calls on the same object, and it is
                // returned as invoke's result in place of Unit.
                String text = textHolder.text;
                ((g72) ((y62) first)).q(false);
                return text;
            case 24:
                ((Integer) second).getClass();
                androidx.navigation.compose.a.a((yd3) receiver, (y62) first, BitmaskUtil.changedFlags(1));
                return Unit.INSTANCE;
            case 25:
                return EmbeddedContent.a((EmbeddedContent) receiver, (y62) first, (Integer) second);
            case 26:
                return EmbeddedFormInteractorFactory.d((EmbeddedFormInteractorFactory) receiver, (ResolvableString) first, (Boolean) second);
            case 27:
                EmbeddedPaymentElement embeddedPaymentElement = (EmbeddedPaymentElement) receiver;
                // Here the Integer is actually used. With intValue 2, (2 & 3) == 2 makes changed
                // false, so P receives 0 and false; with 3 it receives 1 and true.
                int intValue = ((Integer) second).intValue();
                int elementViewField = EmbeddedPaymentElementView.m;
                boolean changed = true;
                if ((intValue & 3) == 2) {
                    changed = false;
                }
                // When P returns true, the element's Content runs with the same object; otherwise
                // S is called on that object instead.
                if (((g72) ((y62) first)).P(intValue & 1, changed)) {
                    embeddedPaymentElement.Content((g72) ((y62) first), EmbeddedPaymentElement.$stable);
                } else {
                    ((g72) ((y62) first)).S();
                }
                return Unit.INSTANCE;
            case 28:
                EmbeddedPaymentElementView embeddedPaymentElementView = (EmbeddedPaymentElementView) receiver;
                ((Integer) second).getClass();
                int elementViewField2 = EmbeddedPaymentElementView.m;
                // The view's a method is called with the cast first argument and fresh flags, in
                // the same way as branch 16.
                embeddedPaymentElementView.a((y62) first, BitmaskUtil.changedFlags(1));
                return Unit.INSTANCE;
            default:
                // Reached for 29 and for every value outside 0 to 28, so the receiver must then be
                // an EmbeddedNavigator.Screen.
                return EmbeddedSheetActivity.h((EmbeddedNavigator.Screen) receiver, (y62) first, (Integer) second);
        }
    }

    /**
     * Sets the same two fields as the two-argument constructor, but takes the receiver first and
     * the selector last.
     */
    public ComposeCallbackDispatcher(Object receiver, int i, byte which) {
        this.which = which;
        this.receiver = receiver;
    }
}
