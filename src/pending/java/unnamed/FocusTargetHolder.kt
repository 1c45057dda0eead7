package unnamed

class FocusTargetHolder(
  val focusTarget: androidx.compose.ui.focus.c
) : NodeElement<androidx.compose.ui.focus.d>() {
  override fun create(): androidx.compose.ui.focus.d = focusTarget.c

  /**
   * The node is never changed after create.
   */
  override fun update(node: androidx.compose.ui.focus.d) {
  }

  // Only equal to the very same instance.
  override fun equals(other: Any?): Boolean = other === this

  /**
   * Equal objects here are the same instance, so hash equality always holds.
   */
  override fun hashCode(): Int = focusTarget.c.hashCode()
}
