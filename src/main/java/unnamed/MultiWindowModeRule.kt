package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Fails while the screen is in multi-window mode ([multiWindowMode]'s flag is set). The caller
 * supplies the id; the name is the class's simple name. Written from its caller (RuleMapSupplier).
 */
class MultiWindowModeRule(
  private val multiWindowMode: BooleanStateHolder,
  private val id: Int,
) : Evaluator {
  override fun getName(): String = MultiWindowModeRule::class.java.simpleName

  override fun getId(): Int = id

  override fun evaluate(): Flow<RuleResult> =
    multiWindowMode.enabled.map { if (it) RuleFailure(this) else EmptyFlowSource }
}
