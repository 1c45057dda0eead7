/*
 * ReaderSignal with no state: all instances are equal, hash to one constant and print as the class
 * name.
 */
package unnamed;

import com.squareup.checkoutflow.userjourney.ReaderSignal;
import com.squareup.checkoutflow.userjourney.Signal;

public final class SeePhoneForInstructions extends ReaderSignal {

    /**
     * Always 0, assigned in the static initializer.
     */
    public static final int VALUE;

    static {
        VALUE = 0;
        new SeePhoneForInstructions();
        Signal.Type type = Signal.Type.FRUSTRATION;
        ReaderSignal.ErrorType errorType = ReaderSignal.ErrorType.Disconnect;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The type check alone decides equality, since the class holds no fields.
        return !(obj instanceof SeePhoneForInstructions) ? false : true;
    }

    public final int hashCode() {
        return 1588558106;
    }

    public final String toString() {
        return "SeePhoneForInstructions";
    }
}
