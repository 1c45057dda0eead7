/*
 * Modifier element that creates or updates a LayoutIdModifier node carrying layoutId; the
 * file-level suppressions let it reach that otherwise hidden type.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.layout.LayoutIdModifier
import androidx.compose.ui.node.ModifierNodeElement

private class LayoutIdElement(val layoutId: Any) : ModifierNodeElement<LayoutIdModifier>() {
    override fun create(): LayoutIdModifier {
        val node = LayoutIdModifier(layoutId)
        node.layoutId = layoutId
        return node
    }

    /**
     * Compose reuses the existing node and only reassigns its id instead of creating a new one.
     */
    override fun update(node: LayoutIdModifier) {
        node.layoutId = layoutId
    }

    /**
     * Elements compare by layoutId alone, and Compose uses this to decide whether update must run.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false

        if (layoutId != other.layoutId) return false

        return true
    }

    override fun hashCode(): Int {
        return layoutId.hashCode()
    }

    override fun toString(): String {
        return "LayoutIdElement(layoutId=$layoutId)"
    }
}
