/*
 * Compose modifier element that creates a CuaBuilderFunction node holding its handler and, on
 * update, replaces that node's handler in place.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

public class CuaElement(
  public val handler: CuaHandler,
) : ModifierNodeElement<CuaBuilderFunction>() {
  /**
   * Two elements with equal handlers are equal, which lets Compose skip update. hashCode follows
   * the same handler.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val otherElement = other as? CuaElement ?: return false
    return handler == otherElement.handler
  }

  override fun hashCode(): Int = handler.hashCode()

  override fun create(): CuaBuilderFunction {
    val node = CuaBuilderFunction()
    node.handler = handler
    return node
  }

  override fun update(node: CuaBuilderFunction) {
    node.handler = handler
  }
}
