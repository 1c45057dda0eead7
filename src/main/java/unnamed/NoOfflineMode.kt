package unnamed

import io.reactivex.Observable

/**
 * The offline-mode stream of an app that never enters offline mode (`OfflineModeUnsupported`'s).
 * Written from its caller.
 */
class NoOfflineMode private constructor() {
  companion object {
    /** Offline mode off, once. */
    @JvmField
    val INSTANCE: Observable<Boolean> = Observable.just(false)
  }
}
