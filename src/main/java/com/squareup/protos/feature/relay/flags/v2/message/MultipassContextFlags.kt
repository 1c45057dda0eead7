/*
 * An immutable proto2 message that holds two optional nested messages, a default user context and
 * a set of flag groups, along with any unrecognized wire bytes kept in unknownFields. ADAPTER does
 * the encoding and decoding, and CREATOR uses it to make the message Parcelable. Changes are made
 * through newBuilder or copy, and both produce a new instance. equals and hashCode compare
 * unknownFields as well as both fields, so two messages with matching fields but different
 * unrecognized bytes are not equal.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.MultipassContextFlagsAdapter
import unnamed.MultipassContextFlagsBuilder

public class MultipassContextFlags(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.DefaultUserContextType#ADAPTER",
    schemaIndex = 0
  )
  public val default_user_context: DefaultUserContextType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.v2.message.FlagGroups#ADAPTER",
    schemaIndex = 1
  )
  public val flag_groups: FlagGroups? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MultipassContextFlags, MultipassContextFlagsBuilder>(ADAPTER, unknownFields) {
  /**
   * The builder gets the current field values and unknownFields, so the builder starts from this
   * message's full state. Later changes to the builder do not touch this instance.
   */
  public override fun newBuilder(): MultipassContextFlagsBuilder {
    val builder = MultipassContextFlagsBuilder()
    builder.default_user_context = default_user_context
    builder.flag_groups = flag_groups
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultipassContextFlags) return false
    if (unknownFields != other.unknownFields) return false
    if(default_user_context != other.default_user_context) return false
    if(flag_groups != other.flag_groups) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means it has not been computed yet. A
    // message whose real hash comes out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds in one field as result * 37 + fieldHash, with 0 for a null field. For
      // hashes h, d and f the result is (h * 37 + d) * 37 + f, which wraps on Int overflow.
      result = result * 37 + (default_user_context?.hashCode() ?: 0)
      result = result * 37 + (flag_groups?.hashCode() ?: 0)

      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with both fields null prints as
    // MultipassContextFlags{}.
    if(default_user_context != null) result += """default_user_context=$default_user_context"""
    if(flag_groups != null) result += """flag_groups=$flag_groups"""
    return result.joinToString(prefix = "MultipassContextFlags{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value. Passing null explicitly clears that field in the
   * new instance.
   */
  public fun copy(
    default_user_context: DefaultUserContextType? = this.default_user_context,
    flag_groups: FlagGroups? = this.flag_groups,
    unknownFields: ByteString = this.unknownFields
  ): MultipassContextFlags = MultipassContextFlags(default_user_context, flag_groups, unknownFields)

  public companion object {
    // ADAPTER must stay above CREATOR, because companion properties initialize in order and
    // CREATOR reads ADAPTER when it is built.
    @JvmField
    public val ADAPTER: ProtoAdapter<MultipassContextFlags> = MultipassContextFlagsAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      MultipassContextFlags::class, 
      "type.googleapis.com/squareup.feature.relay.flags.v2.message.MultipassContextFlags", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/v2/message/multipass.proto"
    )

    private const val serialVersionUID: Long = 0L
    @JvmField
    public val CREATOR: Parcelable.Creator<MultipassContextFlags> = AndroidMessage.newCreator(ADAPTER)
  }
}
