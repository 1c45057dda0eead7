package unnamed

/**
 * The end of a reader's asset updates (AssetUpdateWorker's last result, after every asset went
 * through): whether any of the assets needs the reader to reboot. Written from its callers.
 */
data class AssetUpdateComplete(val requiresReboot: Boolean) : AssetUpdateResult()
