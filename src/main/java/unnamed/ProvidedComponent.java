package unnamed;

/**
 * The card reader stack version the reader messenger is configured with. Written from its callers
 * (the component's switching provider factory kind 14, the messenger's factory).
 */
public final class ProvidedComponent implements MessengerConfig {
}
