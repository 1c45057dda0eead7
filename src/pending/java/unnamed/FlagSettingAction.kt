/*
 * A callback that sets both shared boolean refs to true, then passes the ComposeScope, flag and
 * queue to the processor.
 */
package unnamed

import kotlin.collections.ArrayDeque
import kotlin.jvm.internal.Ref

class FlagSettingAction(
  private val firstFlag: Ref.BooleanRef,
  private val secondFlag: Ref.BooleanRef,
  private val processor: FlagProcessor,
  private val flag: Boolean,
  private val queue: ArrayDeque<TextSpec?>,
) : Function1<Any?, Unit> {
  override fun invoke(p1: Any?) {
    // An argument that is not a ComposeScope throws ClassCastException.
    val scope = p1 as ComposeScope
    firstFlag.element = true
    secondFlag.element = true
    processor.process(
      scope,
      flag = flag,
      queue = queue
    )
  }
}
