/*
 * Represents an unknown reason as a message with no declared fields. Decoding routes every tag
 * into unknownFields, encoding writes those bytes back verbatim, and CREATOR builds Android
 * parcels from the same ADAPTER.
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
import unnamed.ReasonUnknownBuilder

/**
 * General data structure to hold information about unknown reason code and reason.
 */
class ReasonUnknown(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReasonUnknown, ReasonUnknownBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): ReasonUnknownBuilder {
    val builder = ReasonUnknownBuilder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, equality depends only on the byte-for-byte match of the preserved
   * unknown data.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReasonUnknown) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is recomputed from unknownFields on each call and never stored.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ReasonUnknown{}"

  fun copy(unknownFields: ByteString = this.unknownFields): ReasonUnknown =
      ReasonUnknown(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReasonUnknown> = object : ProtoAdapter<ReasonUnknown>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReasonUnknown::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.ReasonUnknown", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/success_evaluation_reason.proto"
    ) {
      override fun encodedSize(value: ReasonUnknown): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReasonUnknown) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ReasonUnknown) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReasonUnknown {
        // Any tag is accepted and kept, so an empty input produces an instance with empty
        // unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ReasonUnknown(
          unknownFields = unknownFields
        )
      }

      // Redaction empties the unknown bytes, so every redacted instance equals ReasonUnknown().
      override fun redact(value: ReasonUnknown): ReasonUnknown = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
    @JvmField
    val CREATOR: Parcelable.Creator<ReasonUnknown> = AndroidMessage.newCreator(ADAPTER)
  }
}
