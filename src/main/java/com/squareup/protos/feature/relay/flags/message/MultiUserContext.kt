/*
 * Groups several UserContext entries under an optional default UserContextType as an immutable
 * Android protobuf message, keeping unknown field bytes too. Instances change only by building new
 * ones through copy or newBuilder, and the companion ADAPTER handles encoding, decoding and the
 * Parcelable CREATOR.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.MultiUserContextAdapter
import unnamed.MultiUserContextBuilder

class MultiUserContext(
  default_type: UserContextType? = null,
  user_contexts: List<UserContext> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MultiUserContext, MultiUserContextBuilder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.flags.message.UserContextType#ADAPTER",
    schemaIndex = 0
  )
  @JvmField
  val default_type: UserContextType? = default_type

  /**
   * Repeated field that defaults to an empty list and is stored through immutableCopyOf under the
   * name user_contexts; equals and hashCode rely on this list's own equality and hash.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.flags.message.UserContext#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1
  )
  @JvmField
  val user_contexts: List<UserContext> = immutableCopyOf("user_contexts", user_contexts)

  /**
   * default_type is handed to the builder's user_context_type property, so a rename on either side
   * must update this line.
   */
  public override fun newBuilder(): MultiUserContextBuilder {
    val builder = MultiUserContextBuilder()
    builder.user_context_type = default_type
    builder.user_contexts = user_contexts
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MultiUserContext) return false
    // unknownFields take part in equality, so matching default_type and user_contexts alone do not
    // make two contexts equal.
    if (unknownFields != other.unknownFields) return false
    if (default_type != other.default_type) return false
    if (user_contexts != other.user_contexts) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once while the inherited cache is 0: the unknownFields hash, then times 37 plus the
    // default_type hash (0 if null), then times 37 plus the list hash; swapping the steps would
    // change the result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (default_type?.hashCode() ?: 0)
      result = result * 37 + user_contexts.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    default_type?.let { result += """default_type=$it""" }
    // An empty user_contexts list is left out, so a context with only a default type prints as
    // MultiUserContext{default_type=...}.
    if (user_contexts.isNotEmpty()) result += """user_contexts=$user_contexts"""
    return result.joinToString(prefix = "MultiUserContext{", separator = ", ", postfix = "}")
  }

  fun copy(
    default_type: UserContextType? = this.default_type,
    user_contexts: List<UserContext> = this.user_contexts,
    unknownFields: ByteString = this.unknownFields
  ): MultiUserContext = MultiUserContext(default_type, user_contexts, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<MultiUserContext> = MultiUserContextAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      MultiUserContext::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.MultiUserContext", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<MultiUserContext> = AndroidMessage.newCreator(ADAPTER)
  }
}
