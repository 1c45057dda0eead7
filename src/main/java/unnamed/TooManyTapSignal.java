/*
 * A ReaderSignal whose instances all compare equal, share one fixed hash and print as TooManyTap.
 * The static initializer also reads two enum constants, which initializes those enum classes.
 */
package unnamed;

import com.squareup.checkoutflow.userjourney.ReaderSignal;
import com.squareup.checkoutflow.userjourney.Signal;

public final class TooManyTapSignal extends ReaderSignal {
    public static final int $stable;

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TooManyTapSignal);
    }

    public int hashCode() {
        return -1582717175;
    }

    public String toString() {
        return "TooManyTap";
    }

    static {
        $stable = 0;
        new TooManyTapSignal();
        Signal.Type type = Signal.Type.FRUSTRATION;
        ReaderSignal.ErrorType errorType = ReaderSignal.ErrorType.Disconnect;
    }
}
