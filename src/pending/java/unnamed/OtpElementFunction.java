/*
 * A single Function1 class that serves three different callbacks on one OTPElement, chosen by
 * kind. Kind 0 passes a String to OTPElement.a, kind 1 passes a SemanticsValueSetter to
 * OTPElementUIKt.j, and any other kind passes an AnnotatedString to OTPElementUIKt.d. The invoke
 * argument must match the cast for the chosen kind, or a ClassCastException is thrown.
 */
package unnamed;

import com.stripe.android.uicore.elements.OTPElement;
import com.stripe.android.uicore.elements.OTPElementUIKt;

import kotlin.jvm.functions.Function1;

public final class OtpElementFunction implements Function1 {
    public final byte kind;
    public final OTPElement element;

    public OtpElementFunction(OTPElement element, byte kind) {
        this.kind = kind;
        this.element = element;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.kind;
        OTPElement element = this.element;
        // Every value other than 0 and 1, for example 2 or -1, falls through to the default
        // branch.
        switch (kind) {
            case 0:
                return OTPElement.a(element, (String) o);
            case 1:
                return OTPElementUIKt.j(element, (SemanticsValueSetter) o);
            default:
                return OTPElementUIKt.d(element, (AnnotatedString) o);
        }
    }
}
