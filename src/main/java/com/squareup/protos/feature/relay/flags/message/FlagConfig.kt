/*
 * Holds two optional proto2 boolean switches for a relay response and gives them value semantics.
 * Equality and hashing cover both fields plus any unrecognised wire bytes, toString lists only the
 * fields that are set, and newBuilder and copy carry every field and the unknown bytes forward.
 * Encoding and Android parceling both go through the shared ADAPTER, and CREATOR is derived from
 * it.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.FlagConfigAdapter
import unnamed.FlagConfigBuilder

/**
 * Additional, optional properties that configure the relay service output on a per-request basis.
 */
class FlagConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 0,
  )
  @JvmField
  val include_value_expiration_on_staleness: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 1,
  )
  @JvmField
  val include_value_cooldown_on_crash: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FlagConfig, FlagConfigBuilder>(ADAPTER, unknownFields) {
  /**
   * Copies both flags and the retained unknown bytes into a fresh mutable builder, so building it
   * back without changes yields a message equal to this one.
   */
  override fun newBuilder(): FlagConfigBuilder {
    val builder = FlagConfigBuilder()
    builder.include_value_expiration_on_staleness = include_value_expiration_on_staleness
    builder.include_value_cooldown_on_crash = include_value_cooldown_on_crash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same flags but different
   * unrecognised wire bytes are not equal; a null flag and a false flag also count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FlagConfig) return false
    if (unknownFields != other.unknownFields) return false
    if (include_value_expiration_on_staleness != other.include_value_expiration_on_staleness) return false
    if (include_value_cooldown_on_crash != other.include_value_cooldown_on_crash) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class's hashCode field caches the result, with 0 meaning not yet computed, so a
    // hash that happens to equal 0 is recomputed on every call. For example, with hash u for the
    // unknown bytes and both flags true (Boolean hash 1231), the result is (u*37 + 1231)*37 +
    // 1231, and Int overflow wraps silently.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (include_value_expiration_on_staleness?.hashCode() ?: 0)
      result = result * 37 + (include_value_cooldown_on_crash?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are skipped, so a message with neither flag set prints FlagConfig{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (include_value_expiration_on_staleness != null) result += """include_value_expiration_on_staleness=$include_value_expiration_on_staleness"""
    if (include_value_cooldown_on_crash != null) result += """include_value_cooldown_on_crash=$include_value_cooldown_on_crash"""
    return result.joinToString(
      separator = ", ",
      prefix = "FlagConfig{",
      postfix = "}"
    )
  }

  /**
   * Every parameter defaults to the current value, so copy(include_value_cooldown_on_crash = true)
   * changes only that field and keeps the other flag and the unknown bytes.
   */
  fun copy(
    include_value_expiration_on_staleness: Boolean? = this.include_value_expiration_on_staleness,
    include_value_cooldown_on_crash: Boolean? = this.include_value_cooldown_on_crash,
    unknownFields: ByteString = this.unknownFields,
  ): FlagConfig = FlagConfig(include_value_expiration_on_staleness, include_value_cooldown_on_crash, unknownFields)

  companion object {
    // CREATOR below reads this value while the companion initialises, so ADAPTER must stay
    // declared before it.
    @JvmField
    val ADAPTER: ProtoAdapter<FlagConfig> = FlagConfigAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = FlagConfig::class,
      typeUrl = "type.googleapis.com/squareup.feature.relay.flags.message.FlagConfig",
      syntax = Syntax.PROTO_2,
      identity = null,
      name = "squareup/feature/relay/flags/message/flag_config.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<FlagConfig> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
