package unnamed

import android.telephony.TelephonyManager

/**
 * The telephony manager with the names the device headers send for its network types (`X-Network-Type`), by
 * `TelephonyManager.NETWORK_TYPE_*` value; a type it has no name for sends none. Written from its callers (the device
 * headers and their interceptor; the graph builds it from the telephony manager). The names are those the camera's
 * device report (`CameraFactory`) gives the same values, 0 its "unknown".
 */
class TelephonyProvider(@JvmField val telephonyManager: TelephonyManager) {
  @JvmField
  val networkTypeNames: Map<Int, String> = listOf(
    "unknown", "GPRS", "EDGE", "UMTS", "CDMA", "EVDO_0", "EVDO_A", "1xRTT", "HSDPA", "HSUPA", "HSPA", "IDEN", "AVDO_B",
    "LTE", "EHRPD"
  ).withIndex().associate { it.index to it.value }
}
