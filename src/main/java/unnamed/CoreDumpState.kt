package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpInfo
import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpReceived
import com.squareup.cardreaders.CoreDumpInfoFlowFilter
import com.squareup.cardreaders.CoreDumpReceivedFilter
import com.squareup.protos.client.tarkin.ReaderType
import com.squareup.protos.client.tarkin.ReportCoredumpRequest
import com.squareup.protos.client.tarkin.ReportCoredumpResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * What the core dump workflow ([com.squareup.cardreaders.CoreDumpWorkflow]) reports a dump with:
 * the reader's type, serial number and firmware version. Written from its callers.
 */
data class CoreDumpProps(
  val readerType: CardreaderType,
  val serialNumber: String,
  val firmwareVersion: String,
)

/**
 * The core dump workflow's states, logged by its state logger by name (no dump bytes). Written from
 * its callers; the tree's `Idle` is one object that several workflows take as their state, so the
 * four stand here.
 */
sealed interface CoreDumpState : SafeToStringable {
  override fun safeToString() = defaultSafeToString()

  /** Asking the reader whether it holds a core dump. */
  data object Idle : CoreDumpState

  /** Asking the reader for its core dump. */
  data object Retrieving : CoreDumpState

  /** Sending the dump ([data]) and its key ([checksum]) to the server. */
  class Reporting(val data: ByteArray, val checksum: ByteArray) : CoreDumpState

  /** Asking the reader to erase its core dump. */
  data object Erasing : CoreDumpState
}

/**
 * The server's core dump report call, as the core dump workflow makes it (the endpoint's path is
 * in no file). Written from its caller.
 */
interface CoredumpService {
  suspend fun reportCoredump(request: ReportCoredumpRequest): ApiResult<ReportCoredumpResponse>
}

/**
 * The reader's answers the core dump workflow waits on, through the tree's own filters: kind 0 the
 * received dumps ([CoreDumpReceivedFilter]), any other the dump infos ([CoreDumpInfoFlowFilter]).
 * Written from its callers.
 */
class CoreDumpResponseFlow<T>(
  private val upstream: Flow<Any?>,
  private val kind: Int,
) : Flow<T> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(collector: FlowCollector<T>) = upstream.collect(
    if (kind == 0) CoreDumpReceivedFilter(collector as FlowCollector<OnCoreDumpReceived>)
    else CoreDumpInfoFlowFilter(collector as FlowCollector<OnCoreDumpInfo>)
  )
}

/**
 * The server's name for a reader type: the same name, null for readers that have none (R4, ECR,
 * unknown). The tree's fuller form (which also reports those) is in the merged, pending
 * `Utf8Processor`.
 */
fun CardreaderType.toReaderType(): ReaderType? = ReaderType.entries.firstOrNull { it.name == name }
