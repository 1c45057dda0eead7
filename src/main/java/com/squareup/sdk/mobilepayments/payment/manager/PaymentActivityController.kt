/*
 * Keeps track of the one live payment activity and mediates between it and callers.
 * startActivityIfNotRunning launches it only once until onActivityCreated arrives, and
 * finishPaymentActivityIfRunning closes it on request. onActivityPaused calls cancelHandler when
 * the activity finishes without such a request. runSecurityChecks refuses secure screens in
 * multi-window mode or with touch overlays on, and sets or clears FLAG_SECURE.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import com.squareup.android.activity.ActivityListener
import com.squareup.sdk.mobilepayments.builder.R
import javax.inject.Inject
import unnamed.MainThreadRunner
import unnamed.SelectionHandle
import unnamed.StateHolder5

class PaymentActivityController @Inject constructor(
  private val toastFactory: SelectionHandle
) {
  private var activity: Activity? = null
  var cancelHandler: (() -> Unit)? = null
  /**
   * True from a start request until onActivityCreated; it blocks a second launch while the first
   * is still pending.
   */
  private var activityScheduledToStart = false
  /**
   * Set by finishPaymentActivityIfRunning so the pause that follows is not treated as a cancel;
   * cleared on create and destroy.
   */
  private var expectingFinish = false

  private fun isSystemSettingEnabled(settingName: String) =
          try {
            // A value of 1 counts as on, and a missing setting counts as off.
            Settings.System.getInt(activity?.contentResolver, settingName) == 1
          } catch (e: Settings.SettingNotFoundException) {
            false
          }

  private fun showErrorMessage(activity: Activity, @StringRes errorMessage: Int) {
    val message = activity.applicationContext.getString(errorMessage)
    val listener = (toastFactory as StateHolder5).delegate as ActivityListener
    MainThreadRunner.assertMainThread()
    // The toast goes to whichever activity is resumed; with none resumed, the message is dropped.
    val currentActivity = listener.resumedActivity ?: return
    Toast.makeText(currentActivity, message, Toast.LENGTH_LONG).show()
  }

  fun finishPaymentActivityIfRunning() {
    expectingFinish = true
    activity?.finish()
    activity = null // Clearing the reference allows a new activity instance to be started
  }

  fun onActivityCreated(activity: Activity) {
    this.activity = activity
    this.activityScheduledToStart = false
    this.expectingFinish = false
  }

  fun onActivityDestroyed() {
    activity = null
    expectingFinish = false
  }

  fun onActivityPaused(isFinishing: Boolean) {
    // Example: if the user closes the activity, isFinishing is true and expectingFinish is false,
    // so cancelHandler runs. After finishPaymentActivityIfRunning it does not run, and a pause
    // without finishing never runs it.
    if (!expectingFinish && isFinishing) cancelHandler?.invoke()
  }

  fun runSecurityChecks(isSecureScreen: Boolean): Boolean {
    // With no activity there is nothing to check or flag, so the screen is allowed.
    val activity = this@PaymentActivityController.activity ?: return true

    if (isSecureScreen) {
      if (activity.isInMultiWindowMode) {
        showErrorMessage(activity, R.string.mpsdk_no_multi_window_allowed)
        return false
      }

      if (isSystemSettingEnabled(SHOW_TOUCHES) || isSystemSettingEnabled(POINTER_LOCATION)) {
        showErrorMessage(activity, R.string.mpsdk_no_developer_touch_settings)
        return false
      }
    }

    // FLAG_SECURE is set or cleared on every call, so moving from a secure screen to another
    // screen removes it.
    with(activity.window) {
      if (isSecureScreen) {
        addFlags(WindowManager.LayoutParams.FLAG_SECURE)
      } else {
        clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
      }
    }
    return true
  }

  fun startActivityIfNotRunning(context: Context) {
    if (!activityScheduledToStart && activity == null) {
      activityScheduledToStart = true
      MobilePaymentsSdkPaymentActivity.start(context)
    }
  }

  companion object {
    // Settings.System keys for the developer touch overlays
    const val SHOW_TOUCHES = "show_touches"
    const val POINTER_LOCATION = "pointer_location"
  }
}
