package unnamed

import android.telephony.TelephonyManager

/**
 * The telephony manager with the names the device headers send for its network types (`X-Network-Type`), by
 * `TelephonyManager.NETWORK_TYPE_*` value; a type it has no name for sends none. Written from its callers (the device
 * headers and their interceptor; the graph builds it from the telephony manager). The names are the constants' own
 * (the tree gives none for this header).
 */
class TelephonyProvider(@JvmField val telephonyManager: TelephonyManager) {
  @JvmField
  val networkTypeNames: Map<Int, String> = listOf(
    "UNKNOWN", "GPRS", "EDGE", "UMTS", "CDMA", "EVDO_0", "EVDO_A", "1xRTT", "HSDPA", "HSUPA", "HSPA", "IDEN", "EVDO_B",
    "LTE", "EHRPD", "HSPAP", "GSM", "TD_SCDMA", "IWLAN", "LTE_CA", "NR"
  ).withIndex().associate { it.index to it.value }
}
