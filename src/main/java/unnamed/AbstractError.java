package unnamed;

/**
 * Base of the error values that carry no fields of their own.
 */
public abstract class AbstractError {
}
