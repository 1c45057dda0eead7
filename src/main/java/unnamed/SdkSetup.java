package unnamed;

/**
 * A Datadog SDK feature's setup (RUM, logs, session replay, tracing, device tags), run once when
 * Datadog is turned on and the feature's flag is on; the SDK's own setup (DatadogSetup) runs first.
 */
public interface SdkSetup {
    void initialize();
}
