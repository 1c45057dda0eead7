package unnamed;

/**
 * Base of the metric records; it declares no members.
 */
public abstract class MetricBase {
}
