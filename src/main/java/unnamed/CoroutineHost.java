package unnamed;

/**
 * Hosts coroutines; ScopedCoroutineHost is also their scope.
 */
public interface CoroutineHost {
}
