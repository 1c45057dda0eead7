package unnamed;

/**
 * The observer type that StateObserver marks; its callers read no members through it.
 */
public interface ObserverBase {
}
