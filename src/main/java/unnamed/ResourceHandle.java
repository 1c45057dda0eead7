package unnamed;

/**
 * A handle to a resource; FlagHolder4 holds one.
 */
public interface ResourceHandle {
}
