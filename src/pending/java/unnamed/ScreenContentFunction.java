/*
 * Two Function3 bodies in one class, chosen by kind. Kind 0 passes the captured value and state,
 * the enabled flag and the three arguments to PaymentSheetScreenKt.h. Any other kind treats
 * primary as a TextFieldScrollerPosition and secondary as a MutableInteractionSource, and builds a
 * scroll modifier inside composition. In that branch, three values are cached on the composer in
 * order: a callback, a drag handler and a state wrapper. Each value is taken from M and remade
 * only when M gives ComposerCompanion.empty or g reports that an input changed. A new value is
 * handed to h0, so later recompositions reuse it.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.ui.unit.LayoutDirection;

import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentFunction implements Function3 {
    public final byte kind;
    public final Object primary;
    public final boolean enabled;
    public final Object secondary;

    public ScreenContentFunction(
            Object primary,
            boolean enabled,
            Object secondary,
            byte kind) {
        this.primary = primary;
        this.enabled = enabled;
        this.secondary = secondary;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 0 -> {
                // In kind 0, primary and secondary are a ValueSetter and a State, and arg3 is the
                // changed flags as an Integer.
                ValueSetter currentSPAuthResult = (ValueSetter) primary;
                State currentBnplError = (State) secondary;
                ContentScope args = (ContentScope) arg1;
                y62 composer = (y62) arg2;
                int changed = (Integer) arg3;
                return PaymentSheetScreenKt.h(
                        currentSPAuthResult,
                        enabled,
                        currentBnplError,
                        args,
                        composer,
                        changed);
            }

            default -> {
                TextFieldScrollerPosition scrollAnimationController = (TextFieldScrollerPosition) this.primary;
                Orientation orientation = scrollAnimationController.getOrientation();
                MutableInteractionSource scope = (MutableInteractionSource) this.secondary;
                Modifier modifier = (Modifier) arg1;
                y62 composer = (y62) arg2;
                ((Integer) arg3).getClass();

                g72 realComposer = (g72) composer;
                realComposer.Y(-2137546592);
                Object localLayoutDirection = realComposer.k(androidx.compose.ui.platform.l.n);
                // The value read from the composer is compared against LayoutDirection.Rtl.
                boolean isRtlDirection = localLayoutDirection == LayoutDirection.Rtl;

                // Vertical gives true, horizontal left-to-right gives true, and horizontal
                // right-to-left gives false.
                boolean nestedScrollEnabled = orientation == Orientation.Vertical || !isRtlDirection;

                boolean changed0 = realComposer.g(scrollAnimationController);
                Object value = realComposer.M();
                // The callback (tag 19) wraps the scroller, so it is remade whenever the scroller
                // instance changes.
                if (changed0 || value == ComposerCompanion.empty) {
                    IndexedCallback callback =
                            new IndexedCallback(
                                    (byte) 19,
                                    (TextFieldScrollerPosition) scrollAnimationController
                            );
                    realComposer.h0(callback);
                    value = (Function1) callback;
                }
                ValueSetter updatedTriggerOffsetFn = BridgeUtils.rememberState((Function1) value, realComposer);
                Object value0 = realComposer.M();
                // Checked only for empty, so the drag handler is made once; it reaches the
                // callback through updatedTriggerOffsetFn rather than holding the callback
                // directly.
                if (value0 == ComposerCompanion.empty) {
                    {
                        StateSetterCallback sync = new StateSetterCallback((ValueSetter) updatedTriggerOffsetFn, (byte) 15);
                        androidx.compose.foundation.gestures.b consumeVerticalDrag = new androidx.compose.foundation.gestures.b(sync);
                        realComposer.h0(consumeVerticalDrag);
                        value0 = (DragStateHandle) consumeVerticalDrag;
                    }
                }

                DragStateHandle dragLogic = (DragStateHandle) value0;
                // The non-short-circuit | makes both g calls run on every composition.
                boolean changed1 = realComposer.g(dragLogic) | realComposer.g(scrollAnimationController);
                Object value1 = realComposer.M();
                if (changed1 || value1 == ComposerCompanion.empty) {
                    value1 =
                            new ScrollableStateWrapper(
                                    dragLogic,
                                    scrollAnimationController
                            );
                    realComposer.h0(value1);
                }
                ScrollableStateWrapper stateWrapper = (ScrollableStateWrapper) value1;
                Modifier modifierDelegate = androidx.compose.foundation.gestures.l.a(
                        stateWrapper,
                        (Orientation) orientation.getValue(),
                        !enabled || scrollAnimationController.progress.floatValue() == 0.0f ? false : true,
                        nestedScrollEnabled,
                        scope
                );

                realComposer.q(false);

                return modifierDelegate;
            }
        }
    }
}
