package unnamed;

/**
 * A timeout read when asked (FeatureFlagTimeouts reads it from a feature flag), as a kotlin.time.Duration
 * in its raw long form. Written from its one implementer, FeatureFlagTimeouts, whose timeout the key
 * provision compatibility checker waits its report for.
 */
public interface TimeoutSource {
    long getTimeout();
}
