package unnamed;

import com.squareup.checkoutflow.userjourney.ReaderSignal;
import com.squareup.checkoutflow.userjourney.Signal;

public final class NotAcceptedObject extends ReaderSignal {

    public static final int $stable;

    static {
        $stable = 0;
        new NotAcceptedObject();
        Signal.Type type = Signal.Type.FRUSTRATION;
        ReaderSignal.ErrorType errorType = ReaderSignal.ErrorType.Disconnect;
    }

    @Override
    public boolean equals(Object other) {
        return this == other ? true : other instanceof NotAcceptedObject;
    }

    @Override
    public int hashCode() {
        return 1928424577;
    }

    @Override
    public String toString() {
        return "NotAccepted";
    }
}
