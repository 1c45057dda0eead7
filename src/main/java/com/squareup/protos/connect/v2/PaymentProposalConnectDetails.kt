/*
 * Wraps two optional string fields as an immutable Wire proto2 message, which PaymentProposal
 * nests at its tag 11. Reading, writing and parceling all go through the companion ADAPTER.
 * Changed instances come from newBuilder or copy, which rebuild from the current values and the
 * retained unknown bytes.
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
import unnamed.PaymentProposalConnectDetailsAdapter
import unnamed.PaymentProposalConnectDetailsBuilder

/**
 * Both fields default to null, and unknownFields keeps undeclared tags so they are not lost when
 * the message is re-encoded.
 */
class PaymentProposalConnectDetails(
  developer_ip: String? = null,
  user_agent: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentProposalConnectDetails,
    PaymentProposalConnectDetailsBuilder>(ADAPTER,
    unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  @JvmField
  val developer_ip: String? = developer_ip

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  @JvmField
  val user_agent: String? = user_agent

  /**
   * Copies both fields and the unknown bytes into a fresh builder; this message is not changed.
   */
  override fun newBuilder(): PaymentProposalConnectDetailsBuilder {
    val builder = PaymentProposalConnectDetailsBuilder()
    builder.developer_ip = developer_ip
    builder.user_agent = user_agent
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentProposalConnectDetails) return false
    // Unknown bytes take part in equality, so a decoded instance carrying unrecognized tags
    // differs from one built with the same two strings.
    return unknownFields == other.unknownFields
        && developer_ip == other.developer_ip
        && user_agent == other.user_agent
  }

  override fun hashCode(): Int {
    // Cached in the base class, with 0 meaning not computed yet. Example: with both fields null,
    // each step adds 0, so the result is unknownFields' hash times 37 times 37, that is times
    // 1369.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + developer_ip.hashCode()
      result = result * 37 + user_agent.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Example: developer_ip "d1" with no user_agent prints
   * PaymentProposalConnectDetails{developer_ip=d1}. With neither field set it prints just the
   * braces.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (developer_ip != null) result += """developer_ip=${sanitize(developer_ip)}"""
    if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
    return result.joinToString(prefix = "PaymentProposalConnectDetails{", separator = ", ", postfix
    = "}")
  }

  fun copy(
    developer_ip: String? = this.developer_ip,
    user_agent: String? = this.user_agent,
    unknownFields: ByteString = this.unknownFields
  ): PaymentProposalConnectDetails =
      PaymentProposalConnectDetails(developer_ip, user_agent, unknownFields)

  companion object {
    // Declared before CREATOR because companion properties initialize in order and CREATOR hands
    // ADAPTER on. The source path matches the one PaymentProposal's adapter names.
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentProposalConnectDetails> =
        PaymentProposalConnectDetailsAdapter(
            FieldEncoding.LENGTH_DELIMITED,
        PaymentProposalConnectDetails::class,
        "type.googleapis.com/squareup.connect.v2.PaymentProposalConnectDetails",
        PROTO_2,
        null,
        "squareup/propono/external/payment_proposal_model.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentProposalConnectDetails> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0
  }
}
