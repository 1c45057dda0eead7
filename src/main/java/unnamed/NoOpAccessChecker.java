package unnamed;

/**
 * ReflectionAccessChecker where canAccess cannot be looked up (before Java 9): the base's answer,
 * every access allowed. Written from its one caller.
 */
public final class NoOpAccessChecker extends ReflectionAccessChecker {
}
