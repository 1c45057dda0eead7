/*
 * Compose content lambda that keeps a verification view state, an OTP element and six actions. On
 * each invoke it passes them all, together with the composer and the unboxed change flags, to one
 * of three VerificationDialogKt functions. The kind byte fixed at construction picks the target: 0
 * selects c, 1 selects a, and any other value selects d. The first invoke argument must be a
 * Composer and the second an Integer, or the casts throw.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.stripe.android.link.ui.verification.VerificationDialogKt;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.uicore.elements.OTPElement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VerificationDialogLambda implements Function2 
{
    /**
     * The field is final, so one instance always dispatches to the same function.
     */
    public final byte kind;
    public final VerificationViewState state;
    public final OTPElement element;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;

    public VerificationDialogLambda(VerificationViewState state, OTPElement element, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, byte kind)
    {
        this.kind = kind;
        this.state = state;
        this.element = element;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed)
    {
        switch (kind) {
        case 0:
            // All three targets take the same arguments in the same order, so only the called
            // function differs between kinds.
            return VerificationDialogKt.c(state, element, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, (Composer)composer, ((Integer)changed).intValue());

        case 1:
            return VerificationDialogKt.a(state, element, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, (Composer)composer, ((Integer)changed).intValue());

        default:
            return VerificationDialogKt.d(state, element, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, (Composer)composer, ((Integer)changed).intValue());
        }
    }
}
