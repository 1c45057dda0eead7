package unnamed;

/**
 * A dispatch policy; DefaultDispatchPolicy takes it as it is.
 */
public interface DispatchPolicy {
}
