package unnamed

import com.squareup.workflow1.StatefulWorkflow

/**
 * A swipe on the accessible PIN instructions: kind 0 (left) selects the item before the selected one,
 * kind 1 (right) the one after it, as TalkBack moves between items; at either end the selection stays.
 * Written from its caller, AccessiblePinPadWorkflow's instructions rendering; the instructions are the
 * workflow's current state.
 */
class InstructionsSwipeAction(
  private val reporter: StatefulWorkflow.Companion,
  private val kind: Byte
) : (RenderBuilder) -> Unit {
  override fun invoke(renderBuilder: RenderBuilder) {
    val state = renderBuilder.state as Instructions
    val items: List<Any?> = state.selectableItems
    val index = items.indexOf(state.selectedItem) + if (kind.toInt() == 0) -1 else 1
    if (index in items.indices) {
      renderBuilder.state = state.copy(selectedItem = items[index] as ButtonMenuItem)
    }
  }
}
