/*
 * Holds one payment proposal as an immutable, Android-parcelable proto2 message handled by the
 * Wire runtime. Each property mirrors a numbered proto field. The companion ADAPTER encodes and
 * decodes the bytes, and CREATOR reuses that adapter for Parcel transfer. Changes go through
 * newBuilder or copy, which both start from the current field values plus any retained
 * unknownFields. equals and hashCode walk the same eleven fields plus unknownFields, and toString
 * walks those fields, so a field added to one of them must be added to all.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.PaymentProposalAdapter
import unnamed.PaymentProposalBuilder

/**
 * Every parameter defaults to null or an empty list, so PaymentProposal() is a valid message with
 * nothing set. unknownFields keeps the bytes of tags this class does not declare, so they are kept
 * across a decode and re-encode.
 */
class PaymentProposal(
  proposal_id: String? = null,
  payment_params: CreatePaymentParams? = null,
  status: PaymentProposalStatus? = null,
  payment_id: String? = null,
  failed_payment_ids: List<String> = emptyList(),
  app_id: String? = null,
  valid_until: String? = null,
  connect_details: PaymentProposalConnectDetails? = null,
  payment_methods: List<PaymentMethod> = emptyList(),
  client_secret: String? = null,
  version: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentProposal, PaymentProposalBuilder>(ADAPTER,
    unknownFields) {
  /**
   * Tags are the on-wire field numbers and are not contiguous (1 to 6, 9, 11, 12, 100, 1000),
   * while schemaIndex is just declaration order 0 to 10. Renumbering a tag breaks reading data
   * encoded earlier. For tag 1 as a length-delimited string, the key byte is (1 shl 3) or 2 = 10.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  @JvmField
  val proposal_id: String? = proposal_id

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.CreatePaymentParams#ADAPTER",
      schemaIndex = 1
  )
  @JvmField
  val payment_params: CreatePaymentParams? = payment_params

  @field:WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.PaymentProposalStatus#ADAPTER",
      schemaIndex = 2
  )
  @JvmField
  val status: PaymentProposalStatus? = status

  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
  )
  @JvmField
  val payment_id: String? = payment_id

  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 4
  )
  /**
   * Stored as an immutable copy through Wire's helper, so later changes to the caller's list do
   * not reach the message. An absent repeated field is an empty list, never null.
   */
  @JvmField
  val failed_payment_ids: List<String> =
      immutableCopyOf("failed_payment_ids", failed_payment_ids)

  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 5
  )
  @JvmField
  val app_id: String? = app_id

  @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 6
  )
  @JvmField
  val valid_until: String? = valid_until

  @field:WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.PaymentProposalConnectDetails#ADAPTER",
      schemaIndex = 7
  )
  @JvmField
  val connect_details: PaymentProposalConnectDetails? = connect_details

  @field:WireField(
      tag = 12,
      adapter = "com.squareup.protos.connect.v2.PaymentMethod#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 8
  )
  @JvmField
  val payment_methods: List<PaymentMethod> = immutableCopyOf("payment_methods", payment_methods)

  /**
   * redacted marks this value as secret, so toString prints a mask instead of it. Its key is (100
   * shl 3) or 2 = 802, which takes two varint bytes.
   */
  @field:WireField(
      tag = 100,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 9
  )
  @JvmField
  val client_secret: String? = client_secret

  /**
   * For an INT64 at tag 1000 the key is 1000 shl 3 = 8000, also two varint bytes. A null value
   * means the field is absent, not zero.
   */
  @field:WireField(
      tag = 1000,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 10
  )
  @JvmField
  val version: Long? = version

  /**
   * Puts every current field and the unknown bytes into a fresh builder, so a caller can change a
   * few fields and build a new message. This instance is left untouched.
   */
  override fun newBuilder(): PaymentProposalBuilder {
    val builder = PaymentProposalBuilder()
    builder.failed_payment_ids = emptyList()
    builder.payment_methods = emptyList()
    builder.proposal_id = proposal_id
    builder.payment_params = payment_params
    builder.status = status
    builder.payment_id = payment_id
    builder.failed_payment_ids = failed_payment_ids
    builder.app_id = app_id
    builder.valid_until = valid_until
    builder.connect_details = connect_details
    builder.payment_methods = payment_methods
    builder.client_secret = client_secret
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two proposals with equal declared fields but different
   * retained unknown bytes are not equal. Lists compare element by element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentProposal) return false
    return unknownFields == other.unknownFields
        && proposal_id == other.proposal_id
        && payment_params == other.payment_params
        && status == other.status
        && payment_id == other.payment_id
        && failed_payment_ids == other.failed_payment_ids
        && app_id == other.app_id
        && valid_until == other.valid_until
        && connect_details == other.connect_details
        && payment_methods == other.payment_methods
        && client_secret == other.client_secret
        && version == other.version
  }

  override fun hashCode(): Int {
    // The result is cached in the base-class field, and 0 means not yet computed, so a hash that
    // truly comes out as 0 is recomputed on every call. Null fields add 0 through Kotlin's
    // nullable hashCode.
    var result = super.hashCode
    if (result == 0) {
      // Example: with unknownFields hashing to u and every field null, the result is u multiplied
      // by 37 eleven times, wrapping on Int overflow.
      result = unknownFields.hashCode()
      result = result * 37 + proposal_id.hashCode()
      result = result * 37 + payment_params.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + payment_id.hashCode()
      result = result * 37 + failed_payment_ids.hashCode()
      result = result * 37 + app_id.hashCode()
      result = result * 37 + valid_until.hashCode()
      result = result * 37 + connect_details.hashCode()
      result = result * 37 + payment_methods.hashCode()
      result = result * 37 + client_secret.hashCode()
      result = result * 37 + version.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only set fields appear, so an empty proposal prints PaymentProposal{}. Strings and the string
   * list go through sanitize, and nested messages use their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (proposal_id != null) result += """proposal_id=${sanitize(proposal_id)}"""
    if (payment_params != null) result += """payment_params=$payment_params"""
    if (status != null) result += """status=$status"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    if (failed_payment_ids.isNotEmpty()) result +=
        """failed_payment_ids=${sanitize(failed_payment_ids)}"""
    if (app_id != null) result += """app_id=${sanitize(app_id)}"""
    if (valid_until != null) result += """valid_until=${sanitize(valid_until)}"""
    if (connect_details != null) result += """connect_details=$connect_details"""
    if (payment_methods.isNotEmpty()) result += """payment_methods=$payment_methods"""
    // Only the fact that the secret is set is shown; its value never reaches the string.
    if (client_secret != null) result += """client_secret=██"""
    if (version != null) result += """version=$version"""
    return result.joinToString(prefix = "PaymentProposal{", separator = ", ", postfix = "}")
  }

  /**
   * Builds through the primary constructor, so the list arguments are copied into immutable lists
   * again. Arguments that are left out keep this message's values.
   */
  fun copy(
    proposal_id: String? = this.proposal_id,
    payment_params: CreatePaymentParams? = this.payment_params,
    status: PaymentProposalStatus? = this.status,
    payment_id: String? = this.payment_id,
    failed_payment_ids: List<String> = this.failed_payment_ids,
    app_id: String? = this.app_id,
    valid_until: String? = this.valid_until,
    connect_details: PaymentProposalConnectDetails? = this.connect_details,
    payment_methods: List<PaymentMethod> = this.payment_methods,
    client_secret: String? = this.client_secret,
    version: Long? = this.version,
    unknownFields: ByteString = this.unknownFields
  ): PaymentProposal = PaymentProposal(proposal_id, payment_params, status, payment_id, failed_payment_ids, app_id, valid_until, connect_details, payment_methods, client_secret, version, unknownFields)

  companion object {
    // ADAPTER must stay above CREATOR, because companion properties initialize in order and
    // CREATOR reads ADAPTER, which would still be null if the order were swapped. The arguments
    // give the length-delimited encoding, the class, the type URL used when packing into Any,
    // proto2 syntax and the source .proto path.
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentProposal> = PaymentProposalAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        PaymentProposal::class,
        "type.googleapis.com/squareup.connect.v2.PaymentProposal",
        PROTO_2,
        null,
        "squareup/propono/external/payment_proposal_model.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentProposal> = AndroidMessage.newCreator(ADAPTER)

    // Fixed at 0, so Java serialization does not derive an id from the class shape.
    private const val serialVersionUID: Long = 0
  }
}
