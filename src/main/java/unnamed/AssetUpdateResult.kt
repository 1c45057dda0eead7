package unnamed

/** The result of updating the reader with one firmware asset: AssetUpdateSuccess or AssetUpdateError (AssetUpdateWorker). Written from its subclasses. */
sealed class AssetUpdateResult
