package unnamed

import android.os.Build
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.owners.Team
import com.squareup.posencryption.KeyReport
import java.io.File
import java.io.FileReader
import java.io.IOException

class KeyCompatibilityReporter
constructor(
    keyHolder: ClientHolder,
    appContext: AppContext,
    val gson: Gson,
    val crashReporter: MetronLogger
) {

    val reportFile = File(appContext.getFilesDirectory(), "ecr_key_compatibility_report")
    val encryptionSettings = DeviceInfoProvider.instance

    var keyReport: KeyReport? = null

    // The file is read only when the flag is on. A read or parse failure is reported and the file
    // deleted, so it is not retried.
    init {
        val isFeatureOn =
            ((keyHolder.client as FeatureFlagsClient).flowFor(KeyCompatibilityFlags.KEY_COMPATIBILITY_REPORT) as FeatureFlagStateFlow).value
                as Boolean
        if (isFeatureOn && reportFile.exists()) {
            try {
                keyReport =
                    FileReader(reportFile).use {
                        // Gson returns null for an empty file; the throw sends that case through
                        // the same clearing path.
                        gson.fromJson(it, KeyReport::class.java)
                            ?: throw JsonIOException("Deserialize object is null")
                    }
            } catch (e: IOException) {
                crashReporter.reportError(Team.FOUNDATION, e)
                clearReport()
            } catch (e: JsonSyntaxException) {
                crashReporter.reportError(Team.FOUNDATION, e)
                clearReport()
            } catch (e: JsonIOException) {
                crashReporter.reportError(Team.FOUNDATION, e)
                clearReport()
            }
        }
    }

    /**
     * Drops the loaded report and deletes its file.
     */
    fun clearReport() {
        keyReport = null
        reportFile.delete()
    }


    /**
     * Returns the loaded report while it still matches the device's build fingerprint and
     * security patch; a report that no longer matches is cleared.
     *
     * @return the loaded report, or null if there is none or it no longer matches the device
     */
    fun getValidReport(): KeyReport? {
        val report = keyReport ?: return null
        if (currentDeviceSpecMatches(report)) return keyReport
        clearReport()
        return null
    }



    // Both the build fingerprint and the security patch must match exactly; a change to either
    // discards the report.
    private fun currentDeviceSpecMatches(existingReport: KeyReport): Boolean {
        return Build.FINGERPRINT == existingReport.fingerprint &&
            Build.VERSION.SECURITY_PATCH == existingReport.securityPatch
    }
}
