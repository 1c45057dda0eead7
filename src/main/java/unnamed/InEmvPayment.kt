/*
 * Holds card reader state, an action sink, a worker key and reader workflows; safeToString
 * delegates to defaultSafeToString.
 */
package unnamed

import com.squareup.workflow1.Sink
import com.squareup.workflow1.Workflow

data class InEmvPayment(
  override val readers: CardreadersState,
  val interaction: CardReaderActionSink,
  override val requestWorkerKey: String,
  val readerWorkflows: List<Workflow<Unit, Any?, Any?>>
) : SourceMarker {
  override fun safeToString(): String {
    return defaultSafeToString()
  }
}
