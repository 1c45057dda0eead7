package unnamed;

/**
 * The executor that a thread configuration names.
 */
public interface ThreadExecutor {
}
