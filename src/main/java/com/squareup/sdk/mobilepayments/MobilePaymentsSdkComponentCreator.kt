/*
 * Creates the SDK's Dagger component and builds the init log event that describes the host app.
 * The crash reporter is built once at construction from the Application. createMpSdkComponent
 * passes its arguments straight to MobilePaymentsSdkComponentFactory. createInitEvent reads
 * package and application info, probes for React Native, Flutter and AndroidX activity support,
 * and reports how long init took. A failed lookup keeps its default instead of throwing.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.SystemClock
import com.squareup.log.AudioBackendMessageCompanion
import java.io.File
import java.util.Objects
import unnamed.AppServiceProvider
import unnamed.ScopeListener2

internal class MobilePaymentsSdkComponentCreator(
  application: Application
) : ComponentCreator {

  override val crashReporter: ScopeListener2 = AudioBackendMessageCompanion(
    application,
    MobilePaymentsSdkPosBuildModule.MpsdkPosBuild(application)
  )

  override fun createMpSdkComponent(
    application: Application,
    applicationId: String,
    crashReporter: ScopeListener2,
    appServiceProvider: AppServiceProvider
  ): MobilePaymentsSdkComponent {
    return MobilePaymentsSdkComponentFactory.create(
      application,
      applicationId,
      crashReporter,
      appServiceProvider
    )
  }

  override fun createInitEvent(
    environmentName: String,
    application: Application,
    startUptime: Long
  ): MobilePaymentsSdkApiLogEvent.MobilePaymentsSdkInitEvent {
    val packageName = application.packageName
    val packageManager = application.packageManager

    // These defaults stand if the package lookup fails: "unknown" for text and -1 for numbers.
    var versionName = "unknown"
    var versionCode = -1
    try {
      val packageInfo = packageManager.getPackageInfo(packageName, 0)
      versionName = packageInfo.versionName ?: "unknown"
      versionCode = packageInfo.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
      // Keep the defaults.
    }

    var minOsVersion = -1
    var targetOsVersion = -1
    var isDebuggable = false
    var length = -1L

    try {
      val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
      minOsVersion = applicationInfo.minSdkVersion
      targetOsVersion = applicationInfo.targetSdkVersion
      // The mask keeps only the debuggable bit, so other flags set in applicationInfo.flags do not
      // change the result.
      isDebuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) ==
        ApplicationInfo.FLAG_DEBUGGABLE
      // This is the size in bytes of the installed APK file, and File.length returns 0 when that
      // file is missing.
      length = File(applicationInfo.publicSourceDir).length()
    } catch (e: PackageManager.NameNotFoundException) {
      // Keep the values read so far.
    } catch (e: SecurityException) {
      // Keep the values read so far.
    }
    val isReactNativeInit = containsNativeLibrary(application, "libreactnativejni.so")
    val isFlutterInit =
      hasClass("io.flutter.plugin.common.PluginRegistry")
    val isForComposeAppCompat =
      hasClass("androidx.activity.ComponentActivity")
    val installerPackageName =
      packageManager.getInstallerPackageName(application.packageName)
    // The duration is SystemClock.uptimeMillis() minus startUptime. For example, a start of 1000
    // read at 1250 reports 250 ms, so startUptime must come from the same clock.
    return MobilePaymentsSdkApiLogEvent.MobilePaymentsSdkInitEvent(
      environmentName,
      Objects.requireNonNull(packageName),
      versionName,
      versionCode,
      length,
      targetOsVersion.toLong(),
      minOsVersion.toLong(),
      installerPackageName ?: "unknown",
      isDebuggable,
      SystemClock.uptimeMillis() - startUptime,
      isReactNativeInit, isFlutterInit, isForComposeAppCompat
    )
  }

  @SuppressWarnings("CatchGeneralException")
  private fun containsNativeLibrary(context: Context, libraryFileName: String): Boolean {
    try {
      // list() returns null when the directory is missing or unreadable, and the null check then
      // yields false. Names must match exactly.
      val nativeLibFileNames =
        File(context.applicationInfo.nativeLibraryDir).list()
      if (nativeLibFileNames != null) {
        for (fileName in nativeLibFileNames) {
          if (libraryFileName == fileName) {
            return true
          }
        }
      }
    } catch (e: Exception) {
      // failsafe
    }
    return false
  }

  private fun hasClass(className: String): Boolean {
    return try {
      // Class.forName also initializes a class it finds. Only ClassNotFoundException is caught, so
      // linkage errors propagate.
      Class.forName(className)
      true
    } catch (fallthrough: ClassNotFoundException) {
      false
    }
  }
}
