package unnamed;

import com.squareup.checkoutflow.userjourney.ReaderSignal;
import com.squareup.checkoutflow.userjourney.Signal;

public final class CancelPaymentCommand extends ReaderSignal {
    public static final int stable;

    static {
        stable = 0;
        new CancelPaymentCommand();
        Signal.Type signalType = Signal.Type.FRUSTRATION;
        ReaderSignal.ErrorType signalCode = ReaderSignal.ErrorType.Disconnect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelPaymentCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 613867859;
    }

    @Override
    public final String toString() {
        return "CancelPayment";
    }
}
