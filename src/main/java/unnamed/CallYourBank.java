/*
 * Reader signal whose instances are all equal, with a constant hash and a fixed string. The static
 * block sets STABLE to 0.
 */
package unnamed;

import com.squareup.checkoutflow.userjourney.ReaderSignal;
import com.squareup.checkoutflow.userjourney.Signal;

public final class CallYourBank extends ReaderSignal {
    public static final int STABLE;

    static {
        STABLE = 0;
        new CallYourBank();
        Signal.Type type = Signal.Type.FRUSTRATION;
        ReaderSignal.ErrorType errorType = ReaderSignal.ErrorType.Disconnect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CallYourBank)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1050498438;
    }

    @Override
    public final String toString() {
        return "CallYourBank";
    }
}
