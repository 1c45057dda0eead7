/*
 * A two-argument composable callback that, chosen by kind, casts four captured values and passes
 * them with two captured flags, the Composer and the Integer second argument to one of four
 * functions, in NetworkingLinkSignupScreenKt, RowButtonKt, SharedPartnerAuthKt or SignUpScreenKt.
 * Each constructor fixes kind and fills the slots in its own layout, and invoke unpacks them by
 * the same layout and returns the target's result.
 */
package unnamed;

import com.stripe.android.financialconnections.features.common.SharedPartnerAuthKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupState;
import com.stripe.android.financialconnections.model.OauthPrepane;
import com.stripe.android.financialconnections.presentation.Async;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpState;
import com.stripe.android.paymentsheet.ui.RowButtonKt;
import com.stripe.android.uicore.elements.TextFieldController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * The four Object slots hold different types per kind; each constructor and the matching
     * invoke case must agree on which value sits in which slot, or the casts throw
     * ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Both flags are passed through unchanged in the same position for every kind.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * 0, 1, 2 or 3, set only by the constructors, and never changed afterwards.
     */
    public final byte kind;

    /**
     * Kind 0: payload in firstArg, function1 in secondArg, the two callbacks in thirdArg and
     * fourthArg.
     */
    public ScreenContentLambda2(NetworkingLinkSignupState.Payload payload, Function1 function1, boolean firstFlag, boolean secondFlag, Function0 firstCallback, Function0 secondCallback) {
        this.kind = 0;
        this.firstArg = payload;
        this.secondArg = function1;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdArg = firstCallback;
        this.fourthArg = secondCallback;
    }

    /**
     * Kind 2: Async in firstArg and OauthPrepane in secondArg, while the two callbacks go to
     * thirdArg and fourthArg, the reverse of their parameter order.
     */
    public ScreenContentLambda2(Function0 firstCallback, Function0 secondCallback, Async async, OauthPrepane oauthPrepane, boolean firstFlag, boolean secondFlag) {
        this.kind = 2;
        this.thirdArg = firstCallback;
        this.fourthArg = secondCallback;
        this.firstArg = async;
        this.secondArg = oauthPrepane;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * Kind 3: focusRequester, valueSetter and signUpState fill the first three slots and
     * textFieldController goes to fourthArg.
     */
    public ScreenContentLambda2(FocusRequester focusRequester, ValueSetter valueSetter, SignUpState signUpState, boolean firstFlag, boolean secondFlag, TextFieldController textFieldController) {
        this.kind = 3;
        this.firstArg = focusRequester;
        this.secondArg = valueSetter;
        this.thirdArg = signUpState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fourthArg = textFieldController;
    }

    /**
     * Kind 1: the flags and callback come first as parameters, but PaddingValuesLike is stored in
     * firstArg and RowButtonStyle in secondArg; invoke puts them back in the parameter order.
     */
    public ScreenContentLambda2(boolean firstFlag, boolean secondFlag, Function0 callback, PaddingValuesLike paddingValuesLike, RowButtonStyle rowButtonStyle, Function3 function3) {
        this.kind = 1;
        this.firstArg = paddingValuesLike;
        this.secondArg = rowButtonStyle;
        this.thirdArg = callback;
        this.fourthArg = function3;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        // Kind 3 has no label and lands in default; a new kind needs its own case here, or it
        // would be unpacked with kind 3's layout.
        switch (kind) {
            case 0:
                NetworkingLinkSignupState.Payload payload = (NetworkingLinkSignupState.Payload) first;
                Function1 function1 = (Function1) second;
                Function0 firstCallback = (Function0) third;
                Function0 secondCallback = (Function0) fourth;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return NetworkingLinkSignupScreenKt.s(payload, function1, this.firstFlag, this.secondFlag, firstCallback, secondCallback, composer, intValue);
            case 1:
                Function0 rowCallback = (Function0) third;
                PaddingValuesLike paddingValuesLike = (PaddingValuesLike) first;
                RowButtonStyle rowButtonStyle = (RowButtonStyle) second;
                Function3 function3 = (Function3) fourth;
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                // Example for kind 1: firstFlag and secondFlag go first, then thirdArg as the
                // callback, then firstArg and secondArg, then fourthArg.
                return RowButtonKt.a(this.firstFlag, this.secondFlag, rowCallback, paddingValuesLike, rowButtonStyle, function3, composer2, intValue2);
            case 2:
                Function0 firstAuthCallback = (Function0) third;
                Function0 secondAuthCallback = (Function0) fourth;
                Async async = (Async) first;
                OauthPrepane oauthPrepane = (OauthPrepane) second;
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) changedArg).intValue();
                return SharedPartnerAuthKt.n(firstAuthCallback, secondAuthCallback, async, oauthPrepane, this.firstFlag, this.secondFlag, composer3, intValue3);
            default:
                FocusRequester focusRequester = (FocusRequester) first;
                ValueSetter valueSetter = (ValueSetter) second;
                SignUpState signUpState = (SignUpState) third;
                TextFieldController textFieldController = (TextFieldController) fourth;
                Composer composer4 = (Composer) composerArg;
                int intValue4 = ((Integer) changedArg).intValue();
                return SignUpScreenKt.u(focusRequester, valueSetter, signUpState, this.firstFlag, this.secondFlag, textFieldController, composer4, intValue4);
        }
    }
}
