/*
 * A three-argument Kotlin function object that can stand for one of three content lambdas, and
 * each constructor fixes which one through kind. invoke combines the captured values with its
 * three arguments and forwards them to PrimaryButtonNewKt.h for kind 0, PrimaryButtonNewKt.j for
 * kind 1, or OTPElementUIKt.a for kind 2. The state and callback fields are typed Object because
 * their contents differ by kind. For kinds 0 and 1 they hold a PrimaryButtonProcessingState and a
 * Function0, and for kind 2 they hold OTPElementColors and a String. invoke casts them back on
 * that assumption.
 */
package unnamed;

import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.stripe.android.paymentsheet.ui.PrimaryButtonProcessingState;
import com.stripe.android.uicore.elements.OTPElementColors;
import com.stripe.android.uicore.elements.OTPElementUIKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContentLambda2 implements Function3 {
    public final byte kind;
    public final boolean enabled;
    public final String text;
    public final boolean option;
    public final Object callback;
    public final Object state;

    /**
     * Kind 1 captures the same values as kind 0 in a different parameter order; for this kind,
     * invoke reads its first argument as a Boolean.
     */
    public ButtonContentLambda2(boolean enabled, Function0 function0, PrimaryButtonProcessingState primaryButtonProcessingState, String text, boolean option) {
        this.kind = 1;
        this.enabled = enabled;
        this.callback = function0;
        this.state = primaryButtonProcessingState;
        this.text = text;
        this.option = option;
    }

    /**
     * Kind 2 stores the second String in callback, and invoke reads it back as a String rather
     * than a function.
     */
    public ButtonContentLambda2(boolean enabled, OTPElementColors oTPElementColors, String text, boolean option, String str2) {
        this.kind = 2;
        this.enabled = enabled;
        this.state = oTPElementColors;
        this.text = text;
        this.option = option;
        this.callback = str2;
    }

    /**
     * Kind 0: invoke reads its first argument as a ComposeModifierState.
     */
    public ButtonContentLambda2(String text, PrimaryButtonProcessingState primaryButtonProcessingState, boolean enabled, boolean option, Function0 function0) {
        this.kind = 0;
        this.text = text;
        this.state = primaryButtonProcessingState;
        this.enabled = enabled;
        this.option = option;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    PrimaryButtonProcessingState state = (PrimaryButtonProcessingState) this.state;
                    Function0 callback = (Function0) this.callback;
                    ComposeModifierState modifierState = (ComposeModifierState) obj;
                    ComposerScope composer = (ComposerScope) obj2;
                    // Unboxing throws NullPointerException if obj3 is null, and the cast throws
                    // ClassCastException if it is not an Integer.
                    int intValue = (Integer) obj3;
                    return PrimaryButtonNewKt.h(text, state, enabled, option, callback, modifierState, composer, intValue);
                }
            case 1:
                {
                    Function0 callback = (Function0) this.callback;
                    PrimaryButtonProcessingState state = (PrimaryButtonProcessingState) this.state;
                    boolean booleanValue = (Boolean) obj;
                    ComposerScope composer = (ComposerScope) obj2;
                    int intValue = (Integer) obj3;
                    return PrimaryButtonNewKt.j(enabled, callback, state, text, option, booleanValue, composer, intValue);
                }
            default:
                {
                    OTPElementColors colors = (OTPElementColors) this.state;
                    String str = (String) this.callback;
                    // In kind 2 the first argument is a two-argument function that is passed
                    // through unchanged.
                    Function2 function = (Function2) obj;
                    ComposerScope composer = (ComposerScope) obj2;
                    int intValue = (Integer) obj3;
                    return OTPElementUIKt.a(enabled, colors, text, option, str, function, composer, intValue);
                }
        }
    }
}
