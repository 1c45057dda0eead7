/*
 * Modifier element carrying a PointerEvent callback: create builds a FunctionNode with it as
 * handler, and update puts it on an existing node.
 */
package unnamed

import kotlin.jvm.functions.Function1

private data class FunctionElement(
  private val function: Function1<PointerEvent, Unit>
) : ModifierNodeElement<FunctionNode>() {
  override fun create(): FunctionNode = FunctionNode().apply {
    handler = function
  }

  override fun update(node: FunctionNode) {
    node.handler = function
  }

  override fun hashCode(): Int {
    return function.hashCode()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FunctionElement) return false

    val otherHandler = other.function

    // Equality requires the very same function instance, so two separately created lambdas never
    // compare equal.
    return function === otherHandler
  }
}
