package unnamed;

/**
 * A handler that is identified by name() and processes one SignalsBuilder per handle call.
 */
public interface NamedHandler {
    String name();

    void handle(SignalsBuilder input);
}
