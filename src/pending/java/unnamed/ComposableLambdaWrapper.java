/*
 * Adapts many different composable calls to the two-argument Function2 shape. Each instance keeps
 * three untyped slots, an int flags value and a callSite byte, and invoke uses the byte to pick a
 * callee and cast the slots to that callee's parameter types. localObj1 is cast to Composer in
 * every branch. Some branches also unbox localObj2 as an Integer, pass it after flags and return
 * whatever the callee returns. The rest ignore localObj2, pass a value from
 * RecomposeScopeImplKt.updateChangedFlags and return Unit.INSTANCE. The constructors differ only
 * in which argument lands in which slot, so each slot must hold what the branch for its callSite
 * reads.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import androidx.lifecycle.LifecycleOwner;

import com.lorbelor.CurrencySelectorElementView;
import com.lorbelor.EmbeddedPaymentElementView;
import com.stripe.android.financialconnections.exception.AccountNumberRetrievalError;
import com.stripe.android.financialconnections.exception.InstitutionPlannedDowntimeError;
import com.stripe.android.financialconnections.exception.InstitutionUnplannedDowntimeError;
import com.stripe.android.financialconnections.features.accountupdate.AccountUpdateRequiredModalKt;
import com.stripe.android.financialconnections.features.common.ErrorContentKt;
import com.stripe.android.financialconnections.features.common.ModalBottomSheetContentKt;
import com.stripe.android.financialconnections.features.generic.GenericScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;
import com.stripe.android.financialconnections.features.notice.NoticeSheetState;
import com.stripe.android.financialconnections.model.DataAccessNotice;
import com.stripe.android.financialconnections.model.LegalDetailsNotice;
import com.stripe.android.financialconnections.ui.components.FinancialConnectionsButton;
import com.stripe.android.link.LinkScreen;
import com.stripe.android.link.ui.LinkContentKt;
import com.stripe.android.model.CardBrand;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedNavigator;
import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonKt;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateButtonType;
import com.stripe.android.paymentsheet.ui.CardBrandChoice;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.ui.core.elements.CardPillElementKt;

import java.util.List;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambda whose body is chosen by callSite; invoked with the composer and the changed flags.
public final class ComposableLambdaWrapper implements Function2 {
    /**
     * None of the three slots is typed, so a value of the wrong class fails with
     * ClassCastException only when invoke casts it for the chosen callSite.
     */
    public final Object second;
    public final Object third;
    public final Object first;
    /**
     * Held as a byte, so values run from -128 to 127; the two specialised constructors fix it at
     * 17 and 18.
     */
    public final byte callSite;
    /**
     * Passed as a plain argument in the branches that also take localObj2, and used as the base of
     * the changed-flags value in most of the others. Branch 18 passes it only as a plain argument.
     */
    public final int flags;

    /**
     * Stores the three objects in order as first, second and third, with symKind as flags and
     * invocationKind as callSite.
     */
    public ComposableLambdaWrapper(Object localObj1, Object localObj2, Object localObj3, int symKind, byte invocationKind) {
        this.callSite = invocationKind;
        this.first = localObj1;
        this.second = localObj2;
        this.third = localObj3;
        this.flags = symKind;
    }

    /**
     * Unlike the constructor above, the second parameter goes to third and the Function0 goes to
     * second. When a call's third argument has static type Function0, Java overload resolution
     * prefers this more specific constructor, so that argument ends up in second.
     */
    public ComposableLambdaWrapper(Object localObj1, Object localObj3, Function0 function, int symKind, byte invocationKind) {
        this.callSite = invocationKind;
        this.first = localObj1;
        this.third = localObj3;
        this.second = function;
        this.flags = symKind;
    }

    /**
     * Fixes callSite at 17 and fills the slots the way branch 17 reads them: the function in
     * second, the button type in first and the action in third.
     */
    public ComposableLambdaWrapper(Function0 function, FinancialConnectionsButton.Type type, GenericInfoAction action, int symKind) {
        this.callSite = 17;
        this.second = function;
        this.first = type;
        this.third = action;
        this.flags = symKind;
    }

    /**
     * Fixes callSite at 18. The last argument is not stored, and branch 18 passes symKind to its
     * callee as a plain argument between second and third.
     */
    public ComposableLambdaWrapper(LayoutHolder holder, Object localObj2, int symKind, Object localObj3, int ignoredFlags) {
        this.callSite = 18;
        this.first = holder;
        this.second = localObj2;
        this.flags = symKind;
        this.third = localObj3;
    }

    @Override
    public final Object invoke(Object localObj1, Object localObj2) {
        // Every branch ends in a return, so no case falls through into the next.
        switch (this.callSite) {
            case 0: {
                Composer composer = (Composer) localObj1;
                // Unboxing throws NullPointerException when localObj2 is null, and the cast throws
                // ClassCastException when it is not an Integer.
                int n = (Integer) localObj2;
                Object v = this.second;
                NoticeSheetState.NoticeSheetContent.UpdateRequired q = (NoticeSheetState.NoticeSheetContent.UpdateRequired) this.first;
                Function0<Unit> f = (Function0<Unit>) this.third;
                // The callee receives first, second, third, then flags, the composer and the
                // unboxed int, and its result is returned unchanged.
                return AccountUpdateRequiredModalKt.a(q, (Function0<Unit>) v, f, this.flags, composer, n);
            }
            case 2: {
                Composer composer = (Composer) localObj1;
                // The lowest bit is forced on before updateFlags, so flags 6 is passed as
                // updateFlags(7). Cases 4, 5, 9, 10, 11, 12, 19, 20 and 28 do the same.
                GradientDirectionBase.drawContent((TextState) this.first, (PositionCalculator2) this.second,
                        (ComposableLambda) this.third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                // Branches that ignore localObj2 return Unit.INSTANCE rather than any value from
                // their callee.
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) localObj1;
                // third, the String, is passed before second, the Function0, following the
                // callee's parameter order rather than the slot order.
                BacsMandateButtonKt.BacsMandateButton((BacsMandateButtonType) this.first, (String) this.third,
                        (Function0<Unit>) this.second, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) localObj1;
                AppStartData.showContent((Modifier) this.first, (ProvidableCompositionLocal) this.second,
                        (ComposableLambda) this.third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) localObj1;
                int n = (Integer) localObj2;
                return CardDetailsUIKt.c(
                        (CardBrandChoice) this.first,
                        (List<CardBrandChoice>) this.second,
                        (Function1<CardBrandChoice, Unit>) this.third,
                        this.flags,
                        composer,
                        n
                );
            }
            case 7: {
                Composer composer = (Composer) localObj1;
                int n = (Integer) localObj2;
                return CardPillElementKt.e(
                        (ComposeModifierState) this.first,
                        (com.stripe.android.model.CardBrand) this.second,
                        (String) this.third,
                        this.flags,
                        composer,
                        n
                );
            }
            // Unlike the other Unit-returning branches, the low bit is set after
            // updateChangedFlags rather than before: for flags 6 the value is
            // updateChangedFlags(6) | 1, not updateChangedFlags(7). The stored ComposableLambda
            // receives second and third as its own first two arguments.
            case 8: {
                Object v = this.second;
                Object a = this.third;
                Composer composer = (Composer) localObj1;
                ((ComposableLambda) this.first).invoke(v, a, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) localObj1;
                // This callee takes one more trailing int, which is passed as 0.
                ContextMenuUiKt.ContextMenuColumn((ContextMenuColors) this.first,
                        (Modifier) this.second, (Function3) this.third,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
            }
            case 10: {
                // The first slot is the receiver here, with second and third as the two function
                // arguments; branch 12 has the same shape.
                Composer composer = (Composer) localObj1;
                ((CurrencySelectorElementView) this.first).MeasuredCurrencySelectorElement((Function1) this.second,
                        (Function2) this.third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) localObj1;
                ((EmbeddedPaymentElementView) this.first).MeasuredEmbeddedElement((Function1) this.second,
                        (Function2) this.third, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) localObj1;
                int n = (Integer) localObj2;
                return EmbeddedSheetActivity.n(
                        (EmbeddedSheetActivity) this.first,
                        (EmbeddedNavigator) this.second,
                        (EmbeddedNavigator.Screen) this.third,
                        this.flags,
                        composer,
                        n
                );
            }
            case 14: {
                // Casts to Function0<Unit> check only the raw Function0 type at run time, so the
                // Unit type argument is never verified; branches 15 and 16 rely on the same
                // unchecked casts.
                Object v = this.second;
                Object a = this.third;
                Composer composer = (Composer) localObj1;
                int n = (Integer) localObj2;
                return ErrorContentKt.t(
                        (AccountNumberRetrievalError) this.first,
                        (Function0<Unit>) v,
                        (Function0<Unit>) a,
                        this.flags,
                        composer,
                        n
                );
            }
            case 15: {
                Object v = this.second;
                Object a = this.third;
                Composer composer = (Composer) localObj1;
                int n = (Integer) localObj2;
                return ErrorContentKt.c(
                        (InstitutionPlannedDowntimeError) this.first,
                        (Function0<Unit>) v,
                        (Function0<Unit>) a,
                        this.flags,
                        composer,
                        n
                );
            }
            case 16: {
                Object v = this.second;
                Object a = this.third;
                Composer composer = (Composer) localObj1;
                int n = (Integer) localObj2;
                return ErrorContentKt.p(
                        (InstitutionUnplannedDowntimeError) this.first,
                        (Function0<Unit>) v,
                        (Function0<Unit>) a,
                        this.flags,
                        composer,
                        n
                );
            }
            case 17: {
                Object v = this.second;
                // The function slot goes out first, then the button type and the action, which is
                // the order the callSite-17 constructor prepares for.
                Object t = this.first;
                Object a = this.third;
                Composer composer = (Composer) localObj1;
                int n = (Integer) localObj2;
                return GenericScreenKt.e(
                        (Function0<Unit>) v,
                        (FinancialConnectionsButton.Type) t,
                        (GenericInfoAction) a,
                        this.flags,
                        composer,
                        n
                );
            }
            case 18: {
                LayoutHolder holder = (LayoutHolder) this.first;
                Composer composer = (Composer) localObj1;
                // Only this branch builds its changed flags from the constant 1 instead of flags.
                // It also passes second and third uncast, as plain Object.
                DpSize.measureContent(
                        holder,
                        this.second,
                        this.flags,
                        this.third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(1)
                );
                return Unit.INSTANCE;
            }
            // The RenderTarget slot is the receiver, and second is passed without a cast, so any
            // object is accepted there.
            case 19: {
                Composer composer = (Composer) localObj1;
                ((RenderTarget) this.first).renderContent(this.second, (ComposableLambda) this.third,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                Function1 f1 = (Function1) this.third;
                LifecycleOwner owner = (LifecycleOwner) this.first;
                PopupContent content = (PopupContent) this.second;
                Composer composer = (Composer) localObj1;
                // third is cast to Function1 but passed last, after the lifecycle owner from first
                // and the popup content from second.
                PopupHost.hostPopup(owner, content, f1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) localObj1;
                int n = (Integer) localObj2;
                return LinkContentKt.h(
                        (String) this.first,
                        (LinkScreen.UpdateCard.BillingDetailsUpdateFlow) this.second,
                        (Function1) this.third,
                        this.flags,
                        composer,
                        n
                );
            }
            case 25: {
                Composer composer = (Composer) localObj1;
                int n = (Integer) localObj2;
                return LinkContentKt.j(
                        (Function1) this.first,
                        (Function1) this.second,
                        (Function1) this.third,
                        this.flags,
                        composer,
                        n
                );
            }
            case 26: {
                // All three slots must hold Function1 instances, and the raw casts leave their
                // parameter types unchecked.
                Composer composer = (Composer) localObj1;
                int n = (Integer) localObj2;
                // third goes out before second here, so the Function1 precedes the Function0;
                // branch 27 uses the same order.
                return ModalBottomSheetContentKt.g(
                        (LegalDetailsNotice) this.first,
                        (Function1) this.third,
                        (Function0<Unit>) this.second,
                        this.flags,
                        composer,
                        n
                );
            }
            case 27: {
                Composer composer = (Composer) localObj1;
                int n = (Integer) localObj2;
                return ModalBottomSheetContentKt.e(
                        (DataAccessNotice) this.first,
                        (Function1) this.third,
                        (Function0<Unit>) this.second,
                        this.flags,
                        composer,
                        n
                );
            }
            case 28: {
                Object r = this.third;
                Object v = this.second;
                Composer composer = (Composer) localObj1;
                // The slots are read into locals in reverse order but still reach the callee as
                // first, second, third.
                ComposeUtils.provideContent(
                        (ComposeScope) this.first,
                        (ComposeRenderer) v,
                        (ComposableLambda) r,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }
            // Catches every callSite without its own case, including 1, 3, 11, 21 to 23, any value
            // above 28 and any negative value, and follows the Integer-unboxing pattern.
            default: {
                Composer composer = (Composer) localObj1;
                int n = (Integer) localObj2;
                return NetworkingLinkLoginWarmupScreenKt.g(
                        (NetworkingLinkLoginWarmupState) this.first,
                        (Function0<Unit>) this.second,
                        (Function0<Unit>) this.third,
                        this.flags,
                        composer,
                        n
                );
            }
        }
    }
}
