package unnamed

/** The result of updating the reader with one firmware asset (AssetUpdateSuccess or AssetUpdateError), or the end of the updates (AssetUpdateComplete) (AssetUpdateWorker). Written from its subclasses. */
sealed class AssetUpdateResult
