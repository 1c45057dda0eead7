package unnamed;

/**
 * Stores saved state; LifecycleBundle holds one.
 */
public interface StateStore {
}
