/*
 * Reader signal value where every instance equals every other and prints as "TryAgain".
 */
package unnamed;

import com.squareup.checkoutflow.userjourney.ReaderSignal;
import com.squareup.checkoutflow.userjourney.Signal;

public final class TryAgain extends ReaderSignal {
    public static final int ID = 0;

    static {
        new TryAgain();
        Signal.Type signal$Type = Signal.Type.FRUSTRATION;
        ReaderSignal.ErrorType type = ReaderSignal.ErrorType.Disconnect;
    }

    @Override
    public boolean equals(Object that) {
        // Equality depends on type alone, so any two TryAgain objects are equal.
        if (!(that instanceof TryAgain)) {
            return false;
        } else {
            return true;
        }
    }

    @Override public int hashCode() {
        // A fixed value keeps hashCode in line with equality that depends only on type.
        return 4398814;
    }

    @Override public String toString() {
        return "TryAgain";
    }
}
