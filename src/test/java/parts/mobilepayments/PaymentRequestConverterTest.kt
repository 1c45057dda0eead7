/*
 * Checks how RealPaymentPayloadToRequestConverter turns a completed dip payload into stored
 * requests. The converter is built from a token supplier, a credential supplier and a headers
 * provider. A success must hold the create request and then the complete request, each stamped
 * with the token, a JSON creator credential and the device headers. A missing token or an
 * incomplete credential must yield a typed failure instead.
 */
package parts.mobilepayments

import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardIssuerBank
import com.squareup.protos.common.Header
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.EmvPayload.DipPayload
import com.squareup.sdk.mobilepayments.payment.offline.PaymentPayloadToRequestConverter.RequestCreationResult
import com.squareup.sdk.mobilepayments.payment.offline.RealPaymentPayloadToRequestConverter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.HeadersProvider
import unnamed.QueueBertUserCredential

/**
 * Offline payments: a stored payment becomes the store-and-forward requests the upload sends, each with the
 * seller's access token, the signed creator credential and the device headers; without a token or a full credential
 * no request is made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentRequestConverterTest {
  /**
   * The address flag is ignored and one installation header is always returned; each request must
   * carry it (checked below).
   */
  private val headers = object : HeadersProvider {
    override fun buildHeaders(address_id_inclusion_enabled: Boolean) = listOf(Header("X-Device-Installation-ID", "install-1"))
  }
  /**
   * The create and complete requests given here are expected back unchanged, one per stored
   * request.
   */
  private val dip = DipPayload.Completed(
    CreatePaymentRequest(source_id = "EMV", idempotency_key = "pay-key", location_id = "L1"),
    CardDescription(CardBrand.VISA, "1111", null, CardIssuerBank.BANK_UNKNOWN, "411111", "04", "27", null, null),
    "A0000000031010", "VISA", CompletePaymentRequest(payment_id = "pay-1"),
  )

  /**
   * The lambdas capture the arguments, so each call chooses what the converter reads as the
   * seller's token and credential.
   */
  private fun convert(token: String?, credential: QueueBertUserCredential?) =
    RealPaymentPayloadToRequestConverter({ token }, { credential }, headers).getPaymentRequest(dip)

  @Test
  fun aCompletedDipIsStoredAsItsCreateThenItsCompleteEachSignedByTheSeller() {
    // The cast fails the test with ClassCastException if the converter returns a Failure.
    val requests = (convert("token-1", QueueBertUserCredential("user-sig", 2)) as RequestCreationResult.Success).requests
    // Order matters: the first request carries only the create, the second only the complete.
    assertEquals(listOf(dip.createPaymentRequest, null), requests.map { it.create_payment_request })
    assertEquals(listOf(null, dip.completePaymentRequest), requests.map { it.complete_payment_request })
    requests.forEach {
      assertEquals("token-1", it.access_token)
      // The credential's version and signature are written into a JSON string, version first.
      assertEquals("""{ "version" : 2, "signed_logged_in_user" : "user-sig" }""", it.creator_credential)
      assertEquals("install-1", it.headers!!.header.single().value)
    }
  }

  @Test
  fun noTokenOrNoFullCredentialMakesNoRequest() {
    // An empty token counts as missing, just like no token.
    assertEquals(RequestCreationResult.Failure(EncryptionErrorReason.MissingAccessToken), convert("", QueueBertUserCredential("user-sig", 2)))
    // A credential without a version is not full and is refused the same way as no credential.
    assertEquals(RequestCreationResult.Failure(EncryptionErrorReason.MissingCreatorCredential), convert("token-1", QueueBertUserCredential("user-sig", null)))
    assertEquals(RequestCreationResult.Failure(EncryptionErrorReason.MissingCreatorCredential), convert("token-1", null))
  }
}
