/*
 * Holds a protobuf message with five optional fields: a status, a string key, a double value_, a
 * config response and evaluation metadata. It converts this message to and from wire bytes and
 * Android parcels. The companion ADAPTER sizes, encodes and decodes the fields in tag order 1
 * through 5, passing nested members to their own adapters. It keeps bytes under other tags in
 * unknownFields, so they survive a decode and re-encode. Instances are immutable: newBuilder and
 * copy derive changed ones, and redact strips nested messages of redacted content and drops
 * unknown bytes.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The property is value_ while the schema field is value. toString labels it value_.
 */
public class DoubleFlagResponse(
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
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    declaredName = "value",
    schemaIndex = 2,
  )
  public val value_: Double? = null,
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
) : AndroidMessage<DoubleFlagResponse, DoubleFlagResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown bytes are carried into the builder, so a message rebuilt from it re-encodes them
   * unchanged.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.flag_key = flag_key
    builder.value_ = value_
    builder.flag_config = flag_config
    builder.evaluation_metadata = evaluation_metadata
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    status: Status? = this.status,
    flag_key: String? = this.flag_key,
    value_: Double? = this.value_,
    flag_config: FlagConfigResponse? = this.flag_config,
    evaluation_metadata: EvaluationMetadata? = this.evaluation_metadata,
    unknownFields: ByteString = this.unknownFields,
  ): DoubleFlagResponse = DoubleFlagResponse(status, flag_key, value_, flag_config,
      evaluation_metadata, unknownFields)

  /**
   * Unknown bytes are compared first, so two responses that agree on all five fields but carry
   * different unknown bytes are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DoubleFlagResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (flag_key != other.flag_key) return false
    if (value_ != other.value_) return false
    if (flag_config != other.flag_config) return false
    if (evaluation_metadata != other.evaluation_metadata) return false
    return true
  }

  /**
   * Field order matters because each step is result * 37 plus the next hash, so swapping two field
   * values changes the hash. flag_key uses the nullable-receiver hashCode, which is 0 for null. A
   * result of 0 is recomputed on every call instead of being cached.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + flag_key.hashCode()
      result = result * 37 + (value_?.hashCode() ?: 0)
      result = result * 37 + (flag_config?.hashCode() ?: 0)
      result = result * 37 + (evaluation_metadata?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are omitted and the key is sanitized. A message holding only value_ = 1.5 prints
   * as DoubleFlagResponse{value_=1.5}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (flag_key != null) result += """flag_key=${sanitize(flag_key)}"""
    if (value_ != null) result += """value_=$value_"""
    if (flag_config != null) result += """flag_config=$flag_config"""
    if (evaluation_metadata != null) result += """evaluation_metadata=$evaluation_metadata"""
    return result.joinToString(prefix = "DoubleFlagResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Setters only store the value and return this for chaining. No field depends on another, so any
   * combination builds.
   */
  public class Builder : Message.Builder<DoubleFlagResponse, Builder>() {
    @JvmField
    public var status: Status? = null

    @JvmField
    public var flag_key: String? = null

    @JvmField
    public var value_: Double? = null

    @JvmField
    public var flag_config: FlagConfigResponse? = null

    @JvmField
    public var evaluation_metadata: EvaluationMetadata? = null

    public fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    public fun flag_key(flag_key: String?): Builder {
      this.flag_key = flag_key
      return this
    }

    public fun value_(value_: Double?): Builder {
      this.value_ = value_
      return this
    }

    public fun flag_config(flag_config: FlagConfigResponse?): Builder {
      this.flag_config = flag_config
      return this
    }

    public fun evaluation_metadata(evaluation_metadata: EvaluationMetadata?): Builder {
      this.evaluation_metadata = evaluation_metadata
      return this
    }

    public override fun build(): DoubleFlagResponse = DoubleFlagResponse(
      status = status,
      flag_key = flag_key,
      value_ = value_,
      flag_config = flag_config,
      evaluation_metadata = evaluation_metadata,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DoubleFlagResponse> = object :
        ProtoAdapter<DoubleFlagResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DoubleFlagResponse::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.DoubleFlagResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/flag_groups.proto"
    ) {
      // value_ at tag 3 is a fixed 64-bit double, so when present it adds 9 bytes: 1 key byte (3
      // shifted left by 3, OR wire type 1, giving 25) plus 8 data bytes.
      public override fun encodedSize(value: DoubleFlagResponse): Int {
        var size = value.unknownFields.size
        size += Status.ADAPTER.encodedSizeWithTag(1, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.flag_key)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.value_)
        size += FlagConfigResponse.ADAPTER.encodedSizeWithTag(4, value.flag_config)
        size += EvaluationMetadata.ADAPTER.encodedSizeWithTag(5, value.evaluation_metadata)
        return size
      }

      // Fields go out in tag order 1 to 5, followed by the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, value: DoubleFlagResponse) {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.value_)
        FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
        EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run from unknown bytes back to tag 1,
      // and the final byte order matches the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: DoubleFlagResponse) {
        writer.writeBytes(value.unknownFields)
        EvaluationMetadata.ADAPTER.encodeWithTag(writer, 5, value.evaluation_metadata)
        FlagConfigResponse.ADAPTER.encodeWithTag(writer, 4, value.flag_config)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.value_)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flag_key)
        Status.ADAPTER.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): DoubleFlagResponse {
        var status: Status? = null
        var flag_key: String? = null
        var value_: Double? = null
        var flag_config: FlagConfigResponse? = null
        var evaluation_metadata: EvaluationMetadata? = null
        // forEachTag reads to the end of this message and returns everything sent to
        // readUnknownField as the unknown bytes. Each known tag overwrites its local, so a
        // repeated field keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = Status.ADAPTER.decode(reader)
            2 -> flag_key = ProtoAdapter.STRING.decode(reader)
            3 -> value_ = ProtoAdapter.DOUBLE.decode(reader)
            4 -> flag_config = FlagConfigResponse.ADAPTER.decode(reader)
            5 -> evaluation_metadata = EvaluationMetadata.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any field whose tag never appeared stays null, so an empty input decodes to a message
        // with all five fields null.
        return DoubleFlagResponse(
          status = status,
          flag_key = flag_key,
          value_ = value_,
          flag_config = flag_config,
          evaluation_metadata = evaluation_metadata,
          unknownFields = unknownFields
        )
      }

      // Only flag_config and evaluation_metadata go through their adapters' redact. status,
      // flag_key and value_ are copied unchanged, and unknown bytes are dropped.
      public override fun redact(value: DoubleFlagResponse): DoubleFlagResponse = value.copy(
        flag_config = value.flag_config?.let(FlagConfigResponse.ADAPTER::redact),
        evaluation_metadata = value.evaluation_metadata?.let(EvaluationMetadata.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The parcel creator is built on ADAPTER, so a parcel round trip uses the same encode and
     * decode as the wire bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<DoubleFlagResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
