package unnamed;

/** The outcome of resolving a group of camera features; {@link Supported} carries the resolved group. */
public interface FeatureGroupSupport {
}
