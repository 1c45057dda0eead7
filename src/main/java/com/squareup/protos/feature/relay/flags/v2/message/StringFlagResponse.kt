/*
 * Holds a flag response with a string value as an immutable Wire proto2 message with five optional
 * fields and any unknown fields that came with it. The companion's ADAPTER encodes and decodes it,
 * and CREATOR builds Parcelable support on that same adapter. newBuilder and copy are the two ways
 * to derive a changed instance. equals, hashCode and toString all cover the same five fields plus
 * the unknown fields.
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
import unnamed.StringFlagResponseAdapter
import unnamed.StringFlagResponseBuilder

/**
 * Every field is nullable and defaults to null, so an instance with no arguments is a valid empty
 * message. Any unknown fields are passed to AndroidMessage, so they stay with the message and are
 * written back out when it is encoded.
 */
public class StringFlagResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.Status#ADAPTER",
    schemaIndex = 0,
  )
  public val status: Status? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1,
  )
  public val flag_key: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "value",
    schemaIndex = 2,
  )
  public val value_: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse#ADAPTER",
    schemaIndex = 3,
  )
  public val flag_config: FlagConfigResponse? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata#ADAPTER",
    schemaIndex = 4,
  )
  public val evaluation_metadata: EvaluationMetadata? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StringFlagResponse, StringFlagResponseBuilder>(ADAPTER, unknownFields) {
  /**
   * Returns a fresh builder loaded with this message's fields and unknown fields. Changing the
   * builder never changes this instance.
   */
  public override fun newBuilder(): StringFlagResponseBuilder {
    val builder = StringFlagResponseBuilder()
    builder.status = status
    builder.value = flag_key
    builder.variant = value_
    builder.flagConfig = flag_config
    builder.metadata = evaluation_metadata
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality. Two messages with the same five fields but different
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringFlagResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (flag_key != other.flag_key) return false
    if (value_ != other.value_) return false
    if (flag_config != other.flag_config) return false
    if (evaluation_metadata != other.evaluation_metadata) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. A hash
   * that really works out to 0 is recomputed on each call. Each null field adds 0, so with all
   * five fields null the result is the unknown-fields hash times 37 five times, with Int overflow.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (flag_key?.hashCode() ?: 0)
      result = result * 37 + (value_?.hashCode() ?: 0)
      result = result * 37 + (flag_config?.hashCode() ?: 0)
      result = result * 37 + (evaluation_metadata?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and the two strings pass through sanitize. An empty message
   * prints as StringFlagResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (value_ != null) result += """value_=${sanitize(value_)}"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    if (evaluation_metadata != null) result += """evaluation_metadata=$evaluation_metadata"""
    return result.joinToString(prefix = "StringFlagResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(status = s) changes only status and
   * keeps the unknown fields.
   */
  public fun copy(
    status: Status? = this.status,
    flag_key: String? = this.flag_key,
    value_: String? = this.value_,
    flag_config: FlagConfigResponse? = this.flag_config,
    evaluation_metadata: EvaluationMetadata? = this.evaluation_metadata,
    unknownFields: ByteString = this.unknownFields,
  ): StringFlagResponse = StringFlagResponse(status, flag_key, value_, flag_config, evaluation_metadata,
      unknownFields)

  public companion object {
    // The adapter is built with length-delimited encoding, the proto2 syntax and a null identity
    // value, and it carries the type URL and the source .proto path.
    @JvmField
    public val ADAPTER: ProtoAdapter<StringFlagResponse> = StringFlagResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      StringFlagResponse::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.StringFlagResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    )

    // Parcelling goes through ADAPTER, so the parcel holds the message's proto encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<StringFlagResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
