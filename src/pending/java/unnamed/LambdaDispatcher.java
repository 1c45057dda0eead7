/*
 * Packs many different three-argument callbacks into one class. Each instance carries two captured
 * objects and a kind number, and invoke picks a branch by that number. Most branches cast the
 * captured objects and the three arguments and hand them to one static function, so the arguments
 * must already have the types that branch casts to, or a ClassCastException follows. A few
 * branches do the work inline: they drive a Compose Composer directly, remembering objects across
 * recompositions by comparing slot contents with a shared sentinel, set a typeface span on text,
 * or pass an owner to unlock. Kinds with no case fall into a branch that combines two function
 * wrappers and calls a captured Function3.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.facebook.react.bridge.WritableMap;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.financialconnections.ui.TextResource;
import com.stripe.android.uicore.image.DefaultStripeImageLoader;
import com.stripe.android.uicore.text.EmbeddableImage;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Shared implementation of several three-argument lambdas; {@code kind} selects which one runs.
 */
public final class LambdaDispatcher implements Function3 {
    /**
     * Captured values whose meaning depends on kind; they are fixed at construction and read on
     * every call.
     */
    public final Object first;
    public final Object second;
    /**
     * Kinds 0 to 22 have their own branch; any other byte value, negative ones included, reaches
     * the default branch.
     */
    public final byte kind;

    public LambdaDispatcher(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        byte kind = this.kind;
        // The branches below treat a rememberedValue equal to this object as an unfilled slot, and
        // only then create and store a new value.
        ImageConverter empty = ComposeInternals.EMPTY;
        Object two = this.second;
        Object one = this.first;

        // Branches that only forward pass the two captured values first, then arg1, with arg2 as
        // the Composer and arg3 as the Integer change mask.
        switch (kind) {
            case 0:
                return com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonKt.a(
                        (String) one,
                        (LayoutModifier) two,
                        (ComposeModifierState) arg1,
                        (Composer) arg2,
                        (Integer) arg3);
            // Hands the captured handler and second value, together with the coroutine context
            // from arg3, to callUndeliveredHandler, then returns Unit.
            case 1: {
                Function1 handler = (Function1) one;
                Throwable throwable = (Throwable) arg1;
                TypedValue2.callUndeliveredHandler(handler, two, (CoroutineContext) arg3);
                return Unit.INSTANCE;
            }
            case 2:
                return com.stripe.android.paymentsheet.ui.CardArtImageKt.c((String) one, (Function2) two,
                        (ComposeContentState) arg1, (Composer) arg2, (Integer) arg3);
            case 3:
                return com.stripe.android.financialconnections.features.consent.ConsentScreenKt.l((TextResource.Text) one,
                        (Function1) two,
                        (ColumnScopeHolder) arg1, (Composer) arg2, (Integer) arg3);
            case 4: {
                Function1 transform = (Function1) one;
                ContextMenuColors colors = (ContextMenuColors) two;
                InteractorHolder holder = (InteractorHolder) arg1;
                Composer composer = (Composer) arg2;
                int mask = (Integer) arg3;
                // Worked masks: 0x10 gives 16, so needsRemember is false, while 0x11 gives 17 and
                // 0 gives 0, both true. The low bit goes to shouldExecute separately, and when
                // shouldExecute declines, the whole group is skipped.
                boolean needsRemember = (mask & 0x11) != 16;
                int flag = mask & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(needsRemember, flag)) {
                    // The layout state is created once for this slot and reused afterwards;
                    // clearing its entries before transform runs makes each pass rebuild the list
                    // instead of appending to what the previous pass left.
                    Object value = composerImpl.rememberedValue();
                    if (value == empty) {
                        value = new ComposeLayoutState();
                        composerImpl.updateRememberedValue(value);
                    }
                    ComposeLayoutState layoutState = (ComposeLayoutState) value;
                    layoutState.entries.clear();
                    transform.invoke(layoutState);
                    // apply receives the colors and this same composer, so it composes inside the
                    // current group, with 0 as its change mask.
                    layoutState.apply(colors, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5:
                return com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity.s(
                        (ContextAwareBase) one,
                        (com.stripe.android.financialconnections.navigation.Destination) two, (PaddingValuesLike) arg1,
                        (Composer) arg2, (Integer) arg3);
            case 6:
                return com.stripe.android.financialconnections.features.generic.GenericScreenKt.a(
                        (com.stripe.android.financialconnections.features.generic.GenericScreenState)
                                one,
                        (Function1) two,
                        (InteractorHolder) arg1, (Composer) arg2, (Integer) arg3);
            case 7:
                return com.stripe.android.uicore.text.HtmlKt.j((EmbeddableImage.Drawable) one,
                        (androidx.compose.ui.graphics.painter.a) two, (String) arg1,
                        (Composer) arg2, (Integer) arg3);
            case 8:
                return com.stripe.android.link.ui.wallet.IconKt.a((String) one, (Function3) two,
                        (ComposeContentState) arg1, (Composer) arg2,
                        (Integer) arg3);
            case 9:
                return com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt.n(
                        (com.stripe.android.paymentsheet.addresselement.InputAddressViewModel) one,
                        (com.stripe.android
                                .paymentsheet.addresselement.AddressFormController) two,
                        (InteractorHolder) arg1,
                        (Composer) arg2, (Integer) arg3);
            case 10:
                return com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt.m(
                        (com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState.Payload) one,
                        (Function0) two,
                        (ColumnScopeHolder) arg1, (Composer) arg2,
                        (Integer) arg3);
            case 11:
                return com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerScreenKt.q(
                        (Async.Success) one,
                        (Function0) two,
                        (ColumnScopeHolder) arg1, (Composer) arg2, (Integer) arg3);
            case 12:
                return com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity.k(
                        (com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity) one,
                        (ValueSetter) two,
                        (PaddingValuesLike) arg1, (Composer) arg2, (Integer) arg3);
            case 13:
                return com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt.d((com.stripe
                                .android.paymentsheet.DisplayableSavedPaymentMethod) one,
                        (State) two,
                        (ComposeModifierState) arg1, (Composer) arg2, (Integer) arg3);
            case 14: {
                kotlinx.coroutines.sync.a mutex = (kotlinx.coroutines.sync.a) one;
                CancellableContinuationWrapper wrapper = (CancellableContinuationWrapper) two;
                Throwable throwable = (Throwable) arg1;
                Unit unit = (Unit) arg2;
                CoroutineContext context = (CoroutineContext) arg3;
                java.util.concurrent.atomic.AtomicReferenceFieldUpdater field = kotlinx.coroutines.sync.a.i;
                // The field i of the captured object is set to the wrapper's owner first, and
                // unlock then receives that same owner.
                Object owner = wrapper.owner;
                field.set(mutex, owner);
                mutex.unlock(owner);
                return Unit.INSTANCE;
            }
            case 15:
                return com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt.i(
                        (com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState.Payload)
                                one,
                        (FocusRequester) two,
                        (RowScopeHolder) arg1, (Composer) arg2,
                        (Integer) arg3);
            case 16:
                return com.stripe.android.paymentmethodmessaging.element.PaymentMethodMessagingContentKt.d(
                        (com.stripe
                                .android.model.PaymentMethodMessageImage) one,
                        (DefaultStripeImageLoader) two, (String) arg1,
                        (Composer) arg2, (Integer) arg3);
            case 17:
                return com.stripe.android.link.ui.signup.SignUpScreenKt.q((com.stripe.android.link.ui.signup.SignUpScreenState) one,
                        (Function1) two,
                        (RowScopeHolder) arg1, (Composer) arg2, (Integer) arg3);
            case 18: {
                Spannable input = (Spannable) one;
                DispatchFunction4 function = (DispatchFunction4) two;
                Layout2 layout2 = (Layout2) arg1;
                int start = (Integer) arg2;
                int end = (Integer) arg3;
                SharedInstances4 familyInfo = layout2.fontFamily;
                FontWeightSpec weight = layout2.fontWeight;
                // Missing style parts get fixed fallbacks: a null weight becomes
                // FontWeightSpec.NORMAL, a null style becomes 0 and a null spec becomes 65535, so
                // resolve always gets a full set of inputs.
                if (weight == null) weight = FontWeightSpec.NORMAL;
                FontStyle fontStyle = layout2.fontStyle;
                int styleValue = fontStyle == null ? 0 : fontStyle.value;
                FontStyleSpec styleSpec = layout2.fontStyleSpec;
                int specValue = styleSpec == null ? 65535 : styleSpec.value;
                FontResolverContext resolver = (FontResolverContext) function.target;
                FontState fontState = (FontState) FontResolves.resolve(resolver.loader, familyInfo, weight,
                        styleValue, specValue);
                Typeface typeface;
                // A result that is not a ValueWithFlag is pushed onto resolver.cache as a new
                // TabBarStyler linked to the previous head, and the typeface is read from that new
                // head's third field. A ValueWithFlag carries the typeface directly in its value.
                if (!(fontState instanceof ValueWithFlag)) {
                    TabBarStyler cache = resolver.cache;
                    resolver.cache = new TabBarStyler(fontState, cache);
                    Object obj = resolver.cache.third;
                    // Here and elsewhere in invoke, getClass only forces a NullPointerException on
                    // a null value before the cast.
                    obj.getClass();
                    typeface = (Typeface) obj;
                } else {
                    Object holder = ((ValueWithFlag) fontState).value;
                    holder.getClass();
                    typeface = (Typeface) holder;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span covers start to end but
                // does not grow when text is inserted at either edge.
                input.setSpan(new TypefaceStyleSpan((byte) 1, typeface), start, end, 33);
                return Unit.INSTANCE;
            }
            case 19: {
                JsEventSender sender = (JsEventSender) one;
                Boolean flagValue = (Boolean) two;
                Boolean varFlag = (Boolean) arg1;
                varFlag.getClass();
                WritableMap map1 = (WritableMap) arg2;
                WritableMap map2 = (WritableMap) arg3;
                flagValue.getClass();
                // Sends the captured flag and the first map with null as the third argument, after
                // both Boolean values have been checked for null.
                sender.invoke(flagValue, map1, null);
                return Unit.INSTANCE;
            }
            case 20:
                return com.stripe.android.common.taptoadd.ui.TapToAddLayoutKt.h(
                        (com.stripe.android.common.taptoadd.ui.TapToAddNavigator.Screen) one,
                        (Function1) two,
                        (androidx.compose.animation.o) arg1, (Composer) arg2,
                        (Integer) arg3);
            case 21: {
                Function1 handlerWrapper = (Function1) one;
                MutableInteractionSource handle = (MutableInteractionSource) two;
                Modifier modifier = (Modifier) arg1;
                Composer comp = (Composer) arg2;
                Integer flagInt = (Integer) arg3;
                flagInt.getClass();
                Composer impl = (Composer) comp;
                // Each rememberedValue call reads the next slot in this group, so the remember
                // reads below must keep their order and count on every recomposition. The group
                // opened here is closed by endReplaceGroup just before returning.
                impl.startReplaceableGroup(-102778667);
                Object scopeValue = impl.rememberedValue();
                if (scopeValue == empty) {
                    scopeValue = ComposeRememberCoroutineScope.createScope(EmptyCoroutineContext.INSTANCE, impl);
                    impl.updateRememberedValue(scopeValue);
                }
                CoroutineScope scope = (CoroutineScope) scopeValue;
                Object holderValue = impl.rememberedValue();
                if (holderValue == empty) {
                    holderValue = BridgeUtils.createHolder(null);
                    impl.updateRememberedValue(holderValue);
                }
                ValueSetter holderState = (ValueSetter) holderValue;
                ValueSetter handlerState = BridgeUtils.rememberState(handlerWrapper, impl);
                boolean needsRun = impl.changed(handle);
                Object block = impl.rememberedValue();
                // The TaggedLambda is recreated on the first run or when handle differs from the
                // last composition, and runEffect then receives it together with handle.
                if (needsRun || block == empty) {
                    block = new TaggedLambda(holderState, handle, (byte) 19);
                    impl.updateRememberedValue(block);
                }
                ComposeRememberCoroutineScope.runEffect(handle, (Function1) block, impl);
                // The non-short-circuit | makes all three changed checks run every time, because
                // each one also records its value in the composer. With || a true first check
                // would skip the later ones and shift the slot reads.
                boolean rebuild = impl.changedInstance(scope)
                        | impl.changed(handle)
                        | impl.changed(handlerState);
                Object effect = impl.rememberedValue();
                if (rebuild || effect == empty) {
                    effect = new androidx.compose.foundation.text.g(scope, holderState, handle, handlerState);
                    impl.updateRememberedValue(effect);
                }
                PointerInputEventHandler inputHandler = (PointerInputEventHandler) effect;
                // The pointer-input modifier starts from ModifierCompanion.value and is keyed on
                // handle; this branch returns it instead of Unit.
                Modifier result = PointerInputModifiers.pointerInput(ModifierCompanion.value, handle, inputHandler);
                impl.endReplaceGroup();
                return result;
            }
            case 22:
                return com.stripe.android.link.ui.wallet.WalletScreenKt.H(
                        (com.stripe.android.model.LinkBrand) one,
                        (Function0) two,
                        (InteractorHolder) arg1, (Composer) arg2,
                        (Integer) arg3);
            default: {
                Function3 provider = (Function3) one;
                // When arg3 is null, primary reaches the provider unchanged; otherwise both
                // wrappers are first combined in a ComposeFunctionAdapter of kind 1.
                ComposeFunctionWrapper primary = (ComposeFunctionSource) two;
                ComposeFunctionWrapper secondary = (ComposeFunctionWrapper) arg3;
                Object finalFn = primary;
                if (secondary != null) {
                    finalFn = new ComposeFunctionAdapter(primary, secondary, (byte) 1);
                }
                return provider.invoke(arg1, arg2, finalFn);
            }
        }
    }
}
