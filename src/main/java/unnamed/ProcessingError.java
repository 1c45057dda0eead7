package unnamed;

import com.squareup.checkoutflow.userjourney.ReaderSignal;
import com.squareup.checkoutflow.userjourney.Signal;

public final class ProcessingError extends ReaderSignal {
    public static final int ERROR_CODE;

    static {
        ERROR_CODE = 0;
        new ProcessingError();
        Signal.Type type = Signal.Type.FRUSTRATION;
        ReaderSignal.ErrorType errorType = ReaderSignal.ErrorType.Disconnect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessingError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1186358244;
    }

    @Override
    public final String toString() {
        return "ProcessingError";
    }
}
