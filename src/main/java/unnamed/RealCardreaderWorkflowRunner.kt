package unnamed

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Runs one reader's workflow (`CardreaderWorkflow`) in a runtime of its own: RealCardreaders'
 * `CardreaderRunner`, which the SDK's graph builds through its `realCardreaderWorkflowRunnerFactory`.
 * Written from its callers: its renderings (RealCardreaderWorkflowRunnerRenderings) start from the
 * reader's identifier as props, with no snapshot, in [scope] under the runtime's interceptors
 * ([config]), and pass the workflow's outputs on as [updates]; CardreaderSource collects both.
 */
class RealCardreaderWorkflowRunner(
  val scope: CoroutineScope,
  val workflow: Workflow<CardreaderState, CardreaderAction, Any>,
  val initialProps: CardreaderIdentifier,
  val config: SettingsDependencies,
) {
  val snapshot: TreeSnapshot? = null

  val output = MutableSharedFlow<CardreaderAction>()

  val updates: Flow<CardreaderAction> get() = output
}

/** The props of one reader's workflow: the reader it runs for. */
data class CardreaderState(val cardreaderId: CardreaderIdentifier)
