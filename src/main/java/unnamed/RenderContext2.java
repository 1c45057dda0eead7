package unnamed;

/**
 * A type the tree names in several places (reader workflows, value savers); no member of it is called yet.
 */
public interface RenderContext2 {
}
