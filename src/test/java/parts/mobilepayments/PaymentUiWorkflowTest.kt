/*
 * Runs the payment UI workflow, which wraps a payment engine, against a local Connect payments API
 * started with token-3, for a $15.00 USD payment. paying starts the workflow runtime for each test
 * and gathers engine outputs in a channel. stack and screen poll the latest rendering until a
 * wanted screen shows. Screens are drawn through their market factories in Robolectric activities
 * and driven through Compose semantics actions. The server's recorded payments show what was
 * charged.
 */
package parts.mobilepayments

import androidx.activity.ComponentActivity
import android.app.Application
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.squareup.sdk.mobilepayments.marketui.composable.payments.buyerLanguageSelectorScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.cashEntryScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.manualCardEntryScreenFactory
import com.squareup.sdk.mobilepayments.marketui.composable.payments.paymentPromptMarketScreenFactory
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.CashMethod
import com.squareup.sdk.mobilepayments.payment.engine.InternalAdditionalPaymentMethod.ManualEntryMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.BuyerLanguageSelectorScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.CashEntryScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.ManualEntryScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PaymentPromptScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.Glyph
import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.schedulers.TestScheduler
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import squareapi.ConnectPaymentsApi
import unnamed.DismissibleOverlay
import unnamed.GiftCardEligibility
import unnamed.GiftCardSettings
import unnamed.MarketStack

/**
 * A payment on the SDK's screens: the payment UI renders the engine as its child, so cash entry completes a cash payment on
 * the approved screen with the change due (a cash payment from the facade to its result: SdkPaymentTest).
 * The buyer's language, chosen in the selector the method screen opens, closes it and becomes the screens' locale.
 * A card keyed on manual card entry is charged; an expired one is not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentUiWorkflowTest {
  /**
   * Used to render the approved screen's subtitle text to a string.
   */
  private val app = RuntimeEnvironment.getApplication() as Application
  /**
   * Each test instance starts its own server; it is closed after every test, and its payments map
   * shows what was charged.
   */
  private val api = ConnectPaymentsApi("token-3").start()
  /**
   * Time on a TestScheduler moves only when the test advances it; it is handed to the engine
   * builder.
   */
  private val time = TestScheduler()
  // The seller takes no gift cards (a card payment's approved screen asks).
  private val giftCards = GiftCardEligibility(object : GiftCardSettings {
    override fun getGiftCardNames(): List<*> = emptyList<String>()
    override fun getCanUseGiftCards() = false
    override fun getCanAcceptImportedThirdPartyGiftCards() = false
    override fun isThirdPartyGiftCardMerchant() = false
  })
  /**
   * The engine and the UI share one gift card eligibility, so both see a seller without gift
   * cards.
   */
  private val ui = paymentUi(paymentEngine(api, "token-3", resumedLifecycle(), time, giftCards), giftCards)
  /**
   * 1500 cents in USD is the $15.00 that the screens show; the idempotency key is fixed at key-3
   * and the locale starts as US.
   */
  private val props = CreatePaymentProperties(
    InternalPaymentParameters(Money(1500L, Currency.USD)),
    PaymentAttribution(null, "app-3", emptyList(), emptyList(), null, null, null),
    Locale.US, location = null, idempotencyKeyProvider = { "key-3" }, clientTrackingId = "t-3",
  )

  /**
   * Assigned only inside paying, so stack and screen work only within a paying block.
   */
  private lateinit var renderings: StateFlow<RenderingAndSnapshot<MarketStack>>

  @After
  fun stopServer() = api.close()

  /**
   * The channel is unlimited, so sending an output never suspends the runtime. The scope has its
   * own Job, and cancelling it in finally stops the runtime even when the block throws.
   */
  private fun paying(block: suspend (outputs: Channel<PaymentEngineOutput>) -> Unit) = runBlocking {
    val outputs = Channel<PaymentEngineOutput>(Channel.UNLIMITED)
    val scope = CoroutineScope(coroutineContext + Job())
    renderings = renderWorkflowIn(ui, scope, MutableStateFlow(props)) { outputs.send(it) }
    try {
      block(outputs)
    } finally {
      scope.cancel()
    }
  }

  /** The first rendering that is [ready], waiting for the runtime to render it. */
  private suspend fun stack(ready: (MarketStack) -> Boolean): MarketStack = withTimeout(10_000) {
    // Polls every 10 ms. Each rendering is read before the pause and then checked, and after 10 s
    // withTimeout fails the test.
    var stack = renderings.value.rendering
    while (!ready(stack)) stack = renderings.value.rendering.also { delay(10) }
    stack
  }

  /**
   * Matches on the class of the stack's body and the extra condition, then casts the body to that
   * class.
   */
  private suspend fun <S> screen(type: Class<S>, ready: (S) -> Boolean = { true }): S =
    type.cast(stack { type.isInstance(it.body) && ready(type.cast(it.body)) }.body)

  @Test
  fun theMethodScreenOpensAsThePaymentPromptAndItsCashButtonLeadsToCashEntry() = paying {
    // With no reader connected, the first screen the engine shows is the payment prompt.
    val prompt = screen(PaymentPromptScreen::class.java)
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContentView(paymentPromptMarketScreenFactory.buildView(prompt, ViewEnvironment.EMPTY, activity, null).view)
    // No reader is connected, so the prompt asks for one; cash is another way to pay.
    val nodes = shown(activity.window.decorView)
    assertTrue(nodes.texts().containsAll(listOf("$15.00", "Connect a reader to take payments", "Pay with cash")))
    nodes.tap("Pay with cash")
    // Tapping cash opens cash entry for the full $15.00 due.
    assertEquals(Money(1500L, Currency.USD), screen(CashEntryScreen::class.java).amountDue)
  }

  @Test
  fun thePromptsCloseButtonCancelsThePaymentForTheBuyer() = paying { outputs ->
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    val prompt = screen(PaymentPromptScreen::class.java)
    activity.setContentView(paymentPromptMarketScreenFactory.buildView(prompt, ViewEnvironment.EMPTY, activity, null).view)
    shown(activity.window.decorView).tap("Close")
    val result = withTimeout(10_000) {
      var output = outputs.receive()
      // Outputs that are not results are skipped until the payment's result arrives.
      while (output !is PaymentEngineOutput.Result) output = outputs.receive()
      output
    }
    // A tap on the prompt's Close button must end the payment as canceled by the user.
    assertEquals(CanceledReason.UserCanceled, (result as PaymentEngineOutput.Result.Canceled).reason)
  }

  @Test
  fun theBuyersLanguageChosenInTheSelectorClosesItAndTheScreensFollowIt() = paying {
    screen(PaymentPromptScreen::class.java).buyerLanguageSelector.onLanguageSelectorClick()
    // The selector opens as the stack's only overlay, as a dismissible overlay.
    val overlay = stack { it.overlays.isNotEmpty() }.overlays.single() as DismissibleOverlay
    val selector = overlay.content as BuyerLanguageSelectorScreen
    // Only English and French are offered, in that order.
    assertEquals(listOf("English", "Français"), selector.languages.map { it.displayLanguage })
    selector.onLocaleSelected(Locale.FRENCH)
    // Waits until the prompt is rendered in French, since the locale change reaches the screens
    // asynchronously.
    val prompt = screen(PaymentPromptScreen::class.java) { it.buyerLocale == Locale.FRENCH }
    // After a choice, the selector stays on the prompt while its overlay is gone.
    assertEquals(listOf(true, emptyList<Any>()), listOf(prompt.buyerLanguageSelector.displaySelector, stack { true }.overlays))
  }

  /** Draws cash entry for the engine's cash screen. */
  private suspend fun cashEntry(): ComponentActivity {
    // The prompt must offer exactly one cash method; triggering it moves the engine to cash entry.
    screen(PaymentPromptScreen::class.java).additionalMethods.filterIsInstance<CashMethod>().single().trigger()
    val cash = screen(CashEntryScreen::class.java)
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContentView(cashEntryScreenFactory.buildView(cash, ViewEnvironment.EMPTY, activity, null).view)
    return activity
  }

  /** Types [cents] into the cash field (it shows them as units). */
  private fun ComponentActivity.type(cents: String) {
    // The first node that accepts text is taken as the cash field, and its text is set directly
    // rather than typed key by key.
    shown(window.decorView).first { SemanticsActions.SetText in it.config }
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(cents))
  }

  @Test
  fun cashEntryCompletesTheCashPaymentWithTheChangeDue() = paying {
    // Typing "2000" is $20.00; against $15.00 due, the change shown is $5.00.
    val activity = cashEntry().apply { type("2000") }
    val nodes = shown(activity.window.decorView)
    assertTrue(nodes.texts().toString(), nodes.texts().containsAll(listOf("$15.00", "Change: $5.00")))
    nodes.tap("Complete payment")
    val approved = screen(GenericStatusScreen::class.java) { it.glyph == Glyph.APPROVED }
    // The approved status screen repeats the change due as its subtitle.
    assertEquals("Change: $5.00", approved.subtitle.render(app).toString())
  }

  @Test
  fun cashEntryRefusesNoAmountAndLessThanTheAmountDue() = paying {
    val activity = cashEntry()
    shown(activity.window.decorView).tap("Complete payment")
    // Completing with an empty field asks for an amount.
    assertTrue("Enter the cash amount" in shown(activity.window.decorView).texts())
    // 1000 is $10.00, less than the $15.00 due, so it is refused with the minimum amount.
    activity.type("1000")
    shown(activity.window.decorView).tap("Complete payment")
    val texts = shown(activity.window.decorView).texts()
    assertTrue(texts.toString(), "Enter at least $15.00" in texts)
    // Neither refusal leads on to a status screen.
    assertFalse(stack { true }.body is GenericStatusScreen)
  }

  @Test
  fun theLanguageSelectorListsTheBuyersLanguagesAndATapOnOneSetsIt() = paying {
    screen(PaymentPromptScreen::class.java).buyerLanguageSelector.onLanguageSelectorClick()
    val selector = (stack { it.overlays.isNotEmpty() }.overlays.single() as DismissibleOverlay).content as BuyerLanguageSelectorScreen
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    // Draws the selector screen itself, so the test taps its list entry instead of calling its
    // callback.
    activity.setContentView(buyerLanguageSelectorScreenFactory.buildView(selector, ViewEnvironment.EMPTY, activity, null).view)
    val nodes = shown(activity.window.decorView)
    assertTrue(nodes.texts().toString(), nodes.texts().containsAll(listOf("Choose language", "English", "Français")))
    nodes.tap("Français")
    // A tap on Français sets the prompt's buyer locale to French.
    assertEquals(Locale.FRENCH, screen(PaymentPromptScreen::class.java) { it.buyerLocale == Locale.FRENCH }.buyerLocale)
  }

  /** Draws manual card entry for the engine's card entry screen and keys [digits] on its numpad. */
  private suspend fun manualEntry(digits: String): ComponentActivity {
    // The prompt must offer exactly one manual entry method.
    screen(PaymentPromptScreen::class.java).additionalMethods.filterIsInstance<ManualEntryMethod>().single().trigger()
    val entry = screen(ManualEntryScreen::class.java)
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContentView(manualCardEntryScreenFactory.buildView(entry, ViewEnvironment.EMPTY, activity, null).view)
    // A tap on the card number field focuses it, and the numpad shows for it.
    shown(activity.window.decorView).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.RequestFocus].action!!.invoke()
    // Each digit is tapped on the numpad key that shows it. The tree is read again for every key
    // because focus moves between fields as each one fills.
    digits.forEach { shown(activity.window.decorView).button("$it").config[SemanticsActions.OnClick].action!!.invoke() }
    return activity
  }

  /**
   * A key is a node with the Button role and a child whose texts include the wanted text.
   */
  private fun List<SemanticsNode>.button(text: String) =
    first { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.children.any { key -> text in listOf(key).texts() } }

  @Test
  fun manualCardEntryKeysTheCardOnItsNumpadAndChargesIt() = paying {
    // The card number, its expiry and CVV from the numpad, each field moving on to the next once complete.
    val activity = manualEntry("4111111111111111" + "1299" + "123")
    // The ZIP code, last, from the keyboard.
    shown(activity.window.decorView).last { SemanticsActions.SetText in it.config }
      .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("94103"))
    // Charging must end on the approved screen, with one card payment of 1500 cents on the server.
    shown(activity.window.decorView).tap("Charge")
    screen(GenericStatusScreen::class.java) { it.glyph == Glyph.APPROVED }
    assertEquals(listOf("CARD", 1500L), api.payments.values.single().let { listOf(it.source_type, it.amount_money!!.amount) })
  }

  @Test
  fun manualCardEntryMarksAnExpiredCardAndLeavesItsChargeOff() = paying {
    // December 2020 has passed: the expiration is marked once the CVV takes the focus.
    val nodes = shown(manualEntry("4111111111111111" + "1220" + "123").window.decorView)
    assertTrue(nodes.texts().toString(), "Check the card details and try again." in nodes.texts())
    // The Charge button is disabled, and the server records no payment.
    assertTrue(SemanticsProperties.Disabled in nodes.button("Charge").config)
    assertTrue(api.payments.isEmpty())
  }
}
