/*
 * Models a field-less protobuf message from success_evaluation_reason.proto whose only state is
 * the unknown bytes kept from decoding, encoded and parcelled through the companion ADAPTER.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import unnamed.ReasonFlagTargetingOffAdapter
import unnamed.ReasonFlagTargetingOffBuilder

class ReasonFlagTargetingOff(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReasonFlagTargetingOff, ReasonFlagTargetingOffBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): ReasonFlagTargetingOffBuilder {
    val builder = ReasonFlagTargetingOffBuilder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Since unknownFields is the only state, copy() with no argument produces an equal instance, and
   * copy(ByteString.EMPTY) drops every retained tag.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): ReasonFlagTargetingOff =
      ReasonFlagTargetingOff(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReasonFlagTargetingOff) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Equal instances share identical unknown bytes, so hashing those bytes directly matches equals
   * without the cached path used by messages with fields.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ReasonFlagTargetingOff{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReasonFlagTargetingOff> = ReasonFlagTargetingOffAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      ReasonFlagTargetingOff::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.ReasonFlagTargetingOff",
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/success_evaluation_reason.proto"
    ) as ProtoAdapter<ReasonFlagTargetingOff>

    @JvmField
    val CREATOR: Parcelable.Creator<ReasonFlagTargetingOff> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Pins the Java serialization id to 0 so that it is not derived from the class's shape.
     */
    private const val serialVersionUID = 0L
  }
}
