package unnamed

/**
 * How long a secure session waits before it gives up.
 */
interface TimeoutPolicy
