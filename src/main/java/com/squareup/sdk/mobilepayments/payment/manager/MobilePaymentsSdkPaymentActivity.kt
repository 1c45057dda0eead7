/*
 * Hosts the payment UI as an Android activity. onCreate injects the fields from the logged-in
 * scope's component, registers this instance with PaymentActivityController and shows the payment
 * runner's renderings through a WorkflowLayout. Pause and destroy are forwarded to the same
 * controller, which uses isFinishing to decide whether a close was unrequested. Window focus
 * drives the location monitor's running flag, and start() is how the controller launches the
 * activity.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.location.AndroidGeoLocationMonitor
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder
import com.squareup.sdk.mobilepayments.payment.ui.PaymentStatusViewRegistry
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity
import com.squareup.systempermissions.SystemPermission
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.withEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import unnamed.AbstractLoggable
import unnamed.BaseMarker
import unnamed.ComponentRegistry
import unnamed.MarketFeatureDecorators
import unnamed.RootUiDecorator
import unnamed.WindowFlags

internal class MobilePaymentsSdkPaymentActivity : MobilePaymentsSdkBaseActivity() {

  @Inject lateinit var paymentRunner: PaymentWorkflowRunner
  @Inject lateinit var activityController: PaymentActivityController
  @Inject lateinit var sdkViewEnvironmentBuilder: SdkViewEnvironmentBuilder
  @Inject lateinit var viewRegistry: PaymentStatusViewRegistry
  @Inject lateinit var locationMonitor: BaseMarker
  @Inject lateinit var rootUiDecorators: Set<@JvmSuppressWildcards RootUiDecorator>

  private lateinit var layout: WorkflowLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    (
            ComponentRegistry
                    .getComponent(
                            appDelegate.loggedInScope,
                            PaymentManagerLoggedInComponent::class.java,
                    )
            as PaymentManagerLoggedInComponent
            )
            .inject(this)

    // Runs only after inject(this) has set activityController; the controller keeps this instance
    // and clears its pending-start and expecting-finish flags.
    activityController.onActivityCreated(this)

    val viewEnvironment =
            sdkViewEnvironmentBuilder.buildViewEnvironment(viewRegistry)
    // take collects the rendering flow against this activity's lifecycle, so each new rendering
    // replaces the screen being shown.
    layout = WorkflowLayout(this).apply {
      // Each rendering becomes a stack screen, decorated by the root UI decorators
      // and wrapped with the SDK view environment.
      take(lifecycle, paymentRunner.renderings.map {
                MarketFeatureDecorators.decorate(
                        rootUiDecorators,
                        MarketStackScreen(
                                body = it.body,
                                overlays = @Suppress("UNCHECKED_CAST") (it.overlays as List<AbstractLoggable>),
                                layerName = it.layerName
                        )
                ).withEnvironment(viewEnvironment)
      })
    }

    // WindowFlags is applied only on Android 12 (API 31) and later.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      WindowFlags.applyTo(this.window)
    }
    // A touch outside the window must not finish the activity, because that finish would reach
    // onActivityPaused as unrequested and fire the controller's cancel handler.
    setFinishOnTouchOutside(false)
    setContentView(layout)
  }

  override fun onDestroy() {
    super.onDestroy()
    activityController.onActivityDestroyed()
  }

  override fun onPause() {
    super.onPause()
    activityController.onActivityPaused(isFinishing)
  }

  /**
   * Monitoring runs only while the window has focus and location permission is held. Permission is
   * rechecked on every focus change, so a grant made while focus was elsewhere takes effect when
   * focus returns.
   */
  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    if (hasFocus && SystemPermission.LOCATION.hasPermission(
                    (locationMonitor as AndroidGeoLocationMonitor).userState.application)) {
      (locationMonitor as AndroidGeoLocationMonitor).monitorRunning.value = true
    } else {
      (locationMonitor as AndroidGeoLocationMonitor).monitorRunning.value = false
    }
  }

  companion object {
    /**
     * setPackage keeps the intent inside this app. FLAG_ACTIVITY_NEW_TASK lets context be a
     * non-activity context, such as the application.
     */
    fun start(context: Context) {
      val intent = Intent(context, MobilePaymentsSdkPaymentActivity::class.java)
      intent.setPackage(context.packageName)
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(intent)
    }
  }
}
