/*
 * Modifier element that can supply its InspectorProperties node.
 */
package unnamed;

public interface NodeProvider extends ModifierElement2 {
    InspectorProperties getNode();
}
