// Stand-in for the Tap to Pay service's contactless result message (an older Stripe Terminal than the served
// 6.0.0, which has no such message). The tree's simulated collect response only carries it through its ADAPTER
// and reads none of its fields, so it holds none: what it gets is kept as unknown fields.
package com.stripe.cots.aidlservice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class CotsContactlessResult(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CotsContactlessResult, Nothing>(ADAPTER, unknownFields) {
  @Deprecated("Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build")

  override fun equals(other: Any?): Boolean = other is CotsContactlessResult && unknownFields == other.unknownFields

  override fun hashCode(): Int = unknownFields.hashCode()

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CotsContactlessResult> = object : ProtoAdapter<CotsContactlessResult>(
      FieldEncoding.LENGTH_DELIMITED, CotsContactlessResult::class,
      "type.googleapis.com/com.stripe.cots.aidlservice.CotsContactlessResult", Syntax.PROTO_3, null, null
    ) {
      override fun encodedSize(value: CotsContactlessResult): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: CotsContactlessResult) = writer.writeBytes(value.unknownFields)

      override fun decode(reader: ProtoReader): CotsContactlessResult =
        CotsContactlessResult(reader.forEachTag(reader::readUnknownField))

      override fun redact(value: CotsContactlessResult): CotsContactlessResult = CotsContactlessResult()
    }
  }
}
