package unnamed;

public final class ResultState {
    public static ResultState NOT_CANCELLED;
    public static ResultState CANCELLED;
    public final Throwable cause;

    static {
        if (CancellableFuture.GENERATE_CANCELLATION_CAUSES) {
            NOT_CANCELLED = null;
            CANCELLED = null;
        }
        else {
            NOT_CANCELLED = new ResultState(false, null);
            CANCELLED = new ResultState(true, null);
        }
    }

    public ResultState(boolean cancelled, Throwable cause) {
        this.cause = cause;
    }
}
