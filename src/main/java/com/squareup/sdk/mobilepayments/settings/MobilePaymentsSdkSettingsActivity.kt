/*
 * Hosts the settings UI as an Android activity. On creation it injects itself from the
 * SettingsComponent registered for the app scope, reports creation to SettingsActivityController,
 * and binds a WorkflowLayout to the settings runner's renderings. Each MarketStack rendering is
 * rebuilt as a MarketStackScreen, wrapped by the root UI decorators and given the overlay view
 * environment built from the settings view registry. Pause and destroy are forwarded to the
 * controller, and resume in multi-window mode finishes the activity. The companion start method
 * launches it in a new task.
 */
package com.squareup.sdk.mobilepayments.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder
import com.squareup.sdk.mobilepayments.shared.android.MobilePaymentsSdkBaseActivity
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.withEnvironment
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import unnamed.AbstractLoggable
import unnamed.ComponentRegistry
import unnamed.MarketFeatureDecorators
import unnamed.MarketStack
import unnamed.RootUiDecorator

internal class MobilePaymentsSdkSettingsActivity : MobilePaymentsSdkBaseActivity() {

    @Inject lateinit var sdkViewEnvironmentBuilder: SdkViewEnvironmentBuilder
    @Inject lateinit var viewRegistry: SettingsViewRegistry
    @Inject lateinit var settingsRunner: SettingsWorkflowRunner
    @Inject lateinit var activityController: SettingsActivityController
    @Inject lateinit var rootUiDecorators: Set<RootUiDecorator>

    private lateinit var layout: WorkflowLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before any lateinit field below is read, or the first access throws
        // UninitializedPropertyAccessException.
        ComponentRegistry
            .getComponent(appDelegate.appScope, SettingsComponent::class.java)
            .inject(this)
        activityController.onActivityCreated(this)

        val overlayViewEnvironment = sdkViewEnvironmentBuilder.buildViewEnvironment(viewRegistry)
        layout = WorkflowLayout(this).apply {
            // Collection follows this activity's lifecycle. Renderings that are not MarketStack
            // are dropped and cause no update, and the overlays list is cast unchecked to
            // List<AbstractLoggable>.
            take(
                lifecycle = lifecycle,
                renderings = settingsRunner.renderings.filterIsInstance<MarketStack>()
                    .map { marketStack ->
                            MarketFeatureDecorators.decorate(
                                rootUiDecorators,
                                MarketStackScreen(
                                    marketStack.body,
                                    @Suppress("UNCHECKED_CAST") (marketStack.overlays as List<AbstractLoggable>),
                                    marketStack.layerName
                                )
                            ).withEnvironment(overlayViewEnvironment)
                    }
            )
        }
        // Touches outside a dialog-style window do not finish the activity.
        setFinishOnTouchOutside(false)
        setContentView(layout)
    }

    override fun onDestroy() {
        super.onDestroy()
        activityController.onActivityDestroyed()
    }

    override fun onPause() {
        // The controller is told before super.onPause whether this pause is part of finishing.
        activityController.onActivityPaused(isFinishing)
        super.onPause()
    }

    override fun onResume() {
        // finish() does not return early, so super.onResume still runs after the toast is shown.
        if (isInMultiWindowMode) {
            Toast.makeText(applicationContext, getString(R.string.mpsdk_no_multi_window_allowed),
                Toast.LENGTH_LONG).show()
            finish()
        }
        super.onResume()
    }

    companion object {
        fun start(context: Context) {
            val activityIntent = Intent(context, MobilePaymentsSdkSettingsActivity::class.java)
            // setPackage keeps the intent inside this app. FLAG_ACTIVITY_NEW_TASK lets start work
            // from a non-Activity context such as the application context.
            activityIntent.setPackage(context.packageName)
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(activityIntent)
        }
    }
}
