package unnamed;

/**
 * What a ReferenceHolder refers to.
 */
public interface Target {
}
