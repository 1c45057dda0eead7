/*
 * Stateless reader signal value. All instances compare equal, share one fixed hash code and print
 * as the class name, so any instance can stand in for another.
 */
package unnamed;

import com.squareup.checkoutflow.userjourney.ReaderSignal;
import com.squareup.checkoutflow.userjourney.Signal;

public final class UnlockPhoneToPay extends ReaderSignal {
    public static final int INDEX = 0;

    static {
        new UnlockPhoneToPay();
        Signal.Type type = Signal.Type.FRUSTRATION;
        ReaderSignal.ErrorType errorType = ReaderSignal.ErrorType.Disconnect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof UnlockPhoneToPay;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats every instance as
        // equal.
        return 1462241596;
    }

    @Override
    public final String toString() {
        return "UnlockPhoneToPay";
    }
}
