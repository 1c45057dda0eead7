package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * What one reader source collects from its runner: 0 its renderings (`startRendering`: the reader's
 * state becomes the source's [CardreaderSource.job], reported as added the first time and as updated
 * after), 1 its workflow's outputs (`startCollecting`: a [ForgetBleCardreader] goes to the source's
 * `forgetCardreader`). Written from its callers.
 */
internal class CardreaderSourceCollector(
  private val source: CardreaderSource,
  private val kind: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val reader = value as CardReaderInfo
        val previous = source.job
        source.job = reader
        source.onStatusChange(if (previous == null) ReaderAdded(reader) else ReaderUpdated(previous, reader))
      }
      else -> if (value is ForgetBleCardreader) source.forgetCardreader(value.identifier)
    }
  }
}
