package unnamed;

public final class ErrorHolder implements LogDriverEvent {
    public final transient Throwable error;

    public ErrorHolder(Throwable error) {
        this.error = error;
    }
}
