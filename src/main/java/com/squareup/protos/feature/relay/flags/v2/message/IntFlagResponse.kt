/*
 * Holds one integer flag answer as an immutable proto2 message. It has five optional fields
 * (status, flag key, int value, config and evaluation metadata) and keeps any bytes it did not
 * read as unknown fields. The companion's ADAPTER encodes and decodes the message, and CREATOR
 * lets Android parcel it through that same adapter. newBuilder and copy both give edited versions
 * and leave this instance unchanged, while equals, hashCode and toString all look at the same five
 * fields.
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
import unnamed.IntFlagResponseAdapter
import unnamed.IntFlagResponseBuilder

/**
 * Every field defaults to null, which means the field is absent on the wire. The tag-3 field
 * records its schema name "value" through declaredName, while the Kotlin property is named value_.
 */
public class IntFlagResponse(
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
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    declaredName = "value",
    schemaIndex = 2,
  )
  public val value_: Int? = null,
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
) : AndroidMessage<IntFlagResponse, IntFlagResponseBuilder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried over as well, so an edit made through the builder still keeps tags
   * this class does not model.
   */
  public override fun newBuilder(): IntFlagResponseBuilder = IntFlagResponseBuilder().apply {
    status = this@IntFlagResponse.status
    flag_key = this@IntFlagResponse.flag_key
    value_ = this@IntFlagResponse.value_
    flag_config = this@IntFlagResponse.flag_config
    evaluation_metadata = this@IntFlagResponse.evaluation_metadata
    addUnknownFields(unknownFields)
  }

  public fun copy(
    status: Status? = this.status,
    flag_key: String? = this.flag_key,
    value_: Int? = this.value_,
    flag_config: FlagConfigResponse? = this.flag_config,
    evaluation_metadata: EvaluationMetadata? = this.evaluation_metadata,
    unknownFields: ByteString = this.unknownFields,
  ): IntFlagResponse = IntFlagResponse(status, flag_key, value_, flag_config, evaluation_metadata,
      unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntFlagResponse) return false
    // Unknown fields count toward equality, so two messages with the same five fields but
    // different unread bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (flag_key != other.flag_key) return false
    if (value_ != other.value_) return false
    if (flag_config != other.flag_config) return false
    if (evaluation_metadata != other.evaluation_metadata) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base message's hashCode field, and 0 means it has not been
    // computed yet. A message whose real hash is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding, so a null field adds 0 but still shifts the sum.
      // With all five fields null, the result is the unknown-fields hash times 37 to the fifth
      // power, wrapping on Int overflow.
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
    // Only the string field goes through sanitize, and absent fields are left out. A message
    // holding just value_ = 3 prints IntFlagResponse{value_=3}, and an empty one prints
    // IntFlagResponse{}.
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (value_ != null) result += """value_=$value_"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    if (evaluation_metadata != null) result += """evaluation_metadata=$evaluation_metadata"""
    return result.joinToString(prefix = "IntFlagResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    /**
     * ADAPTER must stay above CREATOR, because companion properties initialize in order and
     * CREATOR is built from ADAPTER.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<IntFlagResponse> = IntFlagResponseAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      IntFlagResponse::class,
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.IntFlagResponse",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<IntFlagResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
