package unnamed;

/**
 * The element that ForwardingWrapper2 wraps and stands for.
 */
public abstract class BaseElement {
}
