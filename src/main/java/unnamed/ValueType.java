package unnamed;

/**
 * The type that a Typed value reports.
 */
public interface ValueType {
}
