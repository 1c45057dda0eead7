package unnamed

import androidx.datastore.preferences.core.Preferences
import com.squareup.cardreaders.LocalTimeParser
import com.squareup.cardreaders.PercentageFlagClamp
import com.squareup.cardreaders.RealCardreaderStore
import com.squareup.cardreaders.StringToBooleanMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The reader store's settings read from its datastore, each through the tree's own reader: 0 the
 * payment volume (`PercentageFlagClamp`), 1 the firmware update time (`LocalTimeParser`), 2 the
 * reduced charging mode (`StringToBooleanMapper`). Written from its caller, RealCardreaderStore.
 */
class ReaderFlowTransform(
  private val upstream: Flow<Preferences>,
  private val store: RealCardreaderStore,
  private val kind: Int,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(
    when (kind) {
      0 -> PercentageFlagClamp(collector, store)
      1 -> LocalTimeParser(collector, store)
      else -> StringToBooleanMapper(collector, store)
    }
  )
}
