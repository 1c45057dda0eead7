/*
 * Factory that creates a ComponentAdapter for a given host and component type.
 */
package unnamed;

public interface ComponentFactory2 {
    ComponentAdapter create(ComponentHost host, ComponentType type);
}
