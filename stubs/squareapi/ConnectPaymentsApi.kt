// Stand-in for Square's Connect v2 payments and refunds endpoints that the payments SDK calls (Square's servers
// can't be reached here): a local MockWebServer that answers from what it is sent, in Wire protobuf bodies. Every
// call must bear "Bearer <token>" with a seller's access token it takes (the one it is given, or each one Square's
// account stand-in knows: SquareApi.knows; else a 401). POST /v2/payments takes a CreatePaymentRequest and records a
// payment for its amount and tip, with the note, ids and app fee it was sent, created now (COMPLETED, or APPROVED when autocomplete is false; the cash details it was sent, their change what the buyer gave less the total; a WALLET payment, captured, for a
// QR push payment's server-completed source "scte:..."), the same
// one again for a repeated idempotency key; a chip card's payment (a reader's "ccet:" source) gets the card's details
// read from its authorization request (AUTHORIZED), and the answer carries Square's approval for the card
// (encrypted_emv_data); no source, key or positive amount gets a 400. GET /v2/payments/{id} answers the recorded payment
// (404 when unknown); POST /v2/payments/{id}/complete marks it COMPLETED (a card's CAPTURED) and answers it (404 when unknown); POST
// /v2/payments/{id}/emv-data (a SetEmvDataRequest: the reader's data for a chip card payment taken with autocomplete off)
// answers the recorded payment as it stands, in a SetEmvDataResponse (404 when unknown). POST /v2/refunds takes a RefundPaymentRequest and records a PENDING refund of a recorded payment
// (404 when unknown), at most what is left of the payment (else a 400 REFUND_AMOUNT_INVALID), the same one again for
// a repeated key. GET /v2/catalog/list answers the objects of [catalog] of the types it asks for (its comma-joined
// "types"). POST /v2/payment-proposals takes a CreatePaymentProposalRequest and answers a new proposal id (the same
// one for a repeated idempotency key; no key gets a 400). Other paths get a 404. Requests are kept in [requests], payments and refunds in [payments] and
// [refunds]. The program reaches it through the base URL its http code reads, com.squareup.http.Server's url: [server].
package squareapi

import com.squareup.http.Server
import com.squareup.protos.connect.v2.CardPaymentDetails
import com.squareup.protos.connect.v2.CompletePaymentResponse
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentResponse
import com.squareup.protos.connect.v2.DigitalWalletDetails
import com.squareup.protos.connect.v2.GetPaymentResponse
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest
import com.squareup.protos.connect.v2.GetPaymentProposalResponse
import com.squareup.protos.connect.v2.PaymentProposal
import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.protos.connect.v2.SetEmvDataResponse
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.protos.connect.v2.resources.CardBuilder
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.protos.connect.v2.merchant_catalog.service.ListCatalogResponse
import com.squareup.protos.connect.v2.resources.ErrorBuilder
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject
import com.squareup.wire.Message
import java.io.Closeable
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class ConnectPaymentsApi(private val takes: (String) -> Boolean) : Closeable {
  constructor(accessToken: String) : this({ it == accessToken })

  val requests = CopyOnWriteArrayList<RecordedRequest>()
  /** Payment id to payment. */
  val payments = ConcurrentHashMap<String, Payment>()
  /** Refund id to refund. */
  val refunds = ConcurrentHashMap<String, PaymentRefund>()
  /** The seller's catalog. */
  val catalog = CopyOnWriteArrayList<CatalogObject>()
  private val paymentKeys = ConcurrentHashMap<String, String>()
  private val refundKeys = ConcurrentHashMap<String, String>()
  private val proposalKeys = ConcurrentHashMap<String, String>()
  private val web = MockWebServer()

  val server: Server get() = Server(web.url("/").toString())

  fun start() = apply {
    web.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest) =
        synchronized(this@ConnectPaymentsApi) { requests += request; answer(request) }
    }
    web.start()
  }

  override fun close() = web.shutdown()

  private fun answer(request: RecordedRequest): MockResponse {
    if (request.getHeader("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.let(takes) != true) {
      return failure(401, Error.Category.AUTHENTICATION_ERROR, Error.Code.UNAUTHORIZED)
    }
    val segments = request.requestUrl?.pathSegments.orEmpty()
    val body = request.body.clone().readByteArray()
    return when {
      request.method == "POST" && segments == listOf("v2", "payments") -> createPayment(CreatePaymentRequest.ADAPTER.decode(body))
      request.method == "GET" && segments.size == 3 && segments.take(2) == listOf("v2", "payments") ->
        payments[segments[2]]?.let { ok(GetPaymentResponse(payment = it)) } ?: notFound()
      request.method == "POST" && segments.size == 4 && segments[3] == "complete" && segments.take(2) == listOf("v2", "payments") ->
        payments.computeIfPresent(segments[2]) { _, it ->
          it.copy(status = "COMPLETED", card_details = it.card_details?.copy(status = "CAPTURED"))
        }
          ?.let { ok(CompletePaymentResponse(payment = it)) } ?: notFound()
      request.method == "POST" && segments.size == 4 && segments[3] == "emv-data" && segments.take(2) == listOf("v2", "payments") ->
        payments[segments[2]]?.let { ok(SetEmvDataResponse(payment = it)) } ?: notFound()
      request.method == "POST" && segments == listOf("v2", "payment-proposals") ->
        CreatePaymentProposalRequest.ADAPTER.decode(body).idempotency_key?.takeIf { it.isNotEmpty() }?.let { key ->
          val id = proposalKeys.computeIfAbsent(key) { "proposal-${proposalKeys.size + 1}" }
          ok(GetPaymentProposalResponse(payment_proposal = PaymentProposal(proposal_id = id)))
        } ?: badRequest()
      request.method == "POST" && segments == listOf("v2", "refunds") -> refund(RefundPaymentRequest.ADAPTER.decode(body))
      request.method == "GET" && segments == listOf("v2", "catalog", "list") -> {
        val types = request.requestUrl?.queryParameter("types").orEmpty().split(",")
        ok(ListCatalogResponse(emptyList(), null, catalog.filter { it.type?.name in types }))
      }
      else -> notFound()
    }
  }

  private fun createPayment(asked: CreatePaymentRequest): MockResponse {
    val amount = asked.amount_money?.amount ?: 0L
    val total = amount + (asked.tip_money?.amount ?: 0L)
    val key = asked.idempotency_key
    if (asked.source_id.isNullOrEmpty() || key.isNullOrEmpty() || amount <= 0L) return badRequest()
    val wallet = asked.source_id!!.startsWith("scte:")
    val chip = chipCardRequest(asked.source_id!!)
    val payment = paymentKeys[key]?.let { payments[it] } ?: Payment(
      id = "pay-${payments.size + 1}",
      amount_money = asked.amount_money,
      tip_money = asked.tip_money,
      total_money = Money(total, asked.amount_money!!.currency),
      app_fee_money = asked.app_fee_money,
      status = if (asked.autocomplete == false) "APPROVED" else "COMPLETED",
      source_type = if (asked.source_id == "CASH") "CASH" else if (wallet) "WALLET" else "CARD",
      cash_details = asked.cash_details?.run { copy(change_back_money = buyer_supplied_money?.let { Money(it.amount - total, it.currency) }) },
      wallet_details = if (wallet) DigitalWalletDetails(status = "CAPTURED") else null,
      card_details = chip?.let { (_, _, brand, last4, expiry) ->
        val card = CardBuilder().apply {
          cardBrand = Card.Brand.valueOf(brand); this.last4 = last4
          expMonth = expiry.substringBefore("/").toLong(); expYear = 2000 + expiry.substringAfter("/").toLong()
        }.build()
        CardPaymentDetails(status = "AUTHORIZED", card = card, entry_method = "EMV")
      },
      location_id = asked.location_id,
      order_id = asked.order_id,
      reference_id = asked.reference_id,
      customer_id = asked.customer_id,
      team_member_id = asked.team_member_id,
      note = asked.note,
      statement_description_identifier = asked.statement_description_identifier,
      created_at = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString(),
    ).also {
      payments[it.id!!] = it
      paymentKeys[key] = it.id!!
    }
    return ok(CreatePaymentResponse(payment = payment, encrypted_emv_data = chip?.let {
      Base64.getEncoder().encodeToString("ARPC ${it[1]}".toByteArray())
    }))
  }

  /**
   * The authorization request of a chip card read by a reader (a "ccet:" source: Base64 of {"chip_card":{...,
   * "ciphertext": Base64 of the card's request}}), as the reader stand-in sends it: "ARQC amount brand last4 MM/YY",
   * split at its spaces; null for any other source.
   */
  private fun chipCardRequest(source: String): List<String>? {
    if (!source.startsWith("ccet:")) return null
    val card = String(Base64.getDecoder().decode(source.removePrefix("ccet:")))
    val request = Regex(""""chip_card":\{.*"ciphertext":"([^"]*)"""").find(card)?.groupValues?.get(1) ?: return null
    return String(Base64.getDecoder().decode(request)).split(" ").takeIf { it.size == 5 && it[0] == "ARQC" }
  }

  private fun refund(asked: RefundPaymentRequest): MockResponse {
    val key = asked.idempotency_key
    if (key.isNullOrEmpty()) return badRequest()
    refundKeys[key]?.let { return ok(RefundPaymentResponse(refund = refunds[it])) }
    val payment = payments[asked.payment_id] ?: return notFound()
    val refunded = refunds.values.filter { it.payment_id == payment.id }.sumOf { it.amount_money?.amount ?: 0L }
    val amount = asked.amount_money?.amount ?: 0L
    if (amount <= 0L || amount > (payment.total_money?.amount ?: 0L) - refunded) {
      return failure(400, Error.Category.REFUND_ERROR, Error.Code.REFUND_AMOUNT_INVALID)
    }
    val refund = PaymentRefund(
      id = "refund-${refunds.size + 1}",
      status = "PENDING",
      amount_money = asked.amount_money,
      payment_id = payment.id,
      location_id = payment.location_id,
      reason = asked.reason,
    )
    refunds[refund.id!!] = refund
    refundKeys[key] = refund.id!!
    return ok(RefundPaymentResponse(refund = refund))
  }

  private fun ok(message: Message<*, *>) = protobuf(200, message)

  private fun badRequest() = failure(400, Error.Category.INVALID_REQUEST_ERROR, Error.Code.BAD_REQUEST)

  private fun notFound() = failure(404, Error.Category.INVALID_REQUEST_ERROR, Error.Code.NOT_FOUND)

  /** Every response of these endpoints carries its errors as field 1, so the get payment response carries them all. */
  private fun failure(code: Int, category: Error.Category, errorCode: Error.Code): MockResponse {
    val error = ErrorBuilder().apply { this.category = category; this.code = errorCode; detail = "" }.build()
    return protobuf(code, GetPaymentResponse(errors = listOf(error)))
  }

  private fun protobuf(code: Int, message: Message<*, *>) = MockResponse().setResponseCode(code)
    .setHeader("Content-Type", "application/x-protobuf").setBody(Buffer().write(message.encode()))
}
