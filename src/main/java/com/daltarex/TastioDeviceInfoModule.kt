/*
 * Answers JS queries about the device and runs two actions: waiting for a hosted WebView to paint,
 * and opening an external settings screen. getDeviceInfo builds one map from Build fields, the
 * resource configuration, package features and BiometricManager, then appends the list from
 * collectNetworkInterfaces. That list is filled first from ConnectivityManager networks and then
 * from java.net interfaces. A shared seen set drops name:address pairs that were already reported.
 * Each method settles its promise once and rejects with its own error code on an exception.
 */
package com.daltarex

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.bridge.WritableArray
import java.net.Inet4Address
import java.net.NetworkInterface
import androidx.biometric.BiometricManager

class TastioDeviceInfoModule(private val reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  override fun getName(): String = "TastioDeviceInfo"

  /**
   * Depth-first search in child order that returns the first WebView found, including the given
   * view itself. A null view or a leaf that is not a WebView yields null.
   */
  private fun findHostedWebView(view: View?): WebView? {
    if (view is WebView) {
      return view
    }

    if (view is ViewGroup) {
      for (index in 0 until view.childCount) {
        findHostedWebView(view.getChildAt(index))?.let { return it }
      }
    }

    return null
  }

  private fun installerSource(): String {
    // API 30 and later use getInstallSourceInfo, and older levels use the deprecated
    // getInstallerPackageName. Any exception counts as having no installer.
    val installingPackage =
      try {
        val packageManager = reactContext.packageManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
          packageManager.getInstallSourceInfo(reactContext.packageName).installingPackageName
        } else {
          @Suppress("DEPRECATION")
          packageManager.getInstallerPackageName(reactContext.packageName)
        }
      } catch (_: Exception) {
        null
      }

    // The store package is reported as google-play, no installer as direct, and any other
    // installer by its package name.
    return when (installingPackage) {
      "com.android.vending" -> "google-play"
      null -> "direct"
      else -> installingPackage
    }
  }

  @ReactMethod
  fun waitForWebViewVisualState(reactTag: Double, promise: Promise) {
    UiThreadUtil.runOnUiThread {
      try {
        // The React tag is used as an Android view id inside the current activity. With no
        // activity in front the view is null and the call rejects.
        val contentView = reactContext.currentActivity?.findViewById<View>(reactTag.toInt())
        val webView = findHostedWebView(contentView)
        if (webView == null || !webView.isAttachedToWindow) {
          promise.reject("WEBVIEW_PAINT_UNAVAILABLE", "The hosted app is not attached.")
          return@runOnUiThread
        }

        // Pre-rastering lets the WebView draw while offscreen so the visual-state callback can
        // complete. The setting stays on the WebView after this call.
        webView.settings.offscreenPreRaster = true
        // The promise resolves with null when the callback completes; the request id passed back
        // is not checked.
        webView.postVisualStateCallback(
          0,
          object : WebView.VisualStateCallback() {
            override fun onComplete(requestId: Long) = promise.resolve(null)
          },
        )
      } catch (error: Exception) {
        promise.reject("WEBVIEW_PAINT_UNAVAILABLE", error.message, error)
      }
    }
  }

  @ReactMethod
  fun openStripeDeviceSettings(promise: Promise) {
    try {
      val intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("stripe://settings/")).apply {
          // NEW_TASK is needed because the start comes from the application-level context rather
          // than from an Activity. If nothing handles the URI, startActivity throws and the
          // promise rejects.
          addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
      reactContext.startActivity(intent)
      promise.resolve(true)
    } catch (e: Exception) {
      promise.reject("STRIPE_SETTINGS_ERROR", e.message, e)
    }
  }

  @ReactMethod
  fun getDeviceInfo(promise: Promise) {
    try {
      val map = Arguments.createMap()
      val manufacturer = Build.MANUFACTURER ?: ""
      val model = Build.MODEL ?: ""
      val brand = Build.BRAND ?: ""
      val fingerprint = Build.FINGERPRINT ?: ""
      // A lowercased join of the four identity fields, so the checks below are case-insensitive
      // substring tests across all of them.
      val blob = "$manufacturer $model $brand $fingerprint".lowercase()

      // True for any of these: the word appears in the joined text, the model starts with S700 or
      // S710 in any case, or the fingerprint contains smartpos.
      val isStripeReader =
        blob.contains("stripe") ||
          model.startsWith("S700", ignoreCase = true) ||
          model.startsWith("S710", ignoreCase = true) ||
          fingerprint.lowercase().contains("smartpos")

      val fp = fingerprint.lowercase()
      val isDevKit =
        fp.contains("devkit") ||
          fp.contains("dev_kit") ||
          blob.contains("devkit")

      val smallestSw = reactContext.resources.configuration.smallestScreenWidthDp
      val screenSize =
        reactContext.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
      // A device counts as a tablet when its smallest width is at least 600dp or its screen layout
      // is large or xlarge. For example, 599dp on a normal layout is not a tablet.
      val isTablet = smallestSw >= 600 || screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE ||
        screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE
      // Any listed word found anywhere in the joined text marks a POS terminal, and a reader match
      // counts too.
      val isPosTerminal = isStripeReader ||
        listOf("pos", "sunmi", "imin", "poynt", "clover", "ingenico", "verifone", "cova")
          .any { blob.contains(it) }
      val isPhone = !isTablet && !isPosTerminal
      // Order matters: a tablet-sized POS terminal is reported as pos-terminal, while isTablet in
      // the map stays true.
      val deviceType = when {
        isPosTerminal -> "pos-terminal"
        isTablet -> "tablet"
        isPhone -> "phone"
        else -> "unknown"
      }

      val hasFingerprintHardware = reactContext.packageManager.hasSystemFeature(
        PackageManager.FEATURE_FINGERPRINT
      )
      val biometricStatusCode = BiometricManager.from(reactContext).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
      // Weak biometrics can be met by a sensor other than a fingerprint reader, so readiness also
      // requires the fingerprint feature to be declared.
      val hasFingerprint = hasFingerprintHardware && biometricStatusCode == 0
      // Readable name for the biometric status code.
      val biometricStatus = when (biometricStatusCode) {
        0 -> "success"
        12 -> "no-hardware"
        1 -> "hardware-unavailable"
        11 -> "none-enrolled"
        15 -> "security-update-required"
        -2 -> "unsupported"
        else -> "unknown"
      }

      map.putBoolean("isStripeReader", isStripeReader)
      map.putBoolean("isDevKit", isDevKit)
      map.putString("manufacturer", manufacturer)
      map.putString("model", model)
      map.putString("brand", brand)
      map.putInt("androidApiLevel", Build.VERSION.SDK_INT)
      // These version and distribution values are fixed constants, not read from the installed
      // package.
      map.putString("appVersionName", "3.1.8")
      map.putDouble("appVersionCode", 2026090710.0)
      map.putString("distribution", "standard")
      map.putString("installerSource", installerSource())
      map.putString("deviceType", deviceType)
      map.putBoolean("isTablet", isTablet)
      map.putBoolean("isPosTerminal", isPosTerminal)
      map.putBoolean("isPhone", isPhone)
      map.putBoolean("hasFingerprintHardware", hasFingerprintHardware)
      map.putBoolean("isFingerprintReady", hasFingerprint)
      map.putInt("biometricStatusCode", biometricStatusCode)
      map.putString("biometricStatus", biometricStatus)
      // Face support is judged only by the declared feature string, independently of the biometric
      // status above.
      val hasFace = reactContext.packageManager.hasSystemFeature("android.hardware.biometrics.face")
      map.putBoolean("hasFaceHardware", hasFace)

      map.putArray("interfaces", collectNetworkInterfaces())

      promise.resolve(map)
    } catch (e: Exception) {
      promise.reject("DEVICE_INFO_ERROR", e.message, e)
    }
  }

  private fun collectNetworkInterfaces(): WritableArray {
    val array = Arguments.createArray()
    // Keys are name:address strings shared by both passes, so whichever pass reports a pair first
    // decides its type and isConnected.
    val seen = mutableSetOf<String>()

    // ConnectivityManager goes first, so its transport-based type wins over the legacy name-prefix
    // guess for the same pair.
    appendConnectivityManagerInterfaces(array, seen)
    appendLegacyInterfaces(array, seen)

    return array
  }

  private fun appendConnectivityManagerInterfaces(
    array: WritableArray,
    seen: MutableSet<String>,
  ) {
    // Without the service this pass adds nothing, and the legacy pass still runs.
    val connectivityManager = reactContext.getSystemService(ConnectivityManager::class.java) ?: return
    val activeNetwork = connectivityManager.activeNetwork
    val activeCapabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

    connectivityManager.allNetworks.forEach { network ->
      val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return@forEach
      val linkProperties = connectivityManager.getLinkProperties(network) ?: return@forEach
      val type = mapTransportType(capabilities)
      val isActive = network == activeNetwork
      // True only for the active network, and only when it shares wifi, cellular or ethernet with
      // the active capabilities. A network with none of those three transports reads false even
      // when active.
      val isConnected =
        isActive &&
          activeCapabilities != null &&
          hasTransport(activeCapabilities, capabilities)

      linkProperties.linkAddresses.forEach { linkAddress ->
        val address = linkAddress.address
        // Only non-loopback IPv4 addresses are listed; IPv6 addresses are dropped.
        if (address.isLoopbackAddress || address !is Inet4Address) return@forEach

        val ipAddress = address.hostAddress ?: return@forEach
        // Without an interface name, the transport type is used as the name, so the key starts
        // with, for example, wifi.
        val name = linkProperties.interfaceName ?: type
        val key = "$name:$ipAddress"
        if (!seen.add(key)) return@forEach

        array.pushMap(
          Arguments.createMap().apply {
            putString("name", name)
            putString("type", type)
            putString("ipAddress", ipAddress)
            putBoolean("isConnected", isConnected)
          }
        )
      }
    }
  }

  private fun appendLegacyInterfaces(array: WritableArray, seen: MutableSet<String>) {
    try {
      // A null enumeration ends this pass. Any exception while walking it is swallowed by the
      // catch below, and entries already pushed are kept.
      val networkInterfaces = NetworkInterface.getNetworkInterfaces() ?: return
      for (networkInterface in networkInterfaces) {
        if (!networkInterface.isUp || networkInterface.isLoopback) continue

        val name = networkInterface.name ?: continue
        // The type is guessed from the name prefix: wlan0 gives wifi, eth0 gives ethernet, rmnet
        // or ccmni gives cellular, and anything else gives other.
        val type = when {
          name.startsWith("wlan") -> "wifi"
          name.startsWith("eth") -> "ethernet"
          name.startsWith("rmnet") || name.startsWith("ccmni") -> "cellular"
          else -> "other"
        }

        for (address in networkInterface.inetAddresses) {
          if (address.isLoopbackAddress || address !is Inet4Address) continue

          val ipAddress = address.hostAddress ?: continue
          val key = "$name:$ipAddress"
          if (!seen.add(key)) continue

          array.pushMap(
            Arguments.createMap().apply {
              putString("name", name)
              putString("type", type)
              putString("ipAddress", ipAddress)
              // Down interfaces were skipped above, so this is true for every entry from this
              // pass.
              putBoolean("isConnected", networkInterface.isUp)
            }
          )
        }
      }
    } catch (_: Exception) {
      // Best effort; enumeration failures are ignored.
    }
  }

  private fun mapTransportType(capabilities: NetworkCapabilities): String =
    when {
      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
      capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
      else -> "other"
    }

  /**
   * True when both capability sets share at least one of wifi, cellular or ethernet; other
   * transports never count.
   */
  private fun hasTransport(
    activeCapabilities: NetworkCapabilities,
    candidateCapabilities: NetworkCapabilities,
  ): Boolean =
    listOf(
      NetworkCapabilities.TRANSPORT_WIFI,
      NetworkCapabilities.TRANSPORT_CELLULAR,
      NetworkCapabilities.TRANSPORT_ETHERNET,
    ).any { transport ->
      activeCapabilities.hasTransport(transport) &&
        candidateCapabilities.hasTransport(transport)
    }
}
