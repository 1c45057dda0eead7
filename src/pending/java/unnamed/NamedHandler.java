package unnamed;

/**
 * A handler that is identified by name() and processes one DiagnosticReport per handle call.
 */
public interface NamedHandler {
    String name();

    void handle(DiagnosticReport input);
}
