package unnamed;

/**
 * Picks the long to keep from an instance's value and the current one.
 */
public interface LongCombiner {
    long select(long instance, long current);
}
