/*
 * Models a proto2 response holding an optional status and an optional device-flags payload, and
 * converts it to and from the wire format through the companion ADAPTER. Null fields are absent:
 * they add nothing on encode, stay null after decode and are left out of toString. Tags other than
 * 1 and 2 survive a decode-encode round trip as raw unknownFields bytes. redact discards those
 * bytes and redacts device_flags.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.GetDeviceFlagsV2ResponseBuilder

class GetDeviceFlagsV2Response(
  @WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.Status#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val status: Status? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.DeviceFlagsResponse#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val device_flags: DeviceFlagsResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetDeviceFlagsV2Response, GetDeviceFlagsV2ResponseBuilder>(ADAPTER,
    unknownFields) {
  /**
   * Copies status, device_flags and the unknown bytes into a new builder, so rebuilding loses no
   * unrecognised tags.
   */
  override fun newBuilder(): GetDeviceFlagsV2ResponseBuilder {
    val builder = GetDeviceFlagsV2ResponseBuilder()
    builder.status = status
    builder.device_flags = device_flags
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so responses with the same status and device_flags but
   * different extra tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetDeviceFlagsV2Response) return false
    if (unknownFields != other.unknownFields) return false
    return status == other.status && device_flags == other.device_flags
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 marks it as not yet computed. It
   * starts from the unknown bytes' hash, then for each field multiplies by 37 and adds the field's
   * hash, or 0 when the field is null.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (device_flags?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A response with neither field set prints GetDeviceFlagsV2Response{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (device_flags != null) result += """device_flags=$device_flags"""
    return result.joinToString(prefix = "GetDeviceFlagsV2Response{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    status: Status? = this.status,
    device_flags: DeviceFlagsResponse? = this.device_flags,
    unknownFields: ByteString = this.unknownFields
  ): GetDeviceFlagsV2Response = GetDeviceFlagsV2Response(status, device_flags, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetDeviceFlagsV2Response> =
        object : ProtoAdapter<GetDeviceFlagsV2Response>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetDeviceFlagsV2Response::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.GetDeviceFlagsV2Response", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/get_flags_v2.proto"
    ) {
      // A null field adds 0, so the size is the unknown bytes plus whichever fields are present.
      override fun encodedSize(value: GetDeviceFlagsV2Response): Int {
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += DeviceFlagsResponse.ADAPTER.encodedSizeWithTag(2, value.device_flags)
        return size
      }

      // Output order is tag 1, tag 2, then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: GetDeviceFlagsV2Response) {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        DeviceFlagsResponse.ADAPTER.encodeWithTag(writer, 2, value.device_flags)
        writer.writeBytes(value.unknownFields)
      }

      // The calls are reversed because this writer builds from the back, which leaves the output
      // in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetDeviceFlagsV2Response) {
        writer.writeBytes(value.unknownFields)
        DeviceFlagsResponse.ADAPTER.encodeWithTag(writer, 2, value.device_flags)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      // A repeated tag keeps the last decoded value, and unlisted tags are collected into the
      // returned unknown bytes.
      override fun decode(reader: ProtoReader): GetDeviceFlagsV2Response {
        var status: Status? = null
        var device_flags: DeviceFlagsResponse? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = Status.ADAPTER.decode(reader)
            2 -> device_flags = DeviceFlagsResponse.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetDeviceFlagsV2Response(
          status = status,
          device_flags = device_flags,
          unknownFields = unknownFields
        )
      }

      // status is copied unchanged; only device_flags goes through its adapter's redact, and the
      // unknown bytes are emptied.
      override fun redact(value: GetDeviceFlagsV2Response): GetDeviceFlagsV2Response = value.copy(
        device_flags = value.device_flags?.let(DeviceFlagsResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: android.os.Parcelable.Creator<GetDeviceFlagsV2Response> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
