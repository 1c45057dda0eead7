/*
 * Serializes and parses FeeRefundPolicyDetails, a message with one enum field at tag 1, for the
 * Wire runtime. The size, forward and reverse encoders must agree on the field set. decode keeps
 * enum numbers that have no matching constant as unknown fields instead of failing. redact clears
 * only those unknown-field bytes.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

class FeeRefundPolicyDetailsAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: FeeRefundPolicyDetails?,
  sourceFile: String?
) : ProtoAdapter<FeeRefundPolicyDetails>(encoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: FeeRefundPolicyDetails): Int {
    var size = value.unknownFields.size
    size += FeeRefundPolicyDetails.FeeRefundPolicy.ADAPTER.encodedSizeWithTag(1, value.fee_refund_policy)
    return size
  }

  override fun encode(writer: ProtoWriter, value: FeeRefundPolicyDetails) {
    var message = value
    FeeRefundPolicyDetails.FeeRefundPolicy.ADAPTER.encodeWithTag(writer, 1, message.fee_refund_policy)
    // Unknown fields go after the known field, which is the same place the reverse encode puts
    // them.
    writer.writeBytes(message.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: FeeRefundPolicyDetails) {
    var message = value
    writer.writeBytes(message.unknownFields)
    FeeRefundPolicyDetails.FeeRefundPolicy.ADAPTER.encodeWithTag(writer, 1, message.fee_refund_policy)
  }

  override fun decode(reader: ProtoReader): FeeRefundPolicyDetails {
    var fee_refund_policy: FeeRefundPolicyDetails.FeeRefundPolicy? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An enum number with no matching constant leaves fee_refund_policy null and is stored as
        // a raw varint under tag 1. For example, value 9 becomes key byte 8 followed by 9, so
        // re-encoding writes it back unchanged.
        1 -> try {
          fee_refund_policy = FeeRefundPolicyDetails.FeeRefundPolicy.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return FeeRefundPolicyDetails(
      fee_refund_policy = fee_refund_policy,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: FeeRefundPolicyDetails): FeeRefundPolicyDetails = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
