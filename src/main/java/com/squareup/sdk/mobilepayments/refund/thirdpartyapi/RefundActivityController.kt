package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.app.Activity
import android.content.Context
import javax.inject.Inject

/** Opens and closes [MobilePaymentsSdkRefundActivity]. */
class RefundActivityController @Inject constructor() {

  /**
   * Runs only when the activity finishes while no finish was requested through this controller.
   */
  var cancelHandler: (() -> Unit)? = null

  /** Whether a start of the [Activity] was requested and it has not been created yet. */
  private var activityScheduledToStart: Boolean = false

  /** Instance of [Activity] that was created by the system. */
  private var activity: Activity? = null

  /**
   * Lets onActivityPaused tell a finish this controller asked for from any other finish. It is
   * cleared on destroy.
   */
  private var expectingFinish: Boolean = false

  /**
   * Call [Activity.finish] if the activity is not null.  Then reset the instance of
   * [MobilePaymentsSdkRefundActivity].
   */
  fun finishActivityIfRunning() {
    // Set before calling finish() so the pause that follows is not reported through cancelHandler.
    expectingFinish = true
    activity?.finish()
    activity = null
  }

  /** Called when the activity is created. */
  fun onActivityCreated(activity: Activity) {
    this.activity = activity
    // The pending-start guard is cleared here. A later start can happen only after
    // onActivityDestroyed clears the activity too.
    activityScheduledToStart = false
  }

  /** Called when the activity is destroyed. */
  fun onActivityDestroyed() {
    activity = null
    expectingFinish = false
  }

  /** Called when the activity is paused; an unexpected finish invokes the cancel handler. */
  fun onActivityPaused(isFinishing: Boolean) {
    if (!expectingFinish && isFinishing) {
      cancelHandler?.invoke()
    }
  }

  /** If an instance of the [Activity] is not running start a new one. */
  fun startActivityIfNotRunning(context: Context) {
    // Prevents a second launch while one is pending or alive. The pending flag stays set until
    // onActivityCreated runs.
    if (!activityScheduledToStart && activity == null) {
      activityScheduledToStart = true
      MobilePaymentsSdkRefundActivity.start(context)
    }
  }
}
