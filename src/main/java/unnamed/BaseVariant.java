package unnamed;

/**
 * The type that DefaultInstance, the stateless variant, stands for.
 */
public abstract class BaseVariant {
}
