package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.Message

/** Builder of [PaymentProposalDetails]: the fields that newBuilder() hands over, built back through the constructor. */
public class PaymentProposalDetailsBuilder : Message.Builder<PaymentProposalDetails, PaymentProposalDetailsBuilder>() {
  @JvmField
  var proposal_id: String? = null

  @JvmField
  var proposal_version: Long? = null

  override fun build(): PaymentProposalDetails = PaymentProposalDetails(
      proposal_id = proposal_id,
      proposal_version = proposal_version,
      unknownFields = buildUnknownFields(),
  )
}
