package unnamed;

/**
 * An error event that MetronLogger logs under a name, keeping the error. Written from its callers
 * (RealLogDriverLogger).
 */
public final class NamedErrorValue implements LogMessage {
    public final String name;
    public final ErrorHolder error;

    public NamedErrorValue(String name, ErrorHolder error) {
        this.name = name;
        this.error = error;
    }
}
