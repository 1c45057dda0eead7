/*
 * Writes app start details into a crash report sink as tab events. When AppStartState has data, it
 * writes upgrade history and process start facts; when it has none, it writes an unknown marker
 * with the reason. AppStartState is read when a crash is logged, and hasAppStartData decides which
 * branch runs. Every value is written as a string.
 */
package unnamed

import android.os.SystemClock
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab.STARTUP
import com.squareup.crash.CrashMetadata.Tab.UPGRADE_INFO
import java.util.Date

class AppStartCrashMetadataLogger : CrashMetadataLogger {
  override fun logCrashMetadata(
    exception: Throwable,
    errorType: CrashMetadata.ErrorType,
    sink: CrashMetadataSink
  ) {
    // Wrapping the unavailable reason in a data object lets one when expression handle both
    // outcomes.
    val appStartData = if (AppStartState.hasAppStartData) {
      AppStartState.appStartData
    } else {
      AppStartUnavailableData(AppStartState.unavailableReason)
    }
    when (appStartData) {
      is AppStartInfo -> {
        with(appStartData.updateData) {
          // Update data that is not RealAppUpdateData is reported the same way as missing data,
          // with a fixed reason text.
          if (this is RealAppUpdateData) {
            sink.logTabEvent(
              UPGRADE_INFO,
              "Upgrade Info",
              status.name
            )
            // The formatter is fetched with get() before each use, and both timestamps are epoch
            // milliseconds wrapped in Date.
            val dateFormat = DateFormats.dateFormat
            sink.logTabEvent(
              UPGRADE_INFO,
              "First Install Time",
              dateFormat.get().format(Date(firstInstallTimeMillis))
            )
            sink.logTabEvent(
              UPGRADE_INFO,
              "Last Update Time",
              dateFormat.get().format(Date(lastUpdateTimeMillis))
            )
            // joinToString uses its default ", " separator, so an empty list logs an empty string.
            sink.logTabEvent(UPGRADE_INFO, "All version names", allInstalledVersionNames.joinToString())
            sink.logTabEvent(UPGRADE_INFO, "All version codes", allInstalledVersionCodes.joinToString())
          } else {
            sink.logTabEvent(UPGRADE_INFO, "Upgrade Info", "UNKNOWN")
            sink.logTabEvent(
              UPGRADE_INFO,
              "Unknown reason",
              "AppStart.appUpdateData is null"
            )
          }
        }

        sink.logTabEvent(
          STARTUP,
          "importance",
          appStartData.importance.toString()
        )
        sink.logTabEvent(
          STARTUP,
          "importanceReasonCode",
          appStartData.importanceReasonCode.toString()
        )
        // This entry is skipped when no component is known, so the key may be absent from the
        // report.
        appStartData.startImportanceReasonComponent?.let {
          sink.logTabEvent(STARTUP, "startImportanceReasonComponent", it)
        }
        // The difference is only meaningful if startUptimeMillis uses the same uptime clock; for
        // example, a start of 1000 and a now of 4500 log "3500 ms".
        val now = SystemClock.uptimeMillis()
        val elapsed = now - appStartData.startUptimeMillis
        sink.logTabEvent(STARTUP, "elapsedUptimeSinceFork", "$elapsed ms")
        appStartData.firstComponent?.let { component ->
          sink.logTabEvent(STARTUP, "firstComponentInstantiated", component.name)
        }
      }

      is AppStartUnavailableData -> {
        // These are the same keys as the non-real update branch, but the reason comes from
        // AppStartState and no STARTUP entries are written.
        sink.logTabEvent(UPGRADE_INFO, "Upgrade Info", "UNKNOWN")
        sink.logTabEvent(UPGRADE_INFO, "Unknown reason", appStartData.reason)
      }
    }
  }
}
