package unnamed

import androidx.datastore.preferences.core.Preferences
import com.squareup.cardreaders.RealCardreaderStore
import com.squareup.cardreaders.StringToBooleanMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalTime

/**
 * The reader store's settings read from its datastore: 0 the payment volume (100 when unset or not
 * a number), 1 the firmware update time (null when unset or blank), 2 the reduced charging mode.
 * Written from its caller, RealCardreaderStore; the setters store a blank string for null.
 */
class ReaderFlowTransform(
  private val upstream: Flow<Preferences>,
  private val store: RealCardreaderStore,
  private val kind: Int,
) : Flow<Any?> {
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (kind) {
      0 -> upstream.collect { collector.emit(it[store.paymentVolumeKey]?.toIntOrNull() ?: 100) }
      1 -> upstream.collect { prefs ->
        collector.emit(prefs[store.firmwareUpdateTimeKey]?.takeIf { it.isNotBlank() }?.let { LocalTime.parse(it) })
      }
      else -> upstream.collect(StringToBooleanMapper(collector, store))
    }
  }
}
