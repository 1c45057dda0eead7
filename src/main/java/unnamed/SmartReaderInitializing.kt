package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.LcrFeatureWorkflow
import com.squareup.workflow1.Workflow

/**
 * One reader's workflow state (`CardreaderWorkflow`) once the reader is connected and its
 * initialization runs ([initializationWorkflow]), before it is ready ([SmartReaderInitialized]):
 * its type, features and the name it reported, if any. Written from its callers (the workflow
 * renders it as a [SmartReaderRendering]).
 */
internal data class SmartReaderInitializing(
  override val cardreaderConnectionId: CardreaderConnectionId,
  val readerType: CardreaderType,
  val features: ReaderFeatures,
  val readerName: String?,
  val initializationWorkflow: Workflow<Unit, Any?, Any?>,
  override val connectionErrors: ConnectionErrors,
  override val workflowKey: String,
  override val connectionAttemptCount: Int,
  override val messengerWorkflow: Workflow<MessengerProps, Any?, Any?>,
  override val startupWorkflow: CreateFeaturesSource,
) : CardReaderHolder() {
  /** No LCR feature workflow runs while initializing. */
  override fun getReaderSettings(): LcrFeatureWorkflow? = null
}
