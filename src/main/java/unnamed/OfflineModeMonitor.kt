package unnamed

import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the app is in offline mode and may take card payments offline; the payments SDK binds
 * `OfflineModeUnsupported` for it. Written from its callers: the members that class gives.
 */
interface OfflineModeMonitor : ScopeListener {
  fun isInOfflineMode(): Boolean

  fun checkEncryptor()

  fun offlineMode(): Observable<Boolean>

  fun areOfflineCardPaymentsEnabled(): Boolean

  fun offlinePaymentsEnabledStatus(): StateFlow<Boolean>

  fun offlinePaymentsEnabledWithoutServiceDisruption(): Boolean
}
