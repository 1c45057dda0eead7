/*
 * Checks the extension functions that map each ApiResult form to the result types the payment
 * engine branches on. The forms are success, client failure, network error, HTTP failure and
 * expired session. Create calls are mapped with an input method, a Base64 encoder and the
 * attempt's idempotency key. Complete and proposal answers are mapped without them. Some
 * impossible combinations make the mapping throw IllegalStateException instead of returning a
 * result.
 */
package parts.mobilepayments

import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.PaymentProposal
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.resources.Error.Category
import com.squareup.protos.connect.v2.resources.Error.Code
import com.squareup.protos.connect.v2.resources.ErrorBuilder
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult.PaymentFailure
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.sdk.mobilepayments.services.payment.toCompletePaymentResult
import com.squareup.sdk.mobilepayments.services.payment.toCreatePaymentProposalResult
import com.squareup.sdk.mobilepayments.services.payment.toCreatePaymentResult
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiResult
import unnamed.AuthorizationSuccess
import unnamed.ClientFailure
import unnamed.HttpFailure
import unnamed.NetworkError
import unnamed.PaymentProposalResponse
import unnamed.PaymentRecord
import unnamed.SessionExpired
import unnamed.SuccessResponse

/**
 * A payment's server step: what the payment service's answers to a create, complete or proposal call become
 * (ServiceUtils), the results the payment engine branches on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PaymentResultMappingTest {
  /**
   * The same encoder encodes the test's EMV bytes and is handed to the mapping, so the tests check
   * that the bytes survive the round trip.
   */
  private val base64 = RealBase64Encoder()
  private val payment = Payment(id = "pay-1")

  /**
   * The detail is set to an empty string so that two errors built here compare equal by value, as
   * the list comparison in the refusal test needs.
   */
  private fun error(category: Category, code: Code) =
    ErrorBuilder().apply { this.category = category; this.code = code; detail = "" }.build()

  /**
   * Chip is the default input method; key-1 is the idempotency key that a lost request must still
   * report.
   */
  private fun create(result: ApiResult<*>, inputMethod: InputMethod = InputMethod.CHIP) =
    result.toCreatePaymentResult(inputMethod, base64, "key-1")

  @Test
  fun anAuthorizedChipPaymentCarriesItsDecodedEmvData() {
    val emv = byteArrayOf(0x9f.toByte(), 0x26, 0x08)
    // The EMV data arrives Base64-encoded in the authorization and must come back as the original
    // three bytes.
    val result = create(SuccessResponse(AuthorizationSuccess(payment, base64.encode(emv), null)))
    // Smart cast: any other result type fails the test here.
    result as CreatePaymentResult.SuccessfulPayment
    assertEquals("pay-1", result.connectPayment.id)
    assertArrayEquals(emv, result.emvData)
    // A swipe needs no EMV data; a chip payment without it is refused.
    assertNull(create(SuccessResponse(AuthorizationSuccess(payment, null, null)), InputMethod.SWIPE).emvData)
    // A chip authorization without EMV data makes the mapping throw rather than return a payment.
    assertThrows(IllegalStateException::class.java) {
      create(SuccessResponse(AuthorizationSuccess(payment, null, null)))
    }
  }

  @Test
  fun aRefusalIsClassifiedByItsControllingError() {
    // Wraps the given errors, and optionally encoded EMV data, in a client failure for payment
    // pay-1 with key key-1.
    fun refused(vararg errors: Error, emv: String? = null) =
      create(ClientFailure(PaymentRecord(payment, emv, errors.toList(), "key-1")))

    // Insufficient funds keeps the server's error list, the failed payment and the decoded EMV
    // byte 1.
    val funds = refused(error(Category.PAYMENT_METHOD_ERROR, Code.INSUFFICIENT_FUNDS), emv = base64.encode(byteArrayOf(1)))
    assertTrue(funds is PaymentFailure.InsufficientFundsError)
    assertEquals(listOf(error(Category.PAYMENT_METHOD_ERROR, Code.INSUFFICIENT_FUNDS)), (funds as PaymentFailure).errors)
    assertEquals("pay-1", funds.failedPayment?.id)
    assertArrayEquals(byteArrayOf(1), funds.emvData)
    // A later invalid request replaces an API error but not a rate limit; an authentication error wins at once.
    assertTrue(refused(error(Category.API_ERROR, Code.INTERNAL_SERVER_ERROR), error(Category.INVALID_REQUEST_ERROR, Code.ORDER_TOTAL_MISMATCH)) is PaymentFailure.OrderTotalMismatchError)
    // A rate limit maps to a network error and stays that way when an invalid request follows it.
    assertTrue(refused(error(Category.RATE_LIMIT_ERROR, Code.BAD_REQUEST), error(Category.INVALID_REQUEST_ERROR, Code.BAD_REQUEST)) is PaymentFailure.NetworkError)
    // The authentication error comes first and decides the result, even with an API error after
    // it.
    assertTrue(refused(error(Category.AUTHENTICATION_ERROR, Code.INSUFFICIENT_SCOPES), error(Category.API_ERROR, Code.INTERNAL_SERVER_ERROR)) is PaymentFailure.PaymentAccountAuthorizationFailure)
    // A plain generic decline with no EMV data maps to Declined.
    assertTrue(refused(error(Category.PAYMENT_METHOD_ERROR, Code.GENERIC_DECLINE)) is PaymentFailure.Declined)
    // A chip decline that asks for a PIN must bring the reader's EMV data back.
    assertThrows(IllegalStateException::class.java) { refused(error(Category.PAYMENT_METHOD_ERROR, Code.MISSING_PIN)) }
    // An API error followed by a refund error gives no mapped result, so the mapping throws.
    assertThrows(IllegalStateException::class.java) {
      refused(error(Category.API_ERROR, Code.INTERNAL_SERVER_ERROR), error(Category.REFUND_ERROR, Code.BAD_REQUEST))
    }
  }

  @Test
  fun noAnswerStillNamesTheAttempt() {
    // With no answer at all, the failure holds one REQUEST_TIMEOUT error and a record that still
    // names key-1.
    val lost = create(NetworkError) as PaymentFailure.NetworkError
    assertEquals(Code.REQUEST_TIMEOUT, lost.errors.single().code)
    assertEquals("key-1", (lost.authResponse as PaymentRecord).idempotencyKey)
    // An HTTP 500 without a readable body becomes an SDK internal error with a single BAD_REQUEST
    // error.
    val unreadable = create(HttpFailure<Nothing>(null, 500))
    assertTrue(unreadable is PaymentFailure.SdkInternalError)
    assertEquals(Code.BAD_REQUEST, (unreadable as PaymentFailure).errors.single().code)
    // An expired session becomes an authentication error with code UNAUTHORIZED.
    val expired = create(SessionExpired<Nothing>(null)) as PaymentFailure.AuthenticationError
    assertEquals(Code.UNAUTHORIZED, expired.errors.single().code)
  }

  @Test
  fun completionAndProposalAnswers() {
    // A 403 on the complete call maps to AccessDenied.
    assertTrue(HttpFailure<CompletePaymentResponse>(null, 403).toCompletePaymentResult() is CompletePaymentResult.PaymentFailure.AccessDenied)
    val proposal = PaymentProposal(proposal_id = "prop-1")
    val made = SuccessResponse(PaymentProposalResponse(proposal, emptyList(), "{}")).toCreatePaymentProposalResult()
    assertEquals("prop-1", (made as CreatePaymentProposalResult.SuccessfulPaymentProposal).paymentProposal.proposal_id)
    // A successful proposal answer without a proposal makes the mapping throw.
    assertThrows(IllegalStateException::class.java) {
      SuccessResponse(PaymentProposalResponse(null, emptyList(), "{}")).toCreatePaymentProposalResult()
    }
    // A client failure whose error is an invalid bad request maps to BadRequestError.
    val badRequest = ClientFailure(PaymentProposalResponse(null, listOf(error(Category.INVALID_REQUEST_ERROR, Code.BAD_REQUEST)), "{}"))
    assertTrue(badRequest.toCreatePaymentProposalResult() is CreatePaymentProposalResult.PaymentProposalFailure.BadRequestError)
  }
}
