package unnamed;

/**
 * One output of a dual output configuration.
 */
public interface OutConfig {
}
