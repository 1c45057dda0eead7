/*
 * Captures the arguments of one of four composable calls and replays them when invoked with a
 * composer and a flags value. The constructor used sets variant 0 to 3, which decides how invoke
 * casts the shared fields and which function it calls. The field names do not match their roles:
 * state holds a Modifier, a processing state or an icon, depending on the variant. Variants 1 to 3
 * unbox the second argument as an Integer, so passing null throws NullPointerException, while
 * variant 0 ignores it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;
import com.stripe.android.uicore.elements.TextFieldIcon;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableAdapter implements Function2 {
    public final byte variant;
    public final Object state;
    public final boolean enabled;
    public final Object callbackA;
    public final Object callbackB;
    public final boolean selected;
    public final int bits;

    /**
     * Variant 1: the row-button call, with padding values in callbackA and a three-argument
     * content lambda in callbackB.
     */
    public ComposableAdapter(boolean enabled, boolean selected, PaddingValuesLike callbackA, Modifier state, Function3 callbackB, int bits) {
        this.variant = (byte) 1;
        this.enabled = enabled;
        this.selected = selected;
        this.callbackA = callbackA;
        this.state = state;
        this.callbackB = callbackB;
        this.bits = bits;
    }

    /**
     * Variant 2: the primary-button call, with the price text in callbackA and a click callback in
     * callbackB.
     */
    public ComposableAdapter(String callbackA, PrimaryButtonProcessingState state, boolean enabled, boolean selected, Function0 callbackB, int bits) {
        this.variant = (byte) 2;
        this.callbackA = callbackA;
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.callbackB = callbackB;
        this.bits = bits;
    }

    /**
     * Variant 0: callbackA is the Function1 and callbackB the ItemContent passed to
     * AppStartData.render.
     */
    public ComposableAdapter(boolean enabled, Function1 callbackA, Modifier state, boolean selected, ItemContent callbackB, int bits) {
        this.variant = (byte) 0;
        this.enabled = enabled;
        this.callbackA = callbackA;
        this.state = state;
        this.selected = selected;
        this.callbackB = callbackB;
        this.bits = bits;
    }

    /**
     * Variant 3: the text-field icon call, with two Function1 callbacks in callbackA and
     * callbackB.
     */
    public ComposableAdapter(TextFieldIcon state, boolean enabled, Function1 callbackA, Function1 callbackB, boolean selected, int bits) {
        this.variant = (byte) 3;
        this.state = state;
        this.enabled = enabled;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.selected = selected;
        this.bits = bits;
    }

    public final Object invoke(Object call, Object parcel) {
        byte i = variant;
        switch (i) {
            case 0: {
                Function1 function1 = (Function1) callbackA;
                Modifier modifier = (Modifier) state;
                ItemContent content = (ItemContent) callbackB;
                y62 composer = (y62) call;

                // Sets bit 0 before the update, so stored bits of 6 are passed on as 7; this
                // branch always returns Unit.
                int updatedBits = BitmaskUtil.updateBits(bits | 1);
                AppStartData.render(enabled, function1, modifier, selected, content, composer, updatedBits);

                return Unit.INSTANCE;
            }
            case 1: {
                PaddingValuesLike paddingValues = (PaddingValuesLike) callbackA;
                Modifier modifier = (Modifier) state;
                Function3 function3 = (Function3) callbackB;
                y62 composer = (y62) call;
                int flags = ((Integer) parcel).intValue();

                // Returns whatever the library function returns, unlike variant 0, which returns
                // Unit.
                return PaymentMethodRowButtonKt.j(enabled, selected, paddingValues, modifier, function3, bits, composer, flags);
            }
            case 2: {
                String originalPriceText = (String) callbackA;
                PrimaryButtonProcessingState processingState = (PrimaryButtonProcessingState) state;
                Function0 callback = (Function0) callbackB;
                y62 composer = (y62) call;
                int flags = ((Integer) parcel).intValue();

                return PrimaryButtonNewKt.i(originalPriceText, processingState, enabled, selected, callback, bits, composer, flags);
            }
            // The default branch takes variant 3 as well as any other byte, though the
            // constructors set only 0 to 3.
            default: {
                TextFieldIcon leadingIcon = (TextFieldIcon) state;
                Function1 function1 = (Function1) callbackA;
                Function1 function2 = (Function1) callbackB;
                y62 composer = (y62) call;
                int flags = ((Integer) parcel).intValue();

                return TextFieldUIKt.y(leadingIcon, enabled, function1, function2, selected, bits, composer, flags);
            }
        }
    }
}
