/*
 * Models a proto2 request with an optional project, an optional device context and two optional
 * boolean switches, and converts it to and from the protobuf wire format through the companion
 * ADAPTER. Every field is nullable, and null means absent: encoding skips it, decoding leaves it
 * null and toString omits it. Tags other than 1, 2, 4 and 5 are kept as raw bytes in
 * unknownFields. They are written again after the known fields on encode and dropped by redact.
 * CREATOR reuses ADAPTER, so Android parcels carry the same encoding.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.GetDeviceFlagsV2RequestBuilder

class GetDeviceFlagsV2Request(
  @WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val project: LaunchDarklyProject? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.DeviceContextFlags#ADAPTER",
    schemaIndex = 1
  )
  @JvmField
  val device_context: DeviceContextFlags? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2
  )
  @JvmField
  val include_evaluation_metadata: Boolean? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 3
  )
  @JvmField
  val send_flag_evaluation_metrics_to_vendor: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetDeviceFlagsV2Request, GetDeviceFlagsV2RequestBuilder>(ADAPTER, unknownFields) {
  /**
   * Hands each of the four field values and the unknown bytes to a fresh builder, so a message
   * rebuilt from it keeps tags this class does not model.
   */
  override fun newBuilder(): GetDeviceFlagsV2RequestBuilder {
    val builder = GetDeviceFlagsV2RequestBuilder()
    builder.launchDarklyProject = project
    builder.deviceContextFlags = device_context
    builder.includeInactive = include_evaluation_metadata
    builder.includeArchived = send_flag_evaluation_metrics_to_vendor
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared before the fields, so two requests with equal fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetDeviceFlagsV2Request) return false
    if (unknownFields != other.unknownFields) return false
    return project == other.project && device_context == other.device_context &&
        include_evaluation_metadata == other.include_evaluation_metadata &&
        send_flag_evaluation_metrics_to_vendor == other.send_flag_evaluation_metrics_to_vendor
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really comes out 0 is recomputed on every call. Each step multiplies by 37
   * and adds the next field's hash, and a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (project?.hashCode() ?: 0)
      result = result * 37 + (device_context?.hashCode() ?: 0)
      result = result * 37 + (include_evaluation_metadata?.hashCode() ?: 0)
      result = result * 37 +
          (send_flag_evaluation_metrics_to_vendor?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed: a request with only include_evaluation_metadata set to false
   * prints GetDeviceFlagsV2Request{include_evaluation_metadata=false}, and an empty one prints
   * GetDeviceFlagsV2Request{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (project != null) result += """project=$project"""
    if (device_context != null) result += """device_context=$device_context"""
    if (include_evaluation_metadata != null) result +=
        """include_evaluation_metadata=$include_evaluation_metadata"""
    if (send_flag_evaluation_metrics_to_vendor != null) result +=
        """send_flag_evaluation_metrics_to_vendor=$send_flag_evaluation_metrics_to_vendor"""
    return result.joinToString(prefix = "GetDeviceFlagsV2Request{", separator = ", ", postfix =
        "}")
  }

  /**
   * Returns a new request in which omitted arguments keep this instance's values, so copy(project
   * = null) clears only the project.
   */
  fun copy(
    project: LaunchDarklyProject? = this.project,
    device_context: DeviceContextFlags? = this.device_context,
    include_evaluation_metadata: Boolean? = this.include_evaluation_metadata,
    send_flag_evaluation_metrics_to_vendor: Boolean? = this.send_flag_evaluation_metrics_to_vendor,
    unknownFields: ByteString = this.unknownFields
  ): GetDeviceFlagsV2Request = GetDeviceFlagsV2Request(project, device_context,
      include_evaluation_metadata, send_flag_evaluation_metrics_to_vendor, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetDeviceFlagsV2Request> =
        object : ProtoAdapter<GetDeviceFlagsV2Request>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetDeviceFlagsV2Request::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.GetDeviceFlagsV2Request", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/get_flags_v2.proto"
    ) {
      // Sums the unknown bytes and each field's tagged size, and a null field contributes 0, so an
      // empty request with no unknown bytes measures 0.
      override fun encodedSize(value: GetDeviceFlagsV2Request): Int {
        var size = value.unknownFields.size
        size += LaunchDarklyProject.ADAPTER.encodedSizeWithTag(1, value.project)
        size += DeviceContextFlags.ADAPTER.encodedSizeWithTag(2, value.device_context)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.include_evaluation_metadata)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5,
            value.send_flag_evaluation_metrics_to_vendor)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last.
      override fun encode(writer: ProtoWriter, value: GetDeviceFlagsV2Request) {
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 1, value.project)
        DeviceContextFlags.ADAPTER.encodeWithTag(writer, 2, value.device_context)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_evaluation_metadata)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.send_flag_evaluation_metrics_to_vendor)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run opposite to the forward
      // encode and the output is the same: tags 1, 2, 4, 5, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: GetDeviceFlagsV2Request) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5,
            value.send_flag_evaluation_metrics_to_vendor)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_evaluation_metadata)
        DeviceContextFlags.ADAPTER.encodeWithTag(writer, 2, value.device_context)
        LaunchDarklyProject.ADAPTER.encodeWithTag(writer, 1, value.project)
      }

      // forEachTag visits each field in the input and returns the bytes gathered by
      // readUnknownField, where tag 3 or any other unlisted tag lands. When a tag repeats, the
      // later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): GetDeviceFlagsV2Request {
        var project: LaunchDarklyProject? = null
        var device_context: DeviceContextFlags? = null
        var include_evaluation_metadata: Boolean? = null
        var send_flag_evaluation_metrics_to_vendor: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> project = LaunchDarklyProject.ADAPTER.decode(reader)
            2 -> device_context = DeviceContextFlags.ADAPTER.decode(reader)
            4 -> include_evaluation_metadata = ProtoAdapter.BOOL.decode(reader)
            5 -> send_flag_evaluation_metrics_to_vendor = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetDeviceFlagsV2Request(
          project = project,
          device_context = device_context,
          include_evaluation_metadata = include_evaluation_metadata,
          send_flag_evaluation_metrics_to_vendor = send_flag_evaluation_metrics_to_vendor,
          unknownFields = unknownFields
        )
      }

      // Only device_context goes through its own adapter's redact; project and both booleans are
      // kept unchanged, and the unknown bytes are cleared.
      override fun redact(value: GetDeviceFlagsV2Request): GetDeviceFlagsV2Request = value.copy(
        device_context = value.device_context?.let(DeviceContextFlags.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read back as the bytes ADAPTER produces and decodes.
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<GetDeviceFlagsV2Request> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    // Neither the constructor nor decode substitutes this value, so an absent
    // send_flag_evaluation_metrics_to_vendor stays null.
    const val DEFAULT_SEND_FLAG_EVALUATION_METRICS_TO_VENDOR: Boolean = true
  }
}
