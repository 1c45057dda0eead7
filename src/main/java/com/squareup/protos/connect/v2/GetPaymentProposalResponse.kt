/*
 * Holds a proto2 response with a repeated list of Error values (tag 1) and an optional
 * PaymentProposal (tag 2), and keeps unrecognized wire data in unknownFields. The constructor
 * passes errors through immutableCopyOf, so equals, hashCode and toString work on a list that
 * cannot change afterward. Encoding, decoding and Parcel support go through the companion ADAPTER,
 * and CREATOR is derived from it.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.GetPaymentProposalResponseAdapter
import unnamed.GetPaymentProposalResponseBuilder

class GetPaymentProposalResponse(
    errors: List<Error> = emptyList(),
    payment_proposal: PaymentProposal? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetPaymentProposalResponse, GetPaymentProposalResponseBuilder>(
    ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
  )
  /**
   * immutableCopyOf rejects a list that contains null and reports the failure under the name
   * "errors". It leaves the field as an unmodifiable list, which keeps the cached hashCode valid.
   */
  val errors: List<Error> = immutableCopyOf("errors", errors)

  /**
   * The `PaymentProposal` object associated with the request.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.PaymentProposal#ADAPTER",
      schemaIndex = 1
  )
  val payment_proposal: PaymentProposal? = payment_proposal

  override fun newBuilder(): GetPaymentProposalResponseBuilder {
    val builder = GetPaymentProposalResponseBuilder()
    builder.proposals = errors
    builder.paymentProposal = payment_proposal
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPaymentProposalResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (payment_proposal != other.payment_proposal) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // errors is non-null, so it adds its list hash directly with no null fallback. An empty list
      // still contributes its own hash.
      result = result * 37 + errors.hashCode()
      result = result * 37 + (payment_proposal?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is skipped in the same way as a null field. A response with no errors and no
    // proposal prints as GetPaymentProposalResponse{}.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (payment_proposal != null) result += """payment_proposal=$payment_proposal"""
    return result.joinToString(prefix = "GetPaymentProposalResponse{", separator = ", ", postfix =
        "}")
  }

  /**
   * Passing a new errors list sends it through the constructor again, so it is null-checked and
   * frozen in the same way.
   */
  fun copy(
    errors: List<Error> = this.errors,
    payment_proposal: PaymentProposal? = this.payment_proposal,
    unknownFields: ByteString = this.unknownFields
  ): GetPaymentProposalResponse = GetPaymentProposalResponse(errors, payment_proposal, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetPaymentProposalResponse> = GetPaymentProposalResponseAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        GetPaymentProposalResponse::class,
        "type.googleapis.com/squareup.connect.v2.GetPaymentProposalResponse",
        Syntax.PROTO_2,
        null,
        "squareup/propono/external/payment_proposal_api.proto"
    )

    // The creator decodes parcels with ADAPTER, so a message read back from a Parcel goes through
    // the same wire decoding as any other.
    @JvmField
    val CREATOR: Parcelable.Creator<GetPaymentProposalResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
