package unnamed;

public final class TmnPaymentCanceled implements TmnEvent {

    public static final TmnPaymentCanceled INSTANCE = new TmnPaymentCanceled();

    @Override
    public final boolean isTerminal() {
        return TmnEvent.super.isTerminal();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TmnPaymentCanceled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 878330939;
    }

    @Override
    public final String toString() {
        return "TmnPaymentCanceled";
    }
}
