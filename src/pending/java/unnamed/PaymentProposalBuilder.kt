package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [PaymentProposal]: the fields that newBuilder() hands over, built back through the constructor. */
public class PaymentProposalBuilder : Message.Builder<PaymentProposal, PaymentProposalBuilder>() {
  @JvmField
  var proposal_id: String? = null

  @JvmField
  var payment_params: CreatePaymentParams? = null

  @JvmField
  var status: PaymentProposalStatus? = null

  @JvmField
  var payment_id: String? = null

  @JvmField
  var failed_payment_ids: List<String> = emptyList()

  @JvmField
  var app_id: String? = null

  @JvmField
  var valid_until: String? = null

  @JvmField
  var connect_details: PaymentProposalConnectDetails? = null

  @JvmField
  var payment_methods: List<PaymentMethod> = emptyList()

  @JvmField
  var client_secret: String? = null

  @JvmField
  var version: Long? = null

  override fun build(): PaymentProposal = PaymentProposal(
      proposal_id = proposal_id,
      payment_params = payment_params,
      status = status,
      payment_id = payment_id,
      failed_payment_ids = failed_payment_ids,
      app_id = app_id,
      valid_until = valid_until,
      connect_details = connect_details,
      payment_methods = payment_methods,
      client_secret = client_secret,
      version = version,
      unknownFields = buildUnknownFields(),
  )
}
