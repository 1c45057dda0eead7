package unnamed

import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import com.squareup.eventstream.utils.DisplayMetricsLite
import java.util.Locale
import kotlin.math.roundToLong
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

// The CDP event's parts as CameraFactory's case 4 (the CDP transport) reads and builds them.
// Written from that caller: no file holds them.

/** A CDP event: where it goes, what it is named, and the session it belongs to. */
abstract class CdpMessageEvent(
  private val destinations: CdpDestinations,
  private val attributes: CdpAttributes,
  private val sessionId: String?,
) {
  fun destinations(): CdpDestinations = destinations
  fun attributes(): CdpAttributes = attributes
  fun sessionId(): String? = sessionId
}

open class TrackEvent(
  destinations: CdpDestinations,
  attributes: CdpAttributes,
  sessionId: String?,
  @JvmField val eventName: String?,
  @JvmField val properties: Map<String, Any?>,
) : CdpMessageEvent(destinations, attributes, sessionId)

open class CdpScreenEvent(
  destinations: CdpDestinations,
  attributes: CdpAttributes,
  sessionId: String?,
  @JvmField val properties: Map<String, Any?>,
) : CdpMessageEvent(destinations, attributes, sessionId)

class CdpDestinations(@JvmField val integrations: CdpIntegrations)

class CdpIntegrations(@JvmField val enabled: List<String>, @JvmField val disabled: List<String>)

class CdpAttributes(
  @JvmField val name: String?,
  @JvmField val isCustom: Boolean,
  @JvmField val category: String?,
  @JvmField val properties: Map<String, Any?>,
)

// The SDK's CDP data (CdpData, EmptyScreenData, CdpEvent) are these events: their entity gives the attributes (its id
// as the name, custom when the entity is anonymous, its type as the category, its traits); they name no destinations.
internal fun CdpEntity.asAttributes() = CdpAttributes(id, isAnonymous, type, traits as Map<String, Any?>)
internal val NO_DESTINATIONS = CdpDestinations(CdpIntegrations(emptyList(), emptyList()))

/** What the client last told the transport: locale, account, location and custom attributes. */
class ClientState(
  @JvmField val locale: Locale?,
  @JvmField val accountId: String?,
  @JvmField val location: Location?,
  @JvmField val customAttributes: Map<String, Any?>?,
)

class DeviceStateHolder {
  @JvmField var deviceInfo: DisplayMetricsLite = DisplayMetricsLite.UNKNOWN
  @JvmField var clientState: ClientState? = null
}

class ContextInfo(@JvmField val context: Context)

class TelephonyInfo(
  @JvmField val telephonyManager: TelephonyManager,
  @JvmField val sdkInt: Int,
  @JvmField val targetSdkVersion: Int,
  @JvmField val contextHolder: ContextInfo,
) {
  fun carrierName(): String? = telephonyManager.networkOperatorName
}

class ConnectivityReader(
  @JvmField val connectivityManager: ConnectivityManager,
  @JvmField val contextHolder: ContextInfo,
)

/** Rounds a reported coordinate to two decimals (the tree gives no precision; chosen here). */
object Coordinates {
  @JvmStatic
  fun round(value: Double): Double = (value * 100.0).roundToLong() / 100.0
}

enum class CdpLibrary { INFO }

@Serializable
class AppDescriptor(
  @JvmField val name: String,
  @JvmField val version: String,
  @JvmField val flag: Boolean?,
  @JvmField val build: String?,
  @JvmField val variant: String?,
)

// Its values are sent even though they are its defaults (the stored JSON leaves defaults out).
@Serializable
class OsDescriptor(
  @EncodeDefault @JvmField val build: String = Build.ID,
  @EncodeDefault @JvmField val version: String = Build.VERSION.RELEASE,
)

@Serializable
class SessionDescriptor(@JvmField val id: String?, @JvmField val startedAt: Long)

@Serializable
class LocaleDescriptor(@JvmField val country: String, @JvmField val language: String)

@Serializable
class DeviceDescriptor(
  @JvmField val accountId: String?,
  @JvmField val id: String?,
  @JvmField val abis: String,
  @JvmField val densityDpi: Int,
  @JvmField val orientation: String,
  @JvmField val screenHeight: Int,
  @JvmField val screenWidth: Int,
)

@Serializable
class NetworkDescriptor(@JvmField val type: String, @JvmField val carrier: String?, @JvmField val transports: String)

@Serializable
class LocationDescriptor(@JvmField val latitude: Float, @JvmField val longitude: Float)

@Serializable
class CdpContext(
  @JvmField val anonymousId: String?,
  @JvmField val app: AppDescriptor,
  @JvmField val library: CdpLibrary,
  @JvmField val network: NetworkDescriptor,
  @JvmField val location: LocationDescriptor?,
  @JvmField val device: DeviceDescriptor,
  @JvmField val locale: LocaleDescriptor?,
  @JvmField val os: OsDescriptor,
  @JvmField val session: SessionDescriptor,
  @JvmField val context: JsonElement?,
  @JvmField val client: JsonElement?,
)
