/*
 * Wire proto3 message that carries one optional charge attempt at tag 1 and keeps any unknown
 * fields it reads, so they survive when the message is encoded again. The adapter computes the
 * size, encodes in both forward and reverse writer order, decodes and redacts. The Builder and
 * newBuilder copy the same two values back and forth, and equals and hashCode compare exactly
 * those two values.
 */
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import okio.ByteString

class CotsChargeAttemptChangedRequest(
  chargeAttempt: TtpChargeAttempt? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CotsChargeAttemptChangedRequest, CotsChargeAttemptChangedRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * OMIT_IDENTITY means a null attempt writes nothing. Tag 1 must match the tag used by
   * encodedSize, encode and decode.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.stripe.cots.aidlservice.TtpChargeAttempt#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY
  )
  val chargeAttempt: TtpChargeAttempt? = chargeAttempt

  fun copy(chargeAttempt: TtpChargeAttempt? = this.chargeAttempt,
      unknownFields: ByteString = this.unknownFields): CotsChargeAttemptChangedRequest =
      CotsChargeAttemptChangedRequest(chargeAttempt, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CotsChargeAttemptChangedRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (chargeAttempt != other.chargeAttempt) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means "not yet computed". The
    // value is the unknown-fields hash times 37 plus the attempt hash, or plus 0 when the attempt
    // is null. A result of exactly 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (chargeAttempt?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The builder gets both the attempt and the unknown fields, so build() on an unmodified builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.chargeAttempt = chargeAttempt
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null attempt is left out, so an empty message prints as CotsChargeAttemptChangedRequest{}.
    // Unknown fields are never printed.
    if (chargeAttempt != null) result += """chargeAttempt=$chargeAttempt"""
    return result.joinToString(prefix = "CotsChargeAttemptChangedRequest{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<CotsChargeAttemptChangedRequest, Builder>() {
    @kotlin.jvm.JvmField
    var chargeAttempt: TtpChargeAttempt? = null

    override fun build(): CotsChargeAttemptChangedRequest {
      return CotsChargeAttemptChangedRequest(
        chargeAttempt = chargeAttempt,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @kotlin.jvm.JvmField
    val ADAPTER: ProtoAdapter<CotsChargeAttemptChangedRequest> = object :
        ProtoAdapter<CotsChargeAttemptChangedRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CotsChargeAttemptChangedRequest::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.CotsChargeAttemptChangedRequest",
      Syntax.PROTO_3,
      null,
      "com/stripe/cots/aidlservice/cots_aidl_service.proto"
    ) {
      override fun encodedSize(value: CotsChargeAttemptChangedRequest): Int {
        // The size starts from the raw unknown bytes; a null attempt adds nothing.
        var size = value.unknownFields.size
        if (value.chargeAttempt != null) size += TtpChargeAttempt.ADAPTER.encodedSizeWithTag(1, value.chargeAttempt)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CotsChargeAttemptChangedRequest) {
        if (value.chargeAttempt != null) TtpChargeAttempt.ADAPTER.encodeWithTag(writer, 1, value.chargeAttempt)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CotsChargeAttemptChangedRequest) {
        // The reverse writer fills its buffer back to front, so writing the unknown fields first
        // places them after the attempt. This gives the same byte order as the forward encode
        // above.
        writer.writeBytes(value.unknownFields)
        if (value.chargeAttempt != null) TtpChargeAttempt.ADAPTER.encodeWithTag(writer, 1, value.chargeAttempt)
      }

      override fun decode(reader: ProtoReader): CotsChargeAttemptChangedRequest {
        var chargeAttempt: TtpChargeAttempt? = null
        // forEachTag returns the bytes of every tag that is not handled. If tag 1 appears more
        // than once, the last decoded attempt replaces the earlier ones.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> chargeAttempt = TtpChargeAttempt.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CotsChargeAttemptChangedRequest(
          chargeAttempt = chargeAttempt,
          unknownFields = unknownFields
        )
      }

      // Redaction removes the unknown fields and redacts the nested attempt through its own
      // adapter; a null attempt stays null.
      override fun redact(value: CotsChargeAttemptChangedRequest): CotsChargeAttemptChangedRequest = value.copy(
        chargeAttempt = value.chargeAttempt?.let(TtpChargeAttempt.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
  }
}
