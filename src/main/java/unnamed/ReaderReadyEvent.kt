package unnamed

import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.workflow1.Workflow

/**
 * One reader's workflow state (`CardreaderWorkflow`) once the connector reports the reader ready:
 * the connection, the connector's key, the reader's startup workflow and its messenger workflow for
 * session [sessionIndex]. Written from its callers (the workflow renders it as connecting to
 * Square while the startup runs). The startup workflow is the backend the connection's factory
 * ([WorkflowFactory.createCardReader]) makes, rendered with Unit props as LcrFeatureWorkflow renders it.
 */
data class ReaderReadyEvent(
  val connectionId: CardreaderConnectionId,
  val connectorKey: String,
  val startupWorkflow: CreateFeaturesSource,
  val messengerWorkflow: Workflow<MessengerProps, Any?, Any?>,
  val sessionIndex: Int,
)
