/*
 * Reads and writes IssuerInstallmentDetails on the protobuf wire: an enum type under tag 1, an
 * int32 installment_count under tag 2, and any unknown fields. decode fills a local for each tag
 * and then builds the message. The two encode overloads emit the same fields in opposite
 * directions so the final byte order matches, and encodedSize adds up exactly what they write.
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

class IssuerInstallmentDetailsAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<IssuerInstallmentDetails>,
  type_url: String?,
  syntax: Syntax,
  identity: IssuerInstallmentDetails?,
  name: String?
) : ProtoAdapter<IssuerInstallmentDetails>(fieldEncoding, type, type_url, syntax,
    identity, name) {
  /**
   * The reverse writer prepends, so unknown bytes go in first and tag 2 comes before tag 1. The
   * final buffer reads tag 1, tag 2, then the unknown bytes.
   */
  override fun encode(writer: ReverseProtoWriter, value: IssuerInstallmentDetails) {
    writer.writeBytes(value.unknownFields)
    INT32.encodeWithTag(writer, 2, value.installment_count)
    IssuerInstallmentDetails.IssuerInstallmentType.ADAPTER.encodeWithTag(writer, 1, value.type)
  }

  override fun decode(reader: ProtoReader): IssuerInstallmentDetails {
    var type: IssuerInstallmentDetails.IssuerInstallmentType? = null
    var installment_count: Int? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An unknown enum number is stored as an unknown varint field. type stays null, but the
        // number is written again on re-encode.
        1 -> try {
          type = IssuerInstallmentDetails.IssuerInstallmentType.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> installment_count = INT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return IssuerInstallmentDetails(
      type = type,
      installment_count = installment_count,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, value: IssuerInstallmentDetails) {
    IssuerInstallmentDetails.IssuerInstallmentType.ADAPTER.encodeWithTag(writer, 1, value.type)
    INT32.encodeWithTag(writer, 2, value.installment_count)
    writer.writeBytes(value.unknownFields)
  }

  override fun encodedSize(value: IssuerInstallmentDetails): Int {
    var size = value.unknownFields.size
    size += IssuerInstallmentDetails.IssuerInstallmentType.ADAPTER.encodedSizeWithTag(1, value.type)
    // For example, installment_count 12 costs 2 bytes: key 0x10 plus one varint byte. A negative
    // count costs 11, because int32 negatives are sign-extended to ten varint bytes.
    size += INT32.encodedSizeWithTag(2, value.installment_count)
    return size
  }

  override fun redact(value: IssuerInstallmentDetails): IssuerInstallmentDetails = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
