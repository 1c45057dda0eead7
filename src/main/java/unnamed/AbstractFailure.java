package unnamed;

/**
 * Base of the failures that carry no fields of their own.
 */
public abstract class AbstractFailure extends RuntimeException {
}
