/*
 * Modifier element equal only to itself, whose create() returns the modifier's existing b node;
 * update() changes nothing.
 */
package unnamed

class DragAndDropNode(val modifier: androidx.compose.ui.draganddrop.a) : ModifierNodeElement() {

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return this.modifier.b.hashCode()
    }

    override fun create(): ModifierNode {
        return this.modifier.b
    }

    override fun update(node: ModifierNode) {
    }
}
