/*
 * A group content holding a buttons function and an arrangement copied from the default
 * button-group arrangement's name and style. Equality and hashing combine the arrangement and the
 * buttons function.
 */
package unnamed

import com.squareup.ui.market.components.ButtonGroupArrangement
import com.squareup.ui.market.components.MarketPopoverType

class ButtonGroup(buttons: Function1<*, *>) : GroupContent() {
  // The default arrangement, shown through a dropdown popover.
  val arrangement: GroupArrangement = ButtonGroupArrangement.DEFAULT.let {
    ButtonGroupArrangement(it.name, it.style, PopoverStyle(MarketPopoverType.DROPDOWN))
  }

  val buttons: Function1<*, *> = buttons

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Functions compare by reference unless their class defines equals, so groups built from
    // separate lambdas usually differ.
    return other is ButtonGroup && arrangement == other.arrangement && buttons == other.buttons
  }

  override fun hashCode(): Int = arrangement.hashCode() * 31 + buttons.hashCode()

  override fun toString(): String = "ButtonGroup(arrangement=$arrangement, buttons=$buttons)"
}
