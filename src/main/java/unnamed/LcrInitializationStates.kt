package unnamed

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TamperFeatureOutput

/**
 * The LCR initialization's remaining states, written from LcrInitializationWorkflow and its render
 * steps: the start of the step-by-step path (the reader initialized, waiting for its comms version),
 * the two ends, and the damaged-reader report with the worker that sends it.
 */
object LcrStartEvent : ReaderRequest()

object LcrCompletedState : ReaderRequest()

object LcrFailedState : ReaderRequest()

data class LcrFlowStepEvent(
  val commsVersion: OnCommsVersionAcquired,
  val readerType: CardreaderType,
  val reportWorker: FlowWorker,
  val tamperStatus: TamperFeatureOutput.TamperStatus,
  val serialNumber: String,
  val firmwareVersion: String,
) : ReaderRequest()
