package unnamed;

/** Turns an outcome into the value handed on. */
public interface IdentityTransform {
    Object transform(Object outcome);
}
