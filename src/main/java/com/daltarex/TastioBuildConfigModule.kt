/*
 * Exposes fixed constants to JavaScript as the TastioBuildConfig native module, adding the app's
 * package name and a signing certificate fingerprint computed when the constants are read.
 */
package com.daltarex

import android.content.pm.PackageManager
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import java.security.MessageDigest

class TastioBuildConfigModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {
  override fun getName() = "TastioBuildConfig"

  /**
   * Returns the SHA-1 of the first signer certificate as uppercase hex without separators, or an
   * empty string when there is no signer or any step throws.
   */
  private fun signingFingerprint(): String {
    return try {
      val ctx = reactApplicationContext
      val pm = ctx.packageManager
      val pkg = ctx.packageName
      val info = pm.getPackageInfo(pkg, PackageManager.GET_SIGNING_CERTIFICATES)
      val signers = info.signingInfo?.apkContentsSigners
      val cert = signers?.firstOrNull() ?: return ""
      val digest = MessageDigest.getInstance("SHA-1").digest(cert.toByteArray())
      digest.joinToString("") { "%02X".format(it.toInt() and 0xFF) }
    } catch (e: Exception) {
      ""
    }
  }

  /**
   * The flags and text values are fixed; only the package name and fingerprint depend on the
   * installed app.
   */
  override fun getConstants(): MutableMap<String, Any> {
    return mutableMapOf(
      "placesApiKey" to "",
      "placesAppId" to reactApplicationContext.packageName,
      "placesAndroidSha1" to signingFingerprint(),
      "distribution" to "standard",
      "googleSignInEnabled" to true,
      "passkeysEnabled" to true,
      "overlayPermissionEnabled" to true,
      "googlePayEnabled" to true,
      "accountDeletionUrl" to "",
    )
  }
}
