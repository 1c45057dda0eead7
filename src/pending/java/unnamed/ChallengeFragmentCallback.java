/*
 * One Function1 that calls one of three static ChallengeFragment methods, chosen by callType at
 * construction. Type 0 takes a String, 1 takes Unit, and any other value takes a
 * ChallengeRequestResult. The argument is cast to the type the chosen method expects, so a
 * mismatched value throws ClassCastException.
 */
package unnamed;

import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChallengeFragmentCallback implements Function1 {
    public final byte callType;
    public final ChallengeFragment fragment;

    public ChallengeFragmentCallback(ChallengeFragment challengeFragment, byte callType) {
        this.callType = callType;
        this.fragment = challengeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        ChallengeFragment challengeFragment = this.fragment;
        switch (this.callType) {
            case 0:
                return ChallengeFragment.t(challengeFragment, (String) value);
            case 1:
                return ChallengeFragment.q(challengeFragment, (Unit) value);
            default:
                return ChallengeFragment.w(challengeFragment, (ChallengeRequestResult) value);
        }
    }
}
