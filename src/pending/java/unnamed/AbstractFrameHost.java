package unnamed;

/**
 * Abstract base that adds nothing to BaseReactPackage.
 */
public abstract class AbstractFrameHost extends BaseReactPackage {}
