package parts.mobilepayments

import android.Manifest
import android.app.Application
import android.view.View
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.sdk.mobilepayments.marketui.SdkViewEnvironmentBuilder
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod.Type
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import com.squareup.sdk.mobilepayments.payment.manager.PaymentActivityController
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLoggedInComponent
import com.squareup.sdk.mobilepayments.payment.manager.PaymentWorkflowRunner.Properties.StartPaymentProperties
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentWorkflowRunner
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput.PaymentResult
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput.PaymentResult.PaymentCanceled
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties.PaymentOrchestratorCreateProperties
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.ui.PaymentStatusViewRegistry
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.plus
import io.reactivex.schedulers.TestScheduler
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import squareapi.ConnectPaymentsApi
import unnamed.AppContextWrapper
import unnamed.AppServiceProvider
import unnamed.CrossDataSource
import unnamed.GiftCardEligibility
import unnamed.GiftCardSettings
import unnamed.ScopeContext
import unnamed.StateHolder5
import com.squareup.sdk.mobilepayments.payment.Money as ApiMoney
import com.squareup.sdk.mobilepayments.payment.CurrencyCode as ApiCurrency

/**
 * D3's start: a started payment opens the payment activity through the runner and its controller,
 * the activity shows the real orchestrator's rendering of the SDK's payment UI over the engine, runs the location monitor only while it has focus
 * (and location permission), and the seller closing it cancels the payment through the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentActivityTest {
  private val app = RuntimeEnvironment.getApplication() as Application

  private val api = ConnectPaymentsApi("token-1").start()
  private val giftCards = GiftCardEligibility(silent<GiftCardSettings>())
  private val paymentUi = paymentUi(paymentEngine(api, "token-1", resumedLifecycle(), TestScheduler(), giftCards), giftCards)

  @After
  fun clear() {
    AppContextWrapper.instance = null
    api.close()
  }

  @Test
  fun aStartedPaymentOpensTheActivityAndClosingItCancels() {
    shadowOf(app).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS)
    val controller = PaymentActivityController(StateHolder5(object : CrossDataSource {}))
    val monitor = locationMonitor(app)
    val journeys = mutableListOf<String>()
    val orchestrator = realOrchestrator(paymentUi, monitor, ConnectivityState.CONNECTED, journeys)
    val runner = RealPaymentWorkflowRunner(orchestrator, controller, Dispatchers.Unconfined, unnamed.SettingsDependencies(emptyList()))
    val component = object : PaymentManagerLoggedInComponent {
      override fun paymentWorkflowRunner() = runner
      override fun cardreaderPayments() = error("unused")
      override fun inject(activity: MobilePaymentsSdkPaymentActivity) {
        activity.paymentRunner = runner
        activity.activityController = controller
        activity.locationMonitor = monitor
        activity.rootUiDecorators = emptySet()
        activity.viewRegistry = object : PaymentStatusViewRegistry {
          override fun <R : Any, F : Any> getEntryFor(key: ViewRegistry.Key<R, F>): ViewRegistry.Entry<R>? = null
          override val keys: Set<ViewRegistry.Key<*, *>> = emptySet()
        }
        // The SDK's payment views are pending: the method screen shows as a plain view.
        activity.sdkViewEnvironmentBuilder = object : SdkViewEnvironmentBuilder {
          override fun buildViewEnvironment(viewRegistry: ViewRegistry) = ViewEnvironment.EMPTY + ViewRegistry(
            MarketStackScreen.viewFactory,
            ScreenViewFactory.fromCode<MobilePaymentsSdkScreen.PaymentPromptScreen> { _, env, context, _ ->
              ScreenViewHolder(env, View(context)) { _, _ -> }
            },
          )
        }
      }
    }
    val scope = ScopeContext("loggedIn", null, mapOf("com.squareup.dagger.Components" to component))
    val delegate = object : AppDelegate {
      override val appScope: ScopeContext get() = error("unused")
      override val loggedInScope = scope
    }
    AppContextWrapper.instance = AppContextWrapper(app, object : AppServiceProvider {
      override fun getSystemService(name: String): Any? = if (name == AppDelegate::class.java.name) delegate else null
    })

    val results = mutableListOf<PaymentResult>()
    val amount = ApiMoney(1500L, ApiCurrency.USD)
    val props = StartPaymentProperties(
      PaymentOrchestratorCreateProperties(
        Locale.US, PaymentParameters.Builder(amount, ProcessingMode.ONLINE_ONLY, false, "attempt-1").build(),
        PaymentAttribution(null, "app-1", emptyList(), emptyList(), null, null, null), { "key-1" }, null,
      ),
      PromptParameters(),
    )
    runner.startPayment(app, props) { results += it }
    assertTrue(runner.isPaymentWorkflowRunning())
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(MobilePaymentsSdkPaymentActivity::class.java.name, intent.component!!.className)
    // The orchestrator decided online (connected, online only); the payment UI shows the engine's method screen,
    // whose cash and keyed methods the handle offers.
    assertEquals(listOf("online"), journeys)
    assertEquals(listOf(Type.CASH, Type.KEYED), runner.currentPaymentHandle!!.additionalPaymentMethods.map { it.type })

    val activity = Robolectric.buildActivity(MobilePaymentsSdkPaymentActivity::class.java, intent).setup()
    // Focus runs the location monitor only with location permission.
    activity.windowFocusChanged(true)
    assertFalse(monitor.monitorRunning.value)
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    activity.windowFocusChanged(true)
    assertTrue(monitor.monitorRunning.value)
    activity.windowFocusChanged(false)
    assertFalse(monitor.monitorRunning.value)

    // The seller closing the activity cancels through the screen's cancel.
    activity.get().finish()
    activity.pause().stop().destroy()
    assertEquals(listOf<PaymentResult>(PaymentCanceled(CanceledReason.UserCanceled, false)), results)
    assertFalse(runner.isPaymentWorkflowRunning())
  }
}
