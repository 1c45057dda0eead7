/*
 * OfflineModeMonitor implementation that reports offline mode as unavailable. Each boolean query
 * returns false except offlinePaymentsEnabledWithoutServiceDisruption, which returns true.
 * offlineMode() hands back an observable that never emits. Neither state flow is ever written
 * here, so collectors see only their initial false. Scope hooks, activity and ping callbacks do
 * nothing, so calling them in any order has no effect.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.payment.offline.OfflineModeCause
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.internal.functions.Functions
import unnamed.EventBus
import io.reactivex.Observable as MessageHub
import io.reactivex.internal.operators.observable.ObservableNever as NoOfflineMode
import unnamed.OfflineModeContext
import unnamed.OfflineModeMonitor
import unnamed.ScopeContext

public class OfflineModeUnsupported @Inject constructor() : OfflineModeMonitor {
  /**
   * Stays false for the object's lifetime because nothing in this class assigns it.
   */
  private val offlinePaymentsEnabledStatus = MutableStateFlow<Boolean>(false)

  private val inServiceDisruptionStateFlow = MutableStateFlow<Boolean>(false)

  override fun isInOfflineMode(): Boolean = false

  public fun supportsEmvOffline(): Boolean = false

  public fun isInOfflineModeWithEmvSupported(): Boolean = false

  /**
   * Returns false for every amount, including zero and negative values.
   */
  public fun isUnderOfflineTransactionLimit(amountDueMoney: Long): Boolean = false

  public override fun checkEncryptor() {
  }

  public fun pingImmediatelyIfOffline() {
  }

  // Offline mode is not supported, so entering it always fails.
  public fun enterOfflineMode(context: OfflineModeContext) {
    throw NullPointerException()
  }

  public fun exitOfflineMode() {
  }

  public fun activityResumed() {
  }

  public fun defaultOnAcknowledged(): Boolean = false

  public fun offlineModeSupported(): Boolean = false

  /**
   * The never-emitting singleton neither emits nor completes, so subscribers wait indefinitely and
   * never see a true value.
   */
  public override fun offlineMode(): MessageHub<Boolean> = NoOfflineMode.INSTANCE as MessageHub<Boolean>

  public fun offlineCardPaymentsEnabled(): Boolean = false

  public fun offlineCardPaymentsEnabledInOutage(): Boolean = false

  public override fun areOfflineCardPaymentsEnabled(): Boolean = false

  public override fun offlinePaymentsEnabledStatus(): StateFlow<Boolean> =
      offlinePaymentsEnabledStatus

  /**
   * The only query here that answers true.
   */
  public override fun offlinePaymentsEnabledWithoutServiceDisruption(): Boolean = true

  public fun inServiceDisruption(): StateFlow<Boolean> = inServiceDisruptionStateFlow

  public override fun onEnterScope(scopeContext: ScopeContext) {
  }

  public override fun onExitScope() {
  }

  public fun existingOfflineModeCause(): OfflineModeCause? = null

  /**
   * The bus is not touched; disposing the returned handle runs an empty action.
   */
  public fun registerOnBus(eventBus: EventBus): Disposable =
      Disposables.fromAction(Functions.EMPTY_ACTION)
}
