/*
 * Adds device, SIM, network and cell-location headers to each outgoing OkHttp request, then passes
 * the rebuilt request down the chain. Header values come from the two injected providers. The SIM
 * string is computed once and cached back on deviceInfo, while the other values are read again on
 * every call. Free-text values such as the operator and device name are decomposed, stripped of
 * combining marks, and any characters matching the non-printable pattern are replaced with '?'.
 */
package unnamed

import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.telephony.TelephonyManager
import android.telephony.cdma.CdmaCellLocation
import android.telephony.gsm.GsmCellLocation
import com.squareup.systempermissions.SystemPermission
import com.squareup.util.Strings
import java.text.Normalizer
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class DeviceHeadersInterceptor(
  val deviceInfo: DeviceHeadersProvider,
  val networkTypes: TelephonyProvider
) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val builder = chain.request().newBuilder()
    val telephonyManager = deviceInfo.telephonyManager

    deviceInfo.deviceIdSource.getDeviceId(false)
    for (deviceHeader in deviceInfo.buildHeaders(false)) {
      builder.header(deviceHeader.name, deviceHeader.value)
    }
    var simInfo = deviceInfo.simInfo
    // The result is cached for later requests. Only simOperatorName keeps spaces unescaped, so a
    // name with spaces stays readable while the other two parts are fully URI-encoded.
    if (simInfo == null) {
      simInfo = Uri.encode(telephonyManager.simCountryIso) + "; " +
          Uri.encode(telephonyManager.simOperator) + "; " +
          Uri.encode(telephonyManager.simOperatorName, " ")
      deviceInfo.simInfo = simInfo
    }
    builder.header("X-SIM", simInfo)

    val operatorTelephony = deviceInfo.clientInfo.telephonyManager
    val phoneType = operatorTelephony.phoneType
    var networkOperatorName: String? = null
    // CDMA phones never send X-Network-Operator, and an empty operator name is treated the same as
    // a missing one.
    if (phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
      networkOperatorName = operatorTelephony.networkOperatorName
      if (networkOperatorName.isNullOrEmpty()) networkOperatorName = null
    }
    networkOperatorName?.let {
      val normalized = Normalizer.normalize(it, Normalizer.Form.NFD)
      val stripped = Strings.combiningMarkPattern.matcher(normalized).replaceAll("")
      builder.header("X-Network-Operator", Strings.nonPrintableAsciiPattern.matcher(stripped).replaceAll("?"))
    }

    val networkTypeNames = networkTypes.networkTypeNames
    // Reading the network type can throw SecurityException; in that case the name at index 0 is
    // used instead, and a null entry leaves the header out.
    val networkType = try {
      networkTypeNames[networkTypes.telephonyManager.networkType] as String?
    } catch (e: SecurityException) {
      networkTypeNames[0] as String?
    }
    networkType?.let {
      builder.header("X-Network-Type", it)
    }

    val connectivityManager = deviceInfo.connectivityManager.get() as ConnectivityManager

    // Locale.US keeps the lowercase mapping independent of the device locale.
    connectivityManager.activeNetworkInfo?.typeName?.lowercase(Locale.US)?.let {
      builder.header("X-Connectivity", it)
    }
    val name = (deviceInfo.userAgentProvider.get() as DeviceNameResolver).resolve()
    // Drop control characters before normalizing.
    val printableName = StringBuilder(name.length)
    for (i in 0 until name.length) {
      val charAt = name[i]
      // Keeps every char above U+001F except DEL, so tabs, newlines and other control characters,
      // which are invalid in a header value, are removed.
      if (charAt > '\u001f' && charAt != '\u007f') {
        printableName.append(charAt)
      }
    }
    val normalizedName = Normalizer.normalize(printableName.toString(), Normalizer.Form.NFD)
    val strippedName = Strings.combiningMarkPattern.matcher(normalizedName).replaceAll("")
    builder.header("X-Device-Name", Strings.nonPrintableAsciiPattern.matcher(strippedName).replaceAll("?"))

    var cell: String? = null
    // Cell location is read only with location permission on a device that has telephony; any
    // other cell location type leaves cell null and the header is skipped.
    if (SystemPermission.LOCATION.hasPermission(deviceInfo.application) && deviceInfo.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
          try {
            val cellLocation = telephonyManager.cellLocation
            if (cellLocation is GsmCellLocation) {
              cell = "GSM; lac=" + cellLocation.lac + ", cid=" + cellLocation.cid
            } else if (cellLocation is CdmaCellLocation) {
              cell = ("CDMA; " + cellLocation.baseStationId
                  + ", " + cellLocation.baseStationLatitude
                  + ", " + cellLocation.baseStationLongitude
                  + ", " + cellLocation.systemId
                  + ", " + cellLocation.networkId)
            }
          } catch (e: NullPointerException) {
            // Only this particular NullPointerException is tolerated; anything else is rethrown.
            if ("packageName can't be null" != e.message) {
              throw e
            }
          }
    }
    if (cell != null) {
      builder.header("X-Cell-Location", cell)
    }

    return chain.proceed(builder.build())
  }
}
