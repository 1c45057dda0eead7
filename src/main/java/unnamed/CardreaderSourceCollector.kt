package unnamed

import com.squareup.cardreaders.BleCardreaderIdentifier
import kotlinx.coroutines.flow.FlowCollector

/**
 * What one reader source collects from its runner: 0 its renderings (`startRendering`: the reader's
 * state becomes the source's [CardreaderSource.job], reported as added when the reader enters the
 * reader list, updated while it is in it, removed when it leaves it), 1 its workflow's outputs
 * (`startCollecting`: a [ForgetBleCardreader] goes to the source's `forgetCardreader`). Written
 * from its callers.
 */
internal class CardreaderSourceCollector(
  private val source: CardreaderSource,
  private val kind: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val reader = value as CardReaderInfo
        val previous = source.job?.takeIf { it.isListed() }
        source.job = reader
        when {
          reader.isListed() -> source.onStatusChange(if (previous == null) ReaderAdded(reader) else ReaderUpdated(previous, reader))
          previous != null -> source.onStatusChange(ReaderRemoved(reader))
        }
      }
      else -> if (value is ForgetBleCardreader) source.forgetCardreader(value.identifier)
    }
  }
}

/** Whether the reader list shows the reader: a BLE reader always, another while it is not idle (ConnectToSourceStatusUpdate's filter). */
internal fun CardReaderInfo.isListed(): Boolean = getReaderConfig() is BleCardreaderIdentifier || this !is IdleConnection
