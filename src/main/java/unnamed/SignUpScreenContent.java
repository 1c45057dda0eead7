/*
 * Composable lambda bound to a sign-up screen state: Compose invokes it with an
 * AnimatedVisibilityScope, a Composer and a change bitmask, and it forwards them to one of two
 * SignUpScreenKt functions.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpScreenState;

import kotlin.jvm.functions.Function3;

public final class SignUpScreenContent implements Function3 {
    public final byte mode;
    public final SignUpScreenState state;

    public SignUpScreenContent(final SignUpScreenState signUpScreenState, final byte mode) {
        this.mode = mode;
        this.state = signUpScreenState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final byte mode = this.mode;
        final SignUpScreenState signUpScreenState = this.state;
        final AnimatedVisibilityScope screenScope = (AnimatedVisibilityScope)o;
        final Composer composer = (Composer)o2;
        final int changed = (Integer)o3;
        // Mode 0 calls e; every other byte value calls A.
        switch (mode) {
            case 0: {
                return SignUpScreenKt.e(signUpScreenState, screenScope, composer, changed);
            }
            default: {
                return SignUpScreenKt.A(signUpScreenState, screenScope, composer, changed);
            }
        }
    }
}
