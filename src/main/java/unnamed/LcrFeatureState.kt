package unnamed

import com.squareup.cardreader.CardreaderType

/**
 * The states of the reader's LCR feature workflow. Written from its reads: it creates the reader's
 * features, waits for its backend child, and once a reader type is selected starts the backend.
 * Not sealed: the Java `BaseRequestFailure` (the failure states, which run the cleanup worker)
 * extends it. The states are nested, as `unnamed.Completed` is another workflow's.
 */
abstract class LcrFeatureState : SafeToStringable {
  override fun safeToString(): String = toString()

  data object CreatingFeatures : LcrFeatureState()

  data object WaitingForChildFeatures : LcrFeatureState()

  data class ReaderTypeSelected(val cardreaderType: CardreaderType) : LcrFeatureState()

  data object BackendStarting : LcrFeatureState()

  data object BackendRestarting : LcrFeatureState()

  data object BackendFailed : LcrFeatureState()

  data object Unknown : LcrFeatureState()

  data object Completed : LcrFeatureState()
}

/**
 * What the LCR feature workflow gives the child that creates the reader for a selected type: the
 * type, its features and the reader's identifier. Written from its caller.
 */
data class FeatureCreatorInput(
  val selectedReaderType: CardreaderType,
  val reader: ReaderFeatures,
  val identifier: com.squareup.cardreaders.CardreaderIdentifier,
)

/** An action of the LCR feature workflow (`LcrFeatureWorkflow`), as its mappers name it (`WorkflowAction`). */
typealias LcrFeatureAction = com.squareup.workflow1.WorkflowAction<LcrFeatureProps, LcrFeatureState, LcrEvent>
