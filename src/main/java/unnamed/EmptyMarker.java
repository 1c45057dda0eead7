/*
 * Declares no fields or methods; any instance is a bare RegistryItem.
 */
package unnamed;

public final class EmptyMarker implements RegistryItem {
}
