/*
 * Holds a protobuf message that pairs an optional device context with optional flag groups, and
 * converts it to and from wire bytes and Android parcels. The context is either a mobile device or
 * a browser, never both. Instances are immutable. newBuilder and copy derive changed instances,
 * and both go back through the constructor, so the one-of check runs again. The companion ADAPTER
 * sizes, encodes, decodes and redacts by handing each field to the nested type's own adapter, and
 * keeps bytes under unrecognized tags in unknownFields so they are written back out.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.SquareBrowser
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * Tags run 1, 3, 2 in declaration order. The two context members use tags 1 and 3 and flag_groups
 * uses tag 2, and every adapter method below follows declaration order rather than tag order.
 */
public class DeviceFlagsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.SquareMobileDevice#ADAPTER",
    oneofName = "context",
    schemaIndex = 0,
  )
  public val square_mobile_device: SquareMobileDevice? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.feature.relay.flags.message.SquareBrowser#ADAPTER",
    oneofName = "context",
    schemaIndex = 1,
  )
  public val square_browser: SquareBrowser? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.FlagGroupsResponse#ADAPTER",
    schemaIndex = 2,
  )
  public val flag_groups: FlagGroupsResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DeviceFlagsResponse, DeviceFlagsResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Runs on every construction, including decode, build and copy. A decoded payload that carries
   * both tag 1 and tag 3 therefore fails with IllegalArgumentException.
   */
  init {
    // square_mobile_device and square_browser share the "context" oneof
    require(countNonNull(square_mobile_device, square_browser) <= 1) {
      "At most one of square_mobile_device, square_browser may be non-null"
    }
  }

  /**
   * Both context fields are assigned directly rather than through their setters, so neither clears
   * the other. The pair is still valid because this instance already passed the check.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.square_mobile_device = square_mobile_device
    builder.square_browser = square_browser
    builder.flag_groups = flag_groups
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    square_mobile_device: SquareMobileDevice? = this.square_mobile_device,
    square_browser: SquareBrowser? = this.square_browser,
    flag_groups: FlagGroupsResponse? = this.flag_groups,
    unknownFields: ByteString = this.unknownFields,
  ): DeviceFlagsResponse =
      DeviceFlagsResponse(square_mobile_device, square_browser, flag_groups, unknownFields)

  /**
   * Unknown bytes take part in equality. Two messages with the same known fields but different
   * preserved unknown bytes compare unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceFlagsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (square_mobile_device != other.square_mobile_device) return false
    if (square_browser != other.square_browser) return false
    if (flag_groups != other.flag_groups) return false
    return true
  }

  /**
   * The hash is cached in the base class slot, where 0 means not yet computed, so a result that
   * happens to be 0 is recomputed on every call. Each step is result * 37 plus the next field's
   * hash, with 0 for null.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (square_mobile_device?.hashCode() ?: 0)
      result = result * 37 + (square_browser?.hashCode() ?: 0)
      result = result * 37 + (flag_groups?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (square_mobile_device != null) result += """square_mobile_device=$square_mobile_device"""
    if (square_browser != null) result += """square_browser=$square_browser"""
    if (flag_groups != null) result += """flag_groups=$flag_groups"""
    return result.joinToString(prefix = "DeviceFlagsResponse{", separator = ", ", postfix = "}")
  }

  public class Builder : Message.Builder<DeviceFlagsResponse, Builder>() {
    @JvmField
    public var square_mobile_device: SquareMobileDevice? = null

    @JvmField
    public var square_browser: SquareBrowser? = null

    @JvmField
    public var flag_groups: FlagGroupsResponse? = null

    /**
     * Setting one context member clears the other, so the last call wins: square_browser(b) then
     * square_mobile_device(m) leaves only m. Writing the public fields directly skips this
     * clearing, and build then throws if both are set.
     */
    public fun square_mobile_device(square_mobile_device: SquareMobileDevice?): Builder {
      this.square_mobile_device = square_mobile_device
      this.square_browser = null
      return this
    }

    public fun square_browser(square_browser: SquareBrowser?): Builder {
      this.square_browser = square_browser
      this.square_mobile_device = null
      return this
    }

    public fun flag_groups(flag_groups: FlagGroupsResponse?): Builder {
      this.flag_groups = flag_groups
      return this
    }

    public override fun build(): DeviceFlagsResponse = DeviceFlagsResponse(
      square_mobile_device = square_mobile_device,
      square_browser = square_browser,
      flag_groups = flag_groups,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceFlagsResponse> = object :
        ProtoAdapter<DeviceFlagsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceFlagsResponse::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.DeviceFlagsResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/get_flags_v2.proto"
    ) {
      // Null members add 0 bytes, so an empty message with no unknown bytes has size 0. This total
      // must match what encode writes.
      public override fun encodedSize(value: DeviceFlagsResponse): Int {
        var size = value.unknownFields.size
        size += SquareMobileDevice.ADAPTER.encodedSizeWithTag(1, value.square_mobile_device)
        size += SquareBrowser.ADAPTER.encodedSizeWithTag(3, value.square_browser)
        size += FlagGroupsResponse.ADAPTER.encodedSizeWithTag(2, value.flag_groups)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: DeviceFlagsResponse) {
        SquareMobileDevice.ADAPTER.encodeWithTag(writer, 1, value.square_mobile_device)
        SquareBrowser.ADAPTER.encodeWithTag(writer, 3, value.square_browser)
        FlagGroupsResponse.ADAPTER.encodeWithTag(writer, 2, value.flag_groups)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so the steps run backwards and the final bytes
      // match the forward encode: fields 1, 3, 2, then unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, value: DeviceFlagsResponse) {
        writer.writeBytes(value.unknownFields)
        FlagGroupsResponse.ADAPTER.encodeWithTag(writer, 2, value.flag_groups)
        SquareBrowser.ADAPTER.encodeWithTag(writer, 3, value.square_browser)
        SquareMobileDevice.ADAPTER.encodeWithTag(writer, 1, value.square_mobile_device)
      }

      public override fun decode(reader: ProtoReader): DeviceFlagsResponse {
        var square_mobile_device: SquareMobileDevice? = null
        var square_browser: SquareBrowser? = null
        var flag_groups: FlagGroupsResponse? = null
        // forEachTag reads tags to the end of this message and returns everything passed to
        // readUnknownField or addUnknownField as one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the local, so the last occurrence wins. If the nested
            // decode throws EnumConstantNotFoundException, the reported number is kept as a varint
            // unknown field under this same tag and the member keeps its earlier value.
            1 -> {
              try {
                square_mobile_device = SquareMobileDevice.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            }
            3 -> {
              try {
                square_browser = SquareBrowser.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            }
            2 -> {
              try {
                flag_groups = FlagGroupsResponse.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceFlagsResponse(
          square_mobile_device = square_mobile_device,
          square_browser = square_browser,
          flag_groups = flag_groups,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is replaced by its adapter's redacted form, null members stay
      // null, and all unknown bytes are dropped.
      public override fun redact(value: DeviceFlagsResponse): DeviceFlagsResponse = value.copy(
        square_mobile_device = value.square_mobile_device?.let(SquareMobileDevice.ADAPTER::redact),
        square_browser = value.square_browser?.let(SquareBrowser.ADAPTER::redact),
        flag_groups = value.flag_groups?.let(FlagGroupsResponse.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<DeviceFlagsResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
