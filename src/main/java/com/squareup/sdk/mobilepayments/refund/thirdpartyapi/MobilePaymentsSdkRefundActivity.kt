/*
 * Hosts the refund workflow UI on screen. In onCreate it injects its fields from a component
 * looked up in the logged-in scope, tells the activity controller it was created, and binds a
 * WorkflowLayout to the runner's rendering flow. Each screen in that flow is decorated and given
 * the refund view registry. Pause, resume and destroy are reported to the controller, and
 * multi-window mode ends the activity. Injection must come first, because every later step reads
 * the lateinit fields it fills.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.refund.RefundStatusViewRegistry
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.plus
import com.squareup.workflow1.ui.withEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import unnamed.ComponentRegistry
import unnamed.RootUiDecorator
import unnamed.MarketFeatureDecorators

/**
 * Refund workflow entry point activity.
 *
 * This activity will only render the single workflow dependent on RefundWorkflowRunner
 */
internal class MobilePaymentsSdkRefundActivity : MobilePaymentsSdkBaseActivity() {
  private var cancelHandler: (() -> Unit)? = null

  @Inject lateinit var viewRegistry: RefundStatusViewRegistry
  @Inject lateinit var refundRunner: RefundWorkflowRunner
  @Inject lateinit var activityController: RefundActivityController
  @Inject lateinit var rootUiDecorators: Set<RootUiDecorator>

  private lateinit var layout: WorkflowLayout

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (ComponentRegistry.getComponent(
        appDelegate.loggedInScope, RefundLoggedInComponent::class.java
    ) as RefundLoggedInComponent).inject(this)
    // Runs after inject because activityController is a lateinit field, and reading it before
    // injection throws UninitializedPropertyAccessException.
    activityController.onActivityCreated(this)
    // The instance is also stored in the field so that setContentView below shows the same layout
    // that is subscribed to renderings.
    val layout = WorkflowLayout(this).also {
      this.layout = it
    }
    // take ties collection of the mapped rendering flow to this activity's lifecycle, so screens
    // update only while that lifecycle allows it.
    layout.take(
        lifecycle,
        refundRunner.renderings.map { screen ->
          // Applies the root UI decorators and attaches the refund view registry to the environment.
          MarketFeatureDecorators.decorate(rootUiDecorators, screen).withEnvironment(
              ViewEnvironment.EMPTY + viewRegistry
          )
        }
    )

    // Touches outside the window do not close the activity; this matters only when the window is
    // floating.
    setFinishOnTouchOutside(false)
    setContentView(this.layout)
  }

  override fun onDestroy() {
    super.onDestroy()
    cancelHandler = null
    // The controller hears of destruction only after the platform teardown in super.onDestroy has
    // run.
    activityController.onActivityDestroyed()
  }

  override fun onPause() {
    // isFinishing lets the controller tell a final exit from a temporary pause; it is reported
    // before super.onPause.
    activityController.onActivityPaused(isFinishing)
    super.onPause()
  }

  override fun onResume() {
    // Checked on every resume, so entering multi-window while paused also ends the activity;
    // super.onResume still runs after finish because Android requires the super call.
    if (isInMultiWindowMode) {
      Toast.makeText(
          applicationContext, getString(R.string.mpsdk_no_multi_window_allowed), Toast.LENGTH_LONG
      ).show()
      finish()
    }
    super.onResume()
  }

  companion object {
    /**
     * Starts this activity in a new task.
     */
    fun start(context: Context) {
      val intent = Intent(context, MobilePaymentsSdkRefundActivity::class.java).apply {
        // Limits the intent to this app's own package.
        setPackage(context.packageName)
        // Needed when context is not an Activity, where startActivity without this flag throws.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }

      context.startActivity(intent)
    }
  }
}
