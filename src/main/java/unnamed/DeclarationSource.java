package unnamed;

/**
 * The float animation of each dimension of an animated vector, by the dimension's index.
 */
public interface DeclarationSource {
    EasingCurve get(int index);
}
