/*
 * Represents a protobuf message with no declared fields, so an instance carries only the unknown
 * bytes it was decoded with. Those bytes alone decide equality and hashing, while ADAPTER and
 * CREATOR handle encoding and Parcel transfer.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import unnamed.ReasonFallthroughToDefaultRuleAdapter
import unnamed.ReasonFallthroughToDefaultRuleBuilder

class ReasonFallthroughToDefaultRule(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReasonFallthroughToDefaultRule, ReasonFallthroughToDefaultRuleBuilder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): ReasonFallthroughToDefaultRuleBuilder {
    val builder = ReasonFallthroughToDefaultRuleBuilder()
    // Only unknown bytes exist to carry over, so a rebuilt message still re-encodes any tags it
    // did not recognise.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(unknownFields: ByteString = this.unknownFields): ReasonFallthroughToDefaultRule =
      ReasonFallthroughToDefaultRule(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReasonFallthroughToDefaultRule) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * No cache is used here; hashing the unknown bytes directly stays consistent with equals, which
   * compares nothing else.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is constant, so instances with different unknown bytes print alike even though equals
   * tells them apart.
   */
  override fun toString(): String = "ReasonFallthroughToDefaultRule{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReasonFallthroughToDefaultRule> = ReasonFallthroughToDefaultRuleAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      ReasonFallthroughToDefaultRule::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.ReasonFallthroughToDefaultRule",
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/success_evaluation_reason.proto"
    ) as ProtoAdapter<ReasonFallthroughToDefaultRule>

    @JvmField
    val CREATOR: Parcelable.Creator<ReasonFallthroughToDefaultRule> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID = 0L
  }
}
