package unnamed

import android.location.Location
import com.squareup.eventstream.utils.DisplayMetricsLite
import com.squareup.protos.common.time.DateTimeBuilder
import com.squareup.protos.eventstream.v1.Subject
import com.squareup.protos.wire.connect.v2.common.Coordinates

/**
 * What the ES1 transport (CameraFactory's case 3) adds to every event: the subject, location,
 * locale, installation identifier, display and the common properties. Written from its caller.
 */
class EventContext {
  @JvmField var subject: Subject? = null
  @JvmField var location: Location? = null
  @JvmField var locale: java.util.Locale? = null
  @JvmField var identifier: String? = null
  @JvmField var deviceInfo: DisplayMetricsLite = DisplayMetricsLite.UNKNOWN
  @JvmField val properties: LinkedHashMap<String, String> = LinkedHashMap()

  /** The common properties and display as AnalyticsLogger2 sets them on the ES2 driver's state (the same context). */
  fun setCommonProperty(name: String, value: String) = Es1EventState.setCommonProperty(this, name, value)

  fun clearCommonProperty(name: String) = Es1EventState.clearCommonProperty(this, name)

  fun setDisplayMetrics(metrics: DisplayMetricsLite) {
    deviceInfo = metrics
  }
}

/** The last microsecond an ES1 event was stamped with and the ordinal given within it. Written from its caller. */
class TimestampGenerator {
  @JvmField var lastMicros: Long = -1L
  @JvmField var ordinal: Long = 0L
  @JvmField val builder: DateTimeBuilder = DateTimeBuilder()
}

/** An event whose content travels in its raw bytes; only its properties go as JSON. Written from its caller. */
interface OpaqueEvent

/** An Android location as the eventstream source's coordinates. Written from its caller. */
object GeoConverter {
  @JvmStatic
  fun toCoordinates(location: Location?): Coordinates? =
    if (location == null) null else Coordinates(location.latitude, location.longitude)
}
