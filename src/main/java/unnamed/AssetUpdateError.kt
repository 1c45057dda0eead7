/*
 * Asset update failure carrying the firmware update result and the assets still left.
 */
package unnamed

import com.squareup.cardreader.lcr.CrsFirmwareUpdateResult

data class AssetUpdateError(val reason: CrsFirmwareUpdateResult, val remainingAssets: List<*>) :
    AssetUpdateResult()
