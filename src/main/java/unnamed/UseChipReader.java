package unnamed;

import com.squareup.checkoutflow.userjourney.ReaderSignal;
import com.squareup.checkoutflow.userjourney.Signal;

public final class UseChipReader extends ReaderSignal {
    public static final int ID;

    static {
        ID = 0;
        new UseChipReader();
        Signal.Type type = Signal.Type.FRUSTRATION;
        ReaderSignal.ErrorType errorType = ReaderSignal.ErrorType.Disconnect;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UseChipReader);
    }

    @Override
    public final int hashCode() {
        return -1236551619;
    }

    @Override
    public final String toString() {
        return "UseChipReader";
    }
}
