/*
 * Defines an immutable protobuf message holding one optional CotsContactlessResult, together with
 * its builder and a companion ADAPTER that sizes, encodes, decodes and redacts it. ADAPTER hands
 * the result field to CotsContactlessResult.ADAPTER under tag 1. It carries any tags it does not
 * recognise along as unknownFields, so they survive a decode and re-encode. newBuilder and
 * Builder.build convert between the message and its mutable form, and copy gives a changed
 * instance without going through a builder.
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

/**
 * result is null when tag 1 was not on the wire, and unknownFields keeps the raw bytes of every
 * tag this class does not read.
 */
public class CotsSimulatedCollectPaymentMethodResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.stripe.cots.aidlservice.CotsContactlessResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val result: CotsContactlessResult? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CotsSimulatedCollectPaymentMethodResponse,
    CotsSimulatedCollectPaymentMethodResponse.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.result = result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CotsSimulatedCollectPaymentMethodResponse) return false
    // Unknown bytes take part in equality, so two messages with the same result but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call. Each field is folded in as
    // previous*37 plus its own hash, with a null result contributing 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.result?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null result is left out entirely, so an empty message prints as
    // CotsSimulatedCollectPaymentMethodResponse{}.
    if (this.result != null) result += """result=${this.result}"""
    return result.joinToString(prefix = "CotsSimulatedCollectPaymentMethodResponse{", separator =
        ", ", postfix = "}")
  }

  public fun copy(result: CotsContactlessResult? = this.result, unknownFields: ByteString =
      this.unknownFields): CotsSimulatedCollectPaymentMethodResponse =
      CotsSimulatedCollectPaymentMethodResponse(result, unknownFields)

  public class Builder : Message.Builder<CotsSimulatedCollectPaymentMethodResponse, Builder>() {
    @JvmField
    public var result: CotsContactlessResult? = null

    public override fun build(): CotsSimulatedCollectPaymentMethodResponse =
        CotsSimulatedCollectPaymentMethodResponse(
      result = result,
      unknownFields = buildUnknownFields()
      )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CotsSimulatedCollectPaymentMethodResponse> = object :
        ProtoAdapter<CotsSimulatedCollectPaymentMethodResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CotsSimulatedCollectPaymentMethodResponse::class, 
      "type.googleapis.com/com.stripe.cots.aidlservice.CotsSimulatedCollectPaymentMethodResponse", 
      Syntax.PROTO_3, 
      null, 
      "com/stripe/cots/aidlservice/cots_aidl_service.proto"
    ) {
      public override fun encodedSize(value: CotsSimulatedCollectPaymentMethodResponse): Int {
        var size = value.unknownFields.size
        // This must agree byte for byte with what encode writes; a null result adds nothing here
        // and is not written by encode either.
        size += CotsContactlessResult.ADAPTER.encodedSizeWithTag(1, value.result)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          value: CotsSimulatedCollectPaymentMethodResponse) {
        CotsContactlessResult.ADAPTER.encodeWithTag(writer, 1, value.result)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: CotsSimulatedCollectPaymentMethodResponse) {
        // ReverseProtoWriter fills its output from the end, so parts go in reverse order: writing
        // the unknown bytes first here places them after field 1, matching the forward encoder.
        writer.writeBytes(value.unknownFields)
        CotsContactlessResult.ADAPTER.encodeWithTag(writer, 1, value.result)
      }

      public override fun decode(reader: ProtoReader): CotsSimulatedCollectPaymentMethodResponse {
        var result: CotsContactlessResult? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later value replaces the earlier one rather
            // than being merged into it.
            1 -> result = CotsContactlessResult.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CotsSimulatedCollectPaymentMethodResponse(
          result = result,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into result through its own adapter and drops the unknown bytes, whose
      // content cannot be inspected field by field.
      public override fun redact(value: CotsSimulatedCollectPaymentMethodResponse):
          CotsSimulatedCollectPaymentMethodResponse = value.copy(
        result = value.result?.let(CotsContactlessResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private val serialVersionUID: Long = 0L
  }
}
