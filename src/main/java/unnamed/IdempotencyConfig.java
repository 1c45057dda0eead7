package unnamed;

/**
 * What the SDK component's switching factory (AnalyticsFactory kind 23) reads from its first provider to make an
 * IdempotencyStore. Written from that caller; the case calls no member of it, and no file builds kind 23.
 */
public interface IdempotencyConfig {
}
