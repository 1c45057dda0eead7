package unnamed

import io.reactivex.disposables.Disposable

/** Rx helpers tied to scopes. Written from its callers (the payments SDK's authorization manager). */
object RxKotlinUtil {
  /** Disposes [disposable] when [scope] ends. */
  fun collectIn(disposable: Disposable, scope: ScopeContext) {
    scope.onDestroy { disposable.dispose() }
  }
}
