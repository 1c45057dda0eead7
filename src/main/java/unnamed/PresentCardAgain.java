/*
 * Reader signal type with no state. Every instance equals every other, hashCode is one constant to
 * match, and toString gives the class name; the static block sets value to 0.
 */
package unnamed;

import com.squareup.checkoutflow.userjourney.ReaderSignal;
import com.squareup.checkoutflow.userjourney.Signal;

public final class PresentCardAgain extends ReaderSignal {
    public static final int value;

    static {
        value = 0;
        new PresentCardAgain();
        Signal.Type signalType = Signal.Type.FRUSTRATION;
        ReaderSignal.ErrorType errorType = ReaderSignal.ErrorType.Disconnect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PresentCardAgain;
    }

    @Override
    public final int hashCode() {
        return -1061309650;
    }

    @Override
    public final String toString() {
        return "PresentCardAgain";
    }
}
