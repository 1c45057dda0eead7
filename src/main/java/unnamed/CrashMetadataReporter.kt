/*
 * Collects diagnostics at crash time and writes them tab by tab into a CrashMetadataSink through
 * logTabEvent. logCrashMetadata first logs values gathered before any thread check: the root cause
 * message, process uptime, device and app identifiers, login tokens and country code. It then asks
 * threadChecker. On the other thread it writes placeholder text for the view-dependent keys and
 * stops. Otherwise it goes on to touch events, configuration, keyboard, view hierarchy, scope tree
 * and screen diagonal. scopeHierarchy renders the scope tree as indented text for the scopes tab.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab.APP
import com.squareup.crash.CrashMetadata.Tab.DEVICE
import com.squareup.crash.CrashMetadata.Tab.MISC
import com.squareup.crash.CrashMetadata.Tab.MORTAR_SCOPES
import com.squareup.crash.CrashMetadata.Tab.TOUCH_EVENTS
import com.squareup.crash.CrashMetadata.Tab.USER
import com.squareup.crash.CrashMetadata.Tab.VIEW_HIERARCHY
import com.squareup.identifiers.AppIdentifiers.AnalyticsProductName
import com.squareup.util.Strings
import com.squareup.utilities.ui.RealDevice
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlin.math.sqrt
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AuthenticationSource as LoginStatusProvider

/**
 * Report interesting metadata about the crash at the time it occurred.
 */
class CrashMetadataReporter(
  private val resources: Resources,
  private val viewHierarchyProvider: Provider<String?>,
  private val displayState: Device,
  val application: Application,
  private val installationId: String,
  private val userAgent: String,
  private val processStartTime: Long,
  private val deviceIdProvider: DeviceIdProvider,
  private val buildInfo: PointerSupport,
  private val countryCodeProvider: CrashReportingCountryCodeProvider,
  private val touchEventLog: LifecycleCallbackScope,
  private val threadChecker: ActivityScopeHolder,
  private val productProvider: MobilePaymentsSdkAppIdentifiers,
  private val loginStatusProvider: LoginStatusProvider
) : CrashMetadataLogger {
  /**
   * Each logTabEvent call writes one key into the named tab, in the order written here. Anything
   * thrown part-way, such as a failed cast, stops every later entry.
   */
  override fun logCrashMetadata(
    throwable: Throwable?,
    errorType: CrashMetadata.ErrorType,
    sink: CrashMetadataSink
  ) {
    // Follows the cause chain to its last link. The seen set ends the walk when a cause points
    // back to a throwable already visited, so a cyclic chain stops instead of looping forever.
    val rootCause = throwable?.run {
      val seen = mutableSetOf<Throwable>()
      seen.add(this)
      var cause = this
      while (cause.cause != null && cause.cause !in seen) {
        cause = cause.cause!!
        seen.add(cause)
      }
      cause
    }
    val metadata = sink
    // A null throwable logs "no throwable", while a root cause without a message logs an empty
    // string.
    metadata.logTabEvent(
      MISC,
      "rootCauseMessage",
      rootCause?.let { it.message.orEmpty() } ?: "no throwable"
    )

    metadata.logTabEvent(MISC, "playSvcClient", "N/A")
    metadata.logTabEvent(MISC, "playSvcInstalled", "N/A")

    // Splits the uptime into days, hours, minutes, seconds and milliseconds, leaving out zero
    // parts. For example, 93,784,005 ms gives "1d 2h 3min 4s 5ms", and 0 ms gives an empty string.
    // processStartTime has to come from the same uptime clock, which does not advance in deep
    // sleep, for the difference to mean anything.
    val elapsed = SystemClock.uptimeMillis() - processStartTime
    val days = elapsed / 86_400_000
    val daysRemainder = elapsed - TimeUnit.DAYS.toMillis(days)
    val hours = daysRemainder / 3_600_000
    val hoursRemainder = daysRemainder - TimeUnit.HOURS.toMillis(hours)
    val minutes = hoursRemainder / 60_000
    val minutesRemainder = hoursRemainder - TimeUnit.MINUTES.toMillis(minutes)
    val seconds = minutesRemainder / 1_000
    val milliseconds = minutesRemainder - TimeUnit.SECONDS.toMillis(seconds)
    val sb = StringBuilder()
    if (days > 0) sb.append(days).append("d ")
    if (hours > 0) sb.append(hours).append("h ")
    if (minutes > 0) sb.append(minutes).append("min ")
    if (seconds > 0) sb.append(seconds).append("s ")
    // Every earlier part ends in a space. A value with no milliseconds, such as 2,000 ms,
    // therefore gives "2s " with a trailing space.
    if (milliseconds > 0) sb.append(milliseconds).append("ms")
    metadata.logTabEvent(MISC, "processUptime", sb.toString())
    metadata.logTabEvent(MISC, "processUptimeMs", elapsed.toString())
    metadata.logTabEvent(MISC, "userAgent", userAgent)

    // This cast throws unless the injected device is a RealDevice.
    metadata.logTabEvent(
      DEVICE,
      "isTablet",
      (displayState as RealDevice).screenSize.asStateFlow().value.isTablet.toString()
    )
    metadata.logTabEvent(DEVICE, "installationId", installationId)
    // getDeviceId(false) has to return an InstallationIdValue, otherwise this cast throws and
    // nothing after it is logged.
    metadata.logTabEvent(DEVICE, "deviceSerialNumber", (deviceIdProvider.getDeviceId(false) as InstallationIdValue).id)
    // squidVersion is logged only when the manufacturer string matches exactly, with a
    // case-sensitive comparison.
    if ("Examplecorp" == Build.MANUFACTURER) {
      metadata.logTabEvent(DEVICE, "squidVersion", Build.ID)
    }
    metadata.logTabEvent(DEVICE, "timeZone", TimeZone.getDefault().id)

    // Spos is reported as "spos". Every other product is reported as its lower-cased enum name.
    val engine = when (val product = productProvider.productName) {
      AnalyticsProductName.Spos -> "spos"
      else -> product.name.lowercase()
    }
    metadata.logTabEvent(APP, "engine", engine)

    // Only LoggedInState and LoggedOutState write USER tokens, and any other state writes none of
    // the three keys. A logged-in session without a person token logs "NULL" for personToken.
    when (val loginStatus = loginStatusProvider.loginStatus.value) {
      is LoggedInState -> {
        val sessionTokenScope = loginStatus.sessionTokenScope
        metadata.logTabEvent(
          USER,
          "merchantToken",
          sessionTokenScope.merchantToken
        )
        metadata.logTabEvent(USER, "unitToken", sessionTokenScope.unitToken)
        metadata.logTabEvent(
          USER,
          "personToken",
          sessionTokenScope.maybePersonToken ?: "NULL"
        )
      }
      is LoggedOutState -> {
        metadata.logTabEvent(USER, "merchantToken", "NULL")
        metadata.logTabEvent(USER, "unitToken", "NULL")
        metadata.logTabEvent(USER, "personToken", "NULL")
      }
      else -> {
      }
    }

    metadata.logTabEvent(USER, "userCountryCode", countryCodeProvider.countryCode.name)

    // Bail if we aren't on the main thread.
    if (!threadChecker.isCurrentThread()) {
      // Placeholders go to the keyboard, view hierarchy, scope tree and diagonal keys. The touch
      // events and configuration entries are simply absent on this path.
      val message = "Not main thread, unknown."
      metadata.logTabEvent(MISC, "keyboardPackageName", message)
      metadata.logTabEvent(VIEW_HIERARCHY, "View hierarchy", message)
      metadata.logTabEvent(MORTAR_SCOPES, "Mortar scope hierarchy", message)
      metadata.logTabEvent(DEVICE, "diagonalBucket", message)
      return
    }

    // Log the touch events captured before the exception was raised.
    metadata.logTabEvent(
      TOUCH_EVENTS, "Last touch events",
      (touchEventLog.scopeMap as Map<*, Collection<*>>).entries
        .map { entry ->
          val stringPresentation = entry.value.joinToString(separator = "\n")
          "${entry.key}\n$stringPresentation"
        }
        .joinToString("\n")
    )

    val configuration = resources.configuration
    metadata.logTabEvent(MISC, "configuration", configuration.toString())

    // Only the three known constants are mapped. Any other value skips the entry instead of
    // logging a raw number.
    val hardKeyboardHidden = when (configuration.hardKeyboardHidden) {
      Configuration.HARDKEYBOARDHIDDEN_NO -> "NO"
      Configuration.HARDKEYBOARDHIDDEN_UNDEFINED -> "UNDEFINED"
      Configuration.HARDKEYBOARDHIDDEN_YES -> "YES"
      else -> null
    }
    if (hardKeyboardHidden != null) {
      metadata.logTabEvent(MISC, "configurationHardKeyboardHidden", hardKeyboardHidden)
    }

    // A blank default input method setting is logged as "Unknown".
    val keyboardPackageName = Settings.Secure.getString(
      application.contentResolver,
      Settings.Secure.DEFAULT_INPUT_METHOD
    ).let { if (Strings.isBlank(it)) "Unknown" else it }

    metadata.logTabEvent(MISC, "keyboardPackageName", keyboardPackageName)

    // A null result from the provider leaves the view hierarchy tab without an entry.
    viewHierarchyProvider.get()?.let {
      metadata.logTabEvent(VIEW_HIERARCHY, "View hierarchy", it)
    }

    // The scope is looked up as a system service, first on the context itself, then on its
    // application context.
    val context = AppContextWrapper.getInstance()
    // Throws IllegalArgumentException if neither context yields a ScopeContext under this name.
    val scope = requireNotNull(
      (context.getSystemService("hz7") ?: context.applicationContext.getSystemService("hz7"))
        as? ScopeContext
    )
    metadata.logTabEvent(
      MORTAR_SCOPES,
      "Mortar scope hierarchy",
      scopeHierarchy(scope)
    )

    // Approximates the screen diagonal in inches as the pixel diagonal divided by densityDpi,
    // rounded to a whole number. For example, 1080 by 1920 at 420 dpi gives about 2202.9 / 420 =
    // 5.24, which is logged as "5". densityDpi is a density bucket, so the result is a coarse size
    // class rather than an exact measurement.
    val diagonalBucket = (application.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        .let { windowManager ->
          DisplayMetrics().apply { windowManager.defaultDisplay.getMetrics(this) }
        }
        .let { displayMetrics ->
          sqrt((displayMetrics.widthPixels * displayMetrics.widthPixels +
              displayMetrics.heightPixels * displayMetrics.heightPixels).toDouble()) /
              displayMetrics.densityDpi.toDouble()
        }
        .let { diagonalDpi ->
          Math.round(diagonalDpi).toString()
        }
    metadata.logTabEvent(DEVICE, "diagonalBucket", diagonalBucket)
  }
}

/** The scope and its children, one scope a line, each child indented under its parent. */
private fun scopeHierarchy(scope: ScopeContext, depth: Int = 0): String =
  "  ".repeat(depth) + "SCOPE " + scope.name + "\n" +
    scope.children.values.joinToString("") { scopeHierarchy(it, depth + 1) }
