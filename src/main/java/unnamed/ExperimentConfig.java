package unnamed;

/**
 * Base of the experiment configurations; it declares no members.
 */
public abstract class ExperimentConfig {
}
