package unnamed;

/**
 * One of the four entries a QuartetHolder holds.
 */
public interface QuartetEntry {
}
