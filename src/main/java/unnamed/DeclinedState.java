package unnamed;

import com.squareup.checkoutflow.userjourney.ReaderSignal;
import com.squareup.checkoutflow.userjourney.Signal;

public final class DeclinedState extends ReaderSignal {
    public static final int $stable;

    static {
        $stable = 0;
        new DeclinedState();
        Signal.Type signalType = Signal.Type.FRUSTRATION;
        ReaderSignal.ErrorType errorType = ReaderSignal.ErrorType.Disconnect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeclinedState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1353466713;
    }

    @Override
    public final String toString() {
        return "Declined";
    }
}
