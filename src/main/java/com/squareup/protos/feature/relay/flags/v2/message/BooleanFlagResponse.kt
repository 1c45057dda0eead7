/*
 * Holds one evaluated boolean flag result as an immutable Wire protobuf message: an optional
 * status, the flag key, the boolean value, the flag's configuration and evaluation metadata, plus
 * any unknown bytes kept from decoding. Encoding, decoding and parcelling all go through the
 * companion ADAPTER. newBuilder and copy rebuild the message from its current values. equals and
 * hashCode cover all five fields plus the unknown bytes.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.BooleanFlagResponseBuilder
import unnamed.BooleanFlagResponseAdapter

/**
 * Every field is nullable and defaults to null, so a message with no fields set is valid;
 * unknownFields defaults to empty bytes.
 */
class BooleanFlagResponse(
  status: Status? = null,
  flag_key: String? = null,
  value_: Boolean? = null,
  flag_config: FlagConfigResponse? = null,
  evaluation_metadata: EvaluationMetadata? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BooleanFlagResponse, BooleanFlagResponseBuilder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.Status#ADAPTER",
    schemaIndex = 0
  )
  val status: Status? = status

  /**
   * Key of the flag that was evaluated
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  val flag_key: String? = flag_key

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    declaredName = "value",
    schemaIndex = 2
  )
  /**
   * The schema name of this field is value (declaredName), while the Kotlin property carries a
   * trailing underscore; newBuilder maps it to the builder's value property.
   */
  val value_: Boolean? = value_

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse#ADAPTER",
    schemaIndex = 3
  )
  val flag_config: FlagConfigResponse? = flag_config

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata#ADAPTER",
    schemaIndex = 4
  )
  val evaluation_metadata: EvaluationMetadata? = evaluation_metadata

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers, who use copy instead. Each field is copied into the builder under
   * its camel-case name, and unknownFields is re-attached so a rebuilt message encodes the same
   * unknown bytes.
   */
  override fun newBuilder(): BooleanFlagResponseBuilder {
      val builder = BooleanFlagResponseBuilder()
    builder.status = status
    builder.flagKey = flag_key
    builder.value = value_
    builder.flagConfig = flag_config
    builder.evaluationMetadata = evaluation_metadata
      builder.addUnknownFields(unknownFields)
      return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BooleanFlagResponse) return false
    // Unknown bytes count toward equality, so two responses with identical known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (flag_key != other.flag_key) return false
    if (value_ != other.value_) return false
    if (flag_config != other.flag_config) return false
    if (evaluation_metadata != other.evaluation_metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // Reuses the value cached in the inherited hashCode field, where 0 means not yet computed, so
    // a message whose hash really is 0 recomputes on every call. Null fields contribute 0: with
    // all five null, the result is unknownFields.hashCode() multiplied by 37 five times.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + flag_key.hashCode()
      result = result * 37 + value_.hashCode()
      result = result * 37 + flag_config.hashCode()
      result = result * 37 + evaluation_metadata.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, so an empty response prints as BooleanFlagResponse{}. flag_key
    // goes through Wire's sanitize before it is printed.
    if (status != null) result += """status=$status"""
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (value_ != null) result += """value_=$value_"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    if (evaluation_metadata != null) result += """evaluation_metadata=$evaluation_metadata"""
    return result.joinToString(prefix = "BooleanFlagResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    status: Status? = this.status,
    flag_key: String? = this.flag_key,
    value_: Boolean? = this.value_,
    flag_config: FlagConfigResponse? = this.flag_config,
    evaluation_metadata: EvaluationMetadata? = this.evaluation_metadata,
    unknownFields: ByteString = this.unknownFields
  ): BooleanFlagResponse = BooleanFlagResponse(status, flag_key, value_, flag_config, evaluation_metadata, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // The single adapter for wire encoding and decoding of this type, declared as proto2 with its
    // type URL and source .proto path. CREATOR below is built from it, so parcelling shares the
    // same encoding.
    @JvmField
    val ADAPTER: ProtoAdapter<BooleanFlagResponse> = BooleanFlagResponseAdapter(FieldEncoding.LENGTH_DELIMITED, BooleanFlagResponse::class, "type.googleapis.com/squareup.feature.relay.flags.v2.message.BooleanFlagResponse", Syntax.PROTO_2, null, "squareup/feature/relay/flags/v2/message/flag_groups.proto")

    @JvmField
    val CREATOR: Parcelable.Creator<BooleanFlagResponse> = newCreator(ADAPTER)
  }
}
