/*
 * Represents an override match as a message that has no declared fields. Its whole content is
 * whatever unknown-field bytes it was decoded with or given. ADAPTER reads every tag as unknown
 * and writes those bytes back unchanged, and CREATOR reuses ADAPTER for Android parcels.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import unnamed.ReasonMatchedTargetOverrideBuilder

/**
 * rule match resulting in an override.
 */
class ReasonMatchedTargetOverride(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReasonMatchedTargetOverride, ReasonMatchedTargetOverrideBuilder>(ADAPTER,
    unknownFields) {
  /**
   * The builder carries only the unknown bytes, because there are no declared fields to copy.
   */
  override fun newBuilder(): ReasonMatchedTargetOverrideBuilder {
    val builder = ReasonMatchedTargetOverrideBuilder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReasonMatchedTargetOverride) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is computed directly from unknownFields on each call rather than cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The output is fixed because no declared fields exist, so unknown bytes never show up here.
   */
  override fun toString(): String = "ReasonMatchedTargetOverride{}"

  fun copy(unknownFields: ByteString = this.unknownFields): ReasonMatchedTargetOverride =
      ReasonMatchedTargetOverride(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReasonMatchedTargetOverride> = object :
        ProtoAdapter<ReasonMatchedTargetOverride>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReasonMatchedTargetOverride::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.ReasonMatchedTargetOverride", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/success_evaluation_reason.proto"
    ) {
      // The size is exactly the length of the preserved bytes, which is 0 for a default instance.
      override fun encodedSize(value: ReasonMatchedTargetOverride): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReasonMatchedTargetOverride) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single chunk to write, the forward and reverse encoders produce identical output.
      override fun encode(writer: ReverseProtoWriter, value: ReasonMatchedTargetOverride) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag goes to readUnknownField, so all incoming content ends up in unknownFields.
      override fun decode(reader: ProtoReader): ReasonMatchedTargetOverride {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ReasonMatchedTargetOverride(
          unknownFields = unknownFields
        )
      }

      // The result always equals a default instance, because removing the unknown bytes leaves
      // nothing.
      override fun redact(value: ReasonMatchedTargetOverride): ReasonMatchedTargetOverride =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
    @JvmField
    val CREATOR: Parcelable.Creator<ReasonMatchedTargetOverride> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
