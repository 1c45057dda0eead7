package unnamed;

public final class ErrorHolder implements Outcome {
    public final transient Throwable error;

    public ErrorHolder(Throwable error) {
        this.error = error;
    }
}
