package unnamed;

/**
 * What a Transformer takes in.
 */
public interface TransformInput {
}
