/*
 * A three-argument function object for a lazy-list item. It casts its arguments to a
 * LazyItemScope, a Composer and an Integer of Compose changed flags. It then forwards them,
 * together with the captured warmup state, to one of two screen functions chosen by kind. The same
 * class therefore serves two item bodies, and the result of the chosen function is returned
 * unchanged.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState;

import kotlin.jvm.functions.Function3;

public final class LoginWarmupContentLambda implements Function3 {

    /**
     * 0 selects o; any other value, not just 1, selects f.
     */
    public final byte kind;

    public final NetworkingLinkLoginWarmupState state;

    public LoginWarmupContentLambda(NetworkingLinkLoginWarmupState networkingLinkLoginWarmupState, byte kind) {
        this.kind = kind;
        this.state = networkingLinkLoginWarmupState;
    }

    @Override
    public final Object invoke(Object stateHolder, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                LazyItemScope scope = (LazyItemScope) stateHolder;
                Composer composer2 = (Composer) composer;
                // The casts throw ClassCastException on arguments of the wrong type, and a null
                // changed value throws NullPointerException while unboxing.
                int intValue = (Integer) changed;
                NetworkingLinkLoginWarmupState state = this.state;
                return NetworkingLinkLoginWarmupScreenKt.o(state, scope, composer2, intValue);
            default:
                LazyItemScope scope2 = (LazyItemScope) stateHolder;
                Composer composer3 = (Composer) composer;
                int intValue2 = (Integer) changed;
                NetworkingLinkLoginWarmupState state2 = this.state;
                return NetworkingLinkLoginWarmupScreenKt.f(state2, scope2, composer3, intValue2);
        }
    }
}
