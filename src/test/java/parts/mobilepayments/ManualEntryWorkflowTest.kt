/*
 * Tests the manual entry workflow under the workflow runtime. The test hands a hand-keyed Visa to
 * the first screen's result handler, then reads the first output as the completed entry. It checks
 * that output's card description, and checks that the card bytes are a JWE whose header names the
 * active key, "key-1".
 */
package parts.mobilepayments

import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardIssuerBank
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.ManualEntryInProgress
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.mke.ManualEntryWorkflow.ManualEntryOutput
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import com.squareup.workflow1.renderWorkflowIn
import java.util.Base64
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The manual entry workflow run by the workflow runtime: the card keyed in is the output as source data, described
 * for the reader's card description and encrypted for the key manager's active key.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManualEntryWorkflowTest {
  /**
   * The payment props are fixed; only the keyed card affects the output checked here.
   */
  private val props = CreatePaymentProperties(
    InternalPaymentParameters(Money(1250L, Currency.USD)),
    PaymentAttribution(null, "app-1", emptyList(), emptyList(), null, null, null),
    Locale.US, location = null, idempotencyKeyProvider = { "key-1" }, clientTrackingId = "t-1",
  )

  @Test
  fun theKeyedCardIsTheOutputDescribedAndEncrypted() = runBlocking {
    val outputs = Channel<ManualEntryOutput>(Channel.UNLIMITED)
    val scope = CoroutineScope(coroutineContext + Job())
    // The converter encrypts keyed cards for the active key "key-1", using the test certificate.
    val workflow = ManualEntryWorkflow(keyedCardConverter())
    val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(props)) { outputs.send(it) }
    try {
      (renderings.value.rendering as ManualEntryInProgress).resultHandler(keyedVisa())
      // The first output must be ManualEntryComplete, or the cast throws.
      val data = (withTimeout(10_000) { outputs.receive() } as ManualEntryOutput.ManualEntryComplete).manualEntrySourceData
      assertEquals(
        CardDescription(CardBrand.VISA, "1111", "A B", CardIssuerBank.BANK_UNKNOWN, null, "04", "27", null, null),
        data.cardDescription,
      )
      // The JWE's five parts, the header naming the active key.
      assertEquals(5, String(data.cardBytes).split('.').size)
      // The header is the first dot-separated part, decoded with the URL-safe Base64 decoder
      // because JWE parts use base64url.
      assertTrue(String(Base64.getUrlDecoder().decode(String(data.cardBytes).substringBefore('.'))).contains("\"kid\":\"key-1\""))
    } finally {
      scope.cancel()
    }
  }
}
