package unnamed;

/**
 * The feature flags options the Datadog plugins are built with (SwitchingProvider2 makes a new one
 * per call). Written from its callers, which read no member of it.
 */
public final class FeatureFlagsOptions {
}
