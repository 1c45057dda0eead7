package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.RealCardreaderMessenger as ReaderMessenger
import com.squareup.cardreader.SystemFeatureOutput.ReaderCapability as CardReaderCapability
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CoreDumpWorkflow
import com.squareup.cardreaders.DipSlotOverrideWorkflow
import com.squareup.cardreaders.LcrFeatureWorkflow
import com.squareup.cardreaders.PendingUpdateWorkflow
import com.squareup.cardreaders.ReaderEventWorkflow
import com.squareup.cardreaders.ReaderReadinessWorkflow
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ExtendedMarker2 as CardReaderStatusWorkflow
import unnamed.ReaderProperties as CardReaderProperties

/**
 * Every property, including the workflows and flows, takes part in the generated equals and
 * hashCode; lcrFeatureWorkflow, rssi, dipSlotOverrideWorkflow and capabilities may be null.
 */
internal data class SmartReaderInitialized(

  override val cardreaderConnectionId: CardreaderConnectionId,

  val readerType: CardreaderType,

  val features: ReaderFeatures,

  val lcrFeatureWorkflow: LcrFeatureWorkflow?,

  val readinessWorkflow: ReaderReadinessWorkflow,

  val messages: Observable<ReaderMessage.ReaderOutput>,

  val readerMessenger: ReaderMessenger,

  val readerStatusWorkflow: CardReaderStatusWorkflow,

  val readerProperties: CardReaderProperties,

  val readerEventWorkflow: ReaderEventWorkflow,

  val coreDumpWorkflow: CoreDumpWorkflow,

  val outboundMessages: MutableSharedFlow<*>,

  override val connectionErrors: ConnectionErrors,

  override val workflowKey: String,

  override val connectionAttemptCount: Int,

  val rssi: Flow<Int>?,

  val dipSlotOverrideWorkflow: DipSlotOverrideWorkflow?,

  val pendingUpdateWorkflow: PendingUpdateWorkflow,

  val capabilities: Set<CardReaderCapability>?,

  override val messengerWorkflow: com.squareup.workflow1.Workflow<MessengerProps, Any?, Any?>,

  override val startupWorkflow: CreateFeaturesSource,

  /** The timings of the last payment the reader completed; empty until one completes. */
  val lastPaymentTimings: List<com.squareup.cardreader.PaymentTiming> = emptyList(),
) : CardReaderHolder() {

  /** The reader's LCR feature workflow; null while none is made for the ready reader (CardreaderWorkflow). */
  override fun getReaderSettings(): LcrFeatureWorkflow? = lcrFeatureWorkflow
}
