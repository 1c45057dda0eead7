/*
 * Holds the start status, install and update times, all installed version names and codes, and
 * nullable flags for OS update, reboot and crash.
 */
package unnamed

import java.util.ArrayList
import papa.AppUpdateStartStatus

internal data class RealAppUpdateData(
    val status: AppUpdateStartStatus,
    val firstInstallTimeMillis: Long,
    val lastUpdateTimeMillis: Long,
    val allInstalledVersionNames: List<String>,
    val allInstalledVersionCodes: ArrayList<Long>,
    val updatedOsSinceLastStart: Boolean?,
    val rebootedSinceLastStart: Boolean?,
    val crashedInLastProcess: Boolean?,
    val elapsedRealtimeSinceCrash: Long?,
) : AppUpdateData()
