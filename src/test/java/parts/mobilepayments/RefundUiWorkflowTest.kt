/*
 * Runs the refund UI and engine end to end under Robolectric, against a local payments server that
 * the tests start and close. A helper records a cash payment on that server and wires the engine,
 * the UI workflow and the runner together. The tests then start refunds through the runner, wait
 * on its renderings for the approval, render screens into a real activity and read the refunds
 * that the server recorded. One test checks that a second start while a refund runs throws and
 * that only the first refund reaches the server. Another test builds the card-present prompt
 * directly and taps its close button.
 */
package parts.mobilepayments

import androidx.activity.ComponentActivity
import android.app.Application
import com.squareup.money.MoneyTextFormatter
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.marketui.composable.payments.RefundPromptMarketScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.genericPaymentStatusMarketScreenFactory
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundCallWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.RealRefundEngine_Factory
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionFactory
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.refund.engine.RefundParameters
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.MobilePaymentsSdkRefundActivity
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RealRefundWorkflowRunner
import com.squareup.sdk.mobilepayments.refund.thirdpartyapi.RefundActivityController
import com.squareup.sdk.mobilepayments.refund.ui.RealRefundUiWorkflow_Factory
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.Cancel
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.CardPresentRefundPromptScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.settings.server.Features
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.LocaleTextModel
import com.squareup.textdata.PhraseTextModel
import com.squareup.textdata.ResourceString
import com.squareup.textdata.TextData
import com.squareup.workflow1.ui.ViewEnvironment
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import squareapi.ConnectPaymentsApi
import unnamed.SettingsDependencies
import unnamed.SimplePaymentService
import unnamed.SimpleRefundService

/**
 * A refund through the refund runner: `startRefund` runs the refund UI over the engine, opens the refund
 * activity, shows the approval with the amount refunded, and hands the caller the engine's result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RefundUiWorkflowTest {
  private val app = RuntimeEnvironment.getApplication() as Application
  /**
   * Each test instance starts its own server with the token that the service creator also uses.
   * The assertions read the server's payments and refunds maps.
   */
  private val api = ConnectPaymentsApi("token-2").start()
  private val services = connectServiceCreator(api.server, "token-2")

  /** The refund runner over the refund UI and engine, as the SDK joins them, and a $20.00 cash payment to refund. */
  private suspend fun runnerOverACashPayment(key: String): Pair<RealRefundWorkflowRunner, String> {
    // Records a $20.00 payment first, so the payments map holds exactly one entry and single()
    // below yields its id; a second payment in the same test would make single() throw.
    SimplePaymentService(services).createPayment(
      CreatePaymentRequest(source_id = "CASH", idempotency_key = key, amount_money = Money(2000L, Currency.USD))
    )
    // The engine is built with null for its second dependency, silent and quiet collaborators, and
    // every feature flag reported off.
    val engine = RealRefundEngine_Factory.newInstance(
      CreateRefundCallWorkflow(SimpleRefundService(services)), null, silent(), silent(), quietAnalytics(),
      RefundEngineActionFactory(quietAnalytics(), RealBase64Encoder()),
      object : Features() { override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(false) },
    )
    val ui = RealRefundUiWorkflow_Factory.newInstance(engine, silent(), quietAnalytics(), MoneyTextFormatter())
    // Dispatchers.Unconfined starts the runner's coroutines on the caller's thread right away, so
    // no separate dispatcher has to be pumped.
    return RealRefundWorkflowRunner(ui, Dispatchers.Unconfined, RefundActivityController(), SettingsDependencies(emptyList())) to api.payments.keys.single()
  }

  @Test
  fun aRefundStartedThroughTheRunnerShowsItsApprovalAndEndsOnItsResult() = runBlocking {
    val (runner, paymentId) = runnerOverACashPayment("k-2")
    val outputs = Channel<RefundEngineOutput>(Channel.UNLIMITED)
    // Refunds $7.50 of the $20.00 paid, card-not-present, so no reader is involved.
    val refund = RefundParameters.builderForCardNotPresentRefund("r-ui", Money(750L, Currency.USD), null, "4242", paymentId).build()
    // trySend into an unlimited channel never suspends or fails for capacity, so the
    // non-suspending callback can hand every output over.
    runner.startRefund(app, RefundEngineProperties(listOf(refund), Locale.US)) { outputs.trySend(it) }

    // The server call runs at once, with the refund activity open on the UI's screens.
    assertEquals(MobilePaymentsSdkRefundActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    // Waits for the first rendering with the APPROVED glyph. The cast expects every rendering
    // before it to be a GenericStatusScreen, and the timeout fails the test after five seconds
    // instead of hanging.
    val approved = withTimeout(5_000) { runner.renderings.first { (it as GenericStatusScreen).glyph == Glyph.APPROVED } }
    assertEquals(LocaleTextModel(ResourceString(R.string.mpsdk_refund_approved), Locale.US), (approved as GenericStatusScreen).title)
    // 750 cents formatted for the US locale gives $7.50.
    assertEquals("$7.50", approved.amount)
    // The approval opens as the status screen, its amount on top.
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    // Builds the real view for the approval screen, with an empty view environment and no
    // container, and then reads the texts shown in the activity's window.
    activity.setContentView(genericPaymentStatusMarketScreenFactory.buildView(approved, ViewEnvironment.EMPTY, activity, null).view)
    assertTrue(shown(activity.window.decorView).texts().containsAll(listOf("$7.50", approved.title.render(app).toString())))
    // The runner holds a finished refund on screen before it ends and tells the caller.
    val result = withTimeout(5_000) { outputs.receive() }
    // The result maps the refunded payment's id to the single refund that the server recorded,
    // with null as the second value.
    assertEquals(RefundEngineOutput.Result.Finished(mapOf(paymentId to api.refunds.values.single()), null), result)
    assertFalse(runner.isRefundWorkflowRunning())
  }

  @Test
  fun aSecondRefundStartedWhileOneRunsIsRefusedAndRunsNothing() = runBlocking {
    val (runner, paymentId) = runnerOverACashPayment("k-3")
    val outputs = Channel<RefundEngineOutput>(Channel.UNLIMITED)
    val refused = Channel<RefundEngineOutput>(Channel.UNLIMITED)
    fun refund(key: String, cents: Long) = RefundEngineProperties(listOf(
      RefundParameters.builderForCardNotPresentRefund(key, Money(cents, Currency.USD), null, "4242", paymentId).build()), Locale.US)
    runner.startRefund(app, refund("r-first", 750L)) { outputs.trySend(it) }
    // The second start throws IllegalStateException at once, while the first refund is still
    // running.
    assertThrows(IllegalStateException::class.java) { runner.startRefund(app, refund("r-second", 500L)) { refused.trySend(it) } }
    // Only the first refund reaches the server and ends; the refused one never runs nor answers.
    withTimeout(5_000) { outputs.receive() }
    // The amounts read from the server show that only the 750-cent refund was recorded; the
    // 500-cent one never made a request.
    assertEquals(listOf(750L), api.refunds.values.map { it.amount_money?.amount })
    // The refused refund's channel is still empty after the first refund has finished, so its
    // callback was never called.
    assertTrue(refused.isEmpty)
  }

  @Test
  fun theCardPresentRefundPromptOpensWithTheAmountAndItsCloseButtonCancels() {
    var cancelled = false
    // Builds the prompt directly, without the engine. It has a title, the card text, an amount
    // phrase filled with $7.50, false for the flag and a Cancel whose action records that it ran.
    val prompt = CardPresentRefundPromptScreen(
      ResourceString(R.string.mpsdk_reader_disconnected), FixedTextModel("Visa 4242"),
      PhraseTextModel(R.string.mpsdk_refund_amount, mapOf("amount" to FixedTextModel("$7.50"))), false,
      Cancel(TextData.EMPTY) { cancelled = true }, Locale.US,
    )
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContentView(RefundPromptMarketScreenFactory.buildView(prompt, ViewEnvironment.EMPTY, activity, null).view)
    val nodes = shown(activity.window.decorView)
    // The expected texts are rendered from the screen's own text models, so the check holds for
    // whatever the resources say.
    assertTrue(nodes.texts().containsAll(listOf(prompt.refundAmount.render(app).toString(), prompt.title.render(app).toString(), "Visa 4242")))
    // Taps the node labelled Close; cancelled becomes true only if that tap reaches the Cancel's
    // action.
    nodes.tap("Close")
    assertTrue(cancelled)
  }

  @After
  fun stop() = api.close()
}
