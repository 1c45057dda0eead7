package unnamed;

/**
 * Marks a flag that may be read before the flags are bootstrapped: RealFeatureFlagsClient then
 * hands back its default marked requestedBeforeBootstrap instead of throwing. Written from its
 * callers (a marker; they only test for it).
 */
public interface FlagWithReasons {
}
