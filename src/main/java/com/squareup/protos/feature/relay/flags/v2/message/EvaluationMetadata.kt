/*
 * Holds an immutable proto2 message with an optional evaluation reason (tag 1) and a repeated list
 * of prerequisites (tag 2), plus any unknown fields kept from decoding. Encoding and decoding go
 * through the companion ADAPTER, which the base AndroidMessage receives at construction, and
 * CREATOR builds Parcelable support from that same adapter. newBuilder and copy move values
 * between the message and its other forms, while equals, hashCode and toString cover the same
 * three pieces of state.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.flagmetricsexp.message.EvaluationReason
import com.squareup.protos.flagmetricsexp.message.Prerequisite
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString
import unnamed.EvaluationMetadataAdapter
import unnamed.EvaluationMetadataBuilder

public class EvaluationMetadata(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.flagmetricsexp.message.EvaluationReason#ADAPTER",
    schemaIndex = 0
  )
  public val evaluation_reason: EvaluationReason? = null,
  prerequisites: List<Prerequisite> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EvaluationMetadata,
    EvaluationMetadataBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.flagmetricsexp.message.Prerequisite#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  /**
   * The constructor parameter is passed through immutableCopyOf under the field name. Every other
   * member reads this property, not the parameter.
   */
  public val prerequisites: List<Prerequisite> = immutableCopyOf("prerequisites", prerequisites)

  override fun newBuilder(): EvaluationMetadataBuilder {
    val builder = EvaluationMetadataBuilder()
    builder.prerequisites = emptyList()
    builder.evaluation_reason = evaluation_reason
    builder.prerequisites = prerequisites
    // Unknown fields are carried over so that re-encoding from the builder keeps bytes this schema
    // did not recognise.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EvaluationMetadata) return false
    // Unknown fields are compared first, so two messages with equal reason and prerequisites still
    // differ if the unrecognised bytes they kept differ.
    if (unknownFields != other.unknownFields) return false
    if (evaluation_reason != other.evaluation_reason) return false
    if (prerequisites != other.prerequisites) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached; 0 means it has not been computed yet.
    var result = super.hashCode
    // A hash that really works out to 0 looks the same as "not computed", so it is recomputed on
    // each call, though the result is still correct. Each step is result*37 + next in wrapping Int
    // arithmetic. For example, with an unknownFields hash of 2 and no reason, 2*37+0 = 74, then
    // 74*37 + the prerequisites hash.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (evaluation_reason?.hashCode() ?: 0)
      result = result * 37 + prerequisites.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (evaluation_reason != null) result += """evaluation_reason=$evaluation_reason"""
    // Null and empty fields are left out, so a message with nothing set prints as
    // EvaluationMetadata{}.
    if (prerequisites.isNotEmpty()) result += """prerequisites=$prerequisites"""
    return result.joinToString(prefix = "EvaluationMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    evaluation_reason: EvaluationReason? = this.evaluation_reason,
    prerequisites: List<Prerequisite> = this.prerequisites,
    unknownFields: ByteString = this.unknownFields
  ): EvaluationMetadata = EvaluationMetadata(evaluation_reason, prerequisites, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<EvaluationMetadata> =
        EvaluationMetadataAdapter(FieldEncoding.LENGTH_DELIMITED,
        EvaluationMetadata::class, "type.googleapis.com/squareup.feature.relay.flags.v2.message.EvaluationMetadata",
        Syntax.PROTO_2, null,
        "squareup/feature/relay/flags/v2/message/flag_groups.proto")

    @JvmField
    public val CREATOR: Parcelable.Creator<EvaluationMetadata> = AndroidMessage.newCreator(ADAPTER)
  }
}
