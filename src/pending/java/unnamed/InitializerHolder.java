package unnamed;

/**
 * Loading this class runs ClassInitializer.initialize() once per class loader.
 */
public final class InitializerHolder implements CoroutineMarker {

    static { ClassInitializer.initialize(); }
}
