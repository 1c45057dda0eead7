package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Whether the card readers may store payments to forward later. Written from its callers: the payments
 * SDK's authorization module builds it from the offline features, the payment manager hands it to the
 * card readers.
 */
interface StoreAndForwardSettingsProvider {
  val currentSettings: StoreAndForwardSettings
  val settings: Flow<StoreAndForwardSettings>
}
