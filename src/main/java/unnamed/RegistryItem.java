package unnamed;

/**
 * An entry of a registry; EmptyMarker is one with no state. Its callers read no members through it.
 */
public interface RegistryItem {
}
