package unnamed;

/**
 * A scope bound to an activity or a context wrapper, made by ActivityScopeFactory.
 */
public interface ActivityScope {
}
