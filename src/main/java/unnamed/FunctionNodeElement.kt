/*
 * Compose modifier element that builds a CallbackModifierNode holding function and, on update,
 * gives an existing node the current function.
 */
package unnamed


import androidx.compose.ui.node.ModifierNodeElement
internal class FunctionNodeElement(val function: (Any?) -> Any?) :
    ModifierNodeElement<CallbackModifierNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionNodeElement) return false
        // Reference equality: two distinct lambda instances with identical code make unequal
        // elements, so Compose calls update.
        return function === other.function
    }

    override fun hashCode(): Int = function.hashCode()

    override fun create(): CallbackModifierNode {
        val node = CallbackModifierNode()
        node.callback = function
        return node
    }

    override fun update(node: CallbackModifierNode) {
        node.callback = function
    }
}
