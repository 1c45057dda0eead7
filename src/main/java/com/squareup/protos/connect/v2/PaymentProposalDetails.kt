/*
 * Pairs an optional proposal id with an optional 64-bit version as an immutable Wire proto2
 * message, declared in a different .proto source than the other two classes. Encoding, decoding
 * and parceling run through ADAPTER. newBuilder and copy produce changed instances from the
 * current values and unknown bytes.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.PaymentProposalDetailsAdapter
import unnamed.PaymentProposalDetailsBuilder

class PaymentProposalDetails(
  proposal_id: String? = null,
  proposal_version: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentProposalDetails, PaymentProposalDetailsBuilder>(ADAPTER,
    unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  @JvmField
  val proposal_id: String? = proposal_id

  /**
   * A null version means the field is absent rather than 0. A negative INT64 takes ten varint
   * bytes on the wire.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 1
  )
  @JvmField
  val proposal_version: Long? = proposal_version

  /**
   * Fills a fresh builder with both values and the unknown bytes, leaving this instance as it is.
   */
  override fun newBuilder(): PaymentProposalDetailsBuilder {
    val builder = PaymentProposalDetailsBuilder()
    builder.proposal_id = proposal_id
    builder.proposal_version = proposal_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentProposalDetails) return false
    // unknownFields is checked first, so a decoded message that carries extra unrecognized tags is
    // not equal to one built from the same two values.
    return unknownFields == other.unknownFields && proposal_id == other.proposal_id
        && proposal_version == other.proposal_version
  }

  override fun hashCode(): Int {
    // The cached value lives in the base class, and 0 means uncomputed, so a real hash of 0 is
    // recomputed each call. A null field contributes 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + proposal_id.hashCode()
      result = result * 37 + proposal_version.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Example: id "p1" and version 3 print PaymentProposalDetails{proposal_id=p1,
   * proposal_version=3}. With neither set, the output is PaymentProposalDetails{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (proposal_id != null) result += """proposal_id=${sanitize(proposal_id)}"""
    if (proposal_version != null) result += """proposal_version=$proposal_version"""
    return result.joinToString(prefix = "PaymentProposalDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Goes back through the constructor, so omitted arguments keep the current values and
   * unknownFields carries over.
   */
  fun copy(
    proposal_id: String? = this.proposal_id,
    proposal_version: Long? = this.proposal_version,
    unknownFields: ByteString = this.unknownFields
  ): PaymentProposalDetails = PaymentProposalDetails(proposal_id, proposal_version, unknownFields)

  companion object {
    // Must precede CREATOR, which reads it during companion initialization.
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentProposalDetails> = PaymentProposalDetailsAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        PaymentProposalDetails::class,
        "type.googleapis.com/squareup.connect.v2.PaymentProposalDetails",
        PROTO_2,
        null,
        "squareup/pago/external/payments_api.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentProposalDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0
  }
}
