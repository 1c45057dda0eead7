/*
 * Holds an immutable protobuf message with two optional fields: a user context type and a mobile
 * device. Encoding, decoding and Parcel transfer all run through the companion ADAPTER, which the
 * superclass receives at construction and CREATOR reuses. newBuilder and copy derive changed
 * instances and leave the original untouched.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.MultipassSessionUserContextAdapter
import unnamed.MultipassSessionUserContextBuilder

class MultipassSessionUserContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.UserContextType#ADAPTER",
    schemaIndex = 0
  )
  val default_type: UserContextType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.SquareMobileDevice#ADAPTER",
    schemaIndex = 1
  )
  val device: SquareMobileDevice? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MultipassSessionUserContext, MultipassSessionUserContextBuilder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes, so tags this class does not model survive a
   * builder round trip.
   */
  override fun newBuilder(): MultipassSessionUserContextBuilder {
    val builder = MultipassSessionUserContextBuilder()
    builder.default_type = default_type
    builder.device = device
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Each parameter defaults to the current value, so copy(device = d) keeps default_type and
   * unknownFields as they are.
   */
  fun copy(
    default_type: UserContextType? = this.default_type,
    device: SquareMobileDevice? = this.device,
    unknownFields: ByteString = this.unknownFields
  ): MultipassSessionUserContext = MultipassSessionUserContext(default_type, device, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultipassSessionUserContext) return false
    // Unknown bytes take part in equality, so two messages with equal fields but different
    // unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (default_type != other.default_type) return false
    if (device != other.device) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the inherited cache as unset, so a hash that computes to zero is recomputed on
    // each call. With unknown-bytes hash u, no type and device hash d, the result is
    // (u*37+0)*37+d.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (default_type?.hashCode() ?: 0)
      result = result * 37 + (device?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (default_type != null) result += """default_type=$default_type"""
    if (device != null) result += """device=$device"""
    return result.joinToString(prefix = "MultipassSessionUserContext{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MultipassSessionUserContext> = MultipassSessionUserContextAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      MultipassSessionUserContext::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.MultipassSessionUserContext",
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<MultipassSessionUserContext> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID = 0L
  }
}
