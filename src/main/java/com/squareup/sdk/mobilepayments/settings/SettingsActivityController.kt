package com.squareup.sdk.mobilepayments.settings

import android.app.Activity
import android.content.Context
import javax.inject.Inject

/**
 * Allows for communication between the settings workflow and settings activity.
 */
public class SettingsActivityController @Inject constructor() {
  /**
   * Set before a deliberate finish, so onActivityPaused doesn't treat that finish as a cancel.
   */
  private var expectingFinish: Boolean = false
  private var activity: Activity? = null
  /**
   * Prevents a second start while the first launch hasn't yet reached onActivityCreated.
   */
  private var activityScheduledToStart: Boolean = false

  /**
   * Invoked when the activity finishes without [finishActivityIfRunning] having been called.
   */
  var cancelHandler: (() -> Unit)? = null

  fun onActivityCreated(activity: Activity) {
    this.activity = activity
    activityScheduledToStart = false
  }

  fun onActivityDestroyed() {
    activity = null
    // Cleared so that a later activity's finish counts as a cancel unless it's finished
    // deliberately.
    expectingFinish = false
  }

  fun onActivityPaused(isFinishing: Boolean) {
    if (!expectingFinish && isFinishing) {
      cancelHandler?.invoke()
    }
  }

  /**
   * Closes the settings activity if present.
   */
  fun finishActivityIfRunning() {
    expectingFinish = true
    activity?.finish()
    activity = null
  }

  /**
   * Starts the [MobilePaymentsSdkSettingsActivity] if it wasn't previously started.
   */
  fun startActivityIfNotRunning(context: Context) {
    if (!activityScheduledToStart && activity == null) {
      activityScheduledToStart = true
      MobilePaymentsSdkSettingsActivity.start(context)
    }
  }
}
