package unnamed;

/**
 * Abstract type with no members beyond ViewBase.
 */
public abstract class BaseSheet extends ViewBase {
}
