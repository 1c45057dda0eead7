package unnamed

/**
 * What reports a firmware upload's progress, as `AssetUploadProgress` holds it: each finished asset's upload
 * progress by asset name (`CardReaderLifecycleWorker` stores it there when the update's worker stops).
 * Written from its callers.
 */
class ProgressReporter {
  @JvmField val progressByAsset: MutableMap<String, FirmwareUpdateProgress> = mutableMapOf()
}
