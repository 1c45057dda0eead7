/*
 * Holds one flag answer whose value is text, as an immutable proto2 message with optional status,
 * flag key, value, config and evaluation metadata, plus preserved unknown fields. It matches
 * IntFlagResponse tag for tag, except that value_ is a String and is therefore also sanitized when
 * printed. The companion's ADAPTER does the wire encoding and CREATOR parcels through it.
 * newBuilder, copy, equals, hashCode and toString all cover the same five fields.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import unnamed.JsonFlagResponseAdapter
import unnamed.JsonFlagResponseBuilder

/**
 * Tag 3 keeps the schema name "value" through declaredName and is read with the STRING adapter.
 * The value therefore arrives as a single string that this class does not parse.
 */
public class JsonFlagResponse(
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
) : AndroidMessage<JsonFlagResponse, JsonFlagResponseBuilder>(ADAPTER, unknownFields) {
  /**
   * Copying unknownFields in means a rebuilt message still keeps tags not declared here.
   */
  public override fun newBuilder(): JsonFlagResponseBuilder = JsonFlagResponseBuilder().apply {
    status = this@JsonFlagResponse.status
    flag_key = this@JsonFlagResponse.flag_key
    value_ = this@JsonFlagResponse.value_
    flag_config = this@JsonFlagResponse.flag_config
    evaluation_metadata = this@JsonFlagResponse.evaluation_metadata
    addUnknownFields(unknownFields)
  }

  /**
   * Omitted arguments fall back to this message's values, so copy(status = s) gives a new message
   * that differs only in tag 1.
   */
  public fun copy(
    status: Status? = this.status,
    flag_key: String? = this.flag_key,
    value_: String? = this.value_,
    flag_config: FlagConfigResponse? = this.flag_config,
    evaluation_metadata: EvaluationMetadata? = this.evaluation_metadata,
    unknownFields: ByteString = this.unknownFields,
  ): JsonFlagResponse = JsonFlagResponse(status, flag_key, value_, flag_config, evaluation_metadata,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is JsonFlagResponse) return false
    // Unread bytes are compared first, so messages decoded from inputs with different extra tags
    // never compare equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (flag_key != other.flag_key) return false
    if (value_ != other.value_) return false
    if (flag_config != other.flag_config) return false
    if (evaluation_metadata != other.evaluation_metadata) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is stored in the base class field on the first call and reused afterwards, which
    // relies on every field here being a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The fold runs over unknown fields and then tags 1 to 5, multiplying by 37 each time. For
      // example, an all-null message hashes to the unknown-fields hash times 37 to the fifth
      // power, with Int overflow wrapping.
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (flag_key?.hashCode() ?: 0)
      result = result * 37 + (value_?.hashCode() ?: 0)
      result = result * 37 + (flag_config?.hashCode() ?: 0)
      result = result * 37 + (evaluation_metadata?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    // Both string fields go through sanitize, whereas IntFlagResponse prints its int value
    // directly. A message with only status set prints just JsonFlagResponse{status=...}.
    if (value_ != null) result += """value_=${sanitize(value_)}"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    if (evaluation_metadata != null) result += """evaluation_metadata=$evaluation_metadata"""
    return result.joinToString(prefix = "JsonFlagResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * ADAPTER is declared before CREATOR because companion initializers run top to bottom and
     * CREATOR reads ADAPTER when it is built.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<JsonFlagResponse> = JsonFlagResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      JsonFlagResponse::class,
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.JsonFlagResponse",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<JsonFlagResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
