/*
 * Carries the name of a failed prerequisite as an immutable protobuf message whose schema lives in
 * success_evaluation_reason.proto. All wire and Parcel conversion goes through the companion
 * ADAPTER. newBuilder, copy, equals, hashCode and toString treat prerequisite_name and the
 * retained unknown bytes as the message's whole state.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.ReasonFailedPrerequisiteAdapter
import unnamed.ReasonFailedPrerequisiteBuilder

class ReasonFailedPrerequisite(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val prerequisite_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReasonFailedPrerequisite, ReasonFailedPrerequisiteBuilder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): ReasonFailedPrerequisiteBuilder {
    val builder = ReasonFailedPrerequisiteBuilder()
    builder.prerequisite_name = prerequisite_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Omitting an argument keeps the current value, so copy() yields an equal but distinct instance.
   */
  fun copy(prerequisite_name: String? = this.prerequisite_name, unknownFields: ByteString =
      this.unknownFields): ReasonFailedPrerequisite =
      ReasonFailedPrerequisite(prerequisite_name, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReasonFailedPrerequisite) return false
    // Comparing unknown bytes first makes messages decoded from different payloads unequal even
    // when prerequisite_name matches.
    if (unknownFields != other.unknownFields) return false
    if (prerequisite_name != other.prerequisite_name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Caching relies on zero meaning not yet computed, so a hash that evaluates to zero is
    // recomputed on each call rather than being wrong.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (prerequisite_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With prerequisite_name = null the output is ReasonFailedPrerequisite{}; otherwise the single
    // entry is joined between the braces.
    if (prerequisite_name != null) result +=
        """prerequisite_name=${sanitize(prerequisite_name)}"""
    return result.joinToString(prefix = "ReasonFailedPrerequisite{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReasonFailedPrerequisite> = ReasonFailedPrerequisiteAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      ReasonFailedPrerequisite::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.ReasonFailedPrerequisite",
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/success_evaluation_reason.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<ReasonFailedPrerequisite> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID = 0L
  }
}
