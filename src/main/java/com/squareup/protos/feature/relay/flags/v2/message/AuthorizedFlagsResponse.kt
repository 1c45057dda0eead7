/*
 * Holds a proto2 response that pairs a repeated list of UserContext messages with an optional
 * FlagGroupsResponse. The list arrives as a plain constructor argument and is stored through
 * immutableCopyOf, while flag_groups is kept as given. equals, the cached hash, toString and copy
 * all use these two values plus unknown fields, and newBuilder hands them to a mutable builder.
 */
package com.squareup.protos.feature.relay.flags.v2.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.flags.message.UserContext
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import unnamed.AuthorizedFlagsResponseAdapter
import unnamed.AuthorizedFlagsResponseBuilder

public class AuthorizedFlagsResponse(
  user_contexts: List<UserContext> = emptyList(),
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.feature.relay.flags.v2.message.FlagGroupsResponse#ADAPTER",
      schemaIndex = 1
  )
  @JvmField
  public val flag_groups: FlagGroupsResponse? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AuthorizedFlagsResponse, AuthorizedFlagsResponseBuilder>(ADAPTER,
    unknownFields) {
  /**
   * The field is declared in the body rather than in the constructor, so the incoming list can
   * pass through immutableCopyOf, labelled "user_contexts", before it is stored. It carries tag 1
   * and is repeated.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.feature.relay.flags.message.UserContext#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
  )
  @JvmField
  public val user_contexts: List<UserContext> = immutableCopyOf("user_contexts", user_contexts)

  public override fun newBuilder(): AuthorizedFlagsResponseBuilder {
    val builder = AuthorizedFlagsResponseBuilder()
    // The builder's field is named flags, but it receives the user contexts list.
    builder.flags = user_contexts
    builder.flagGroups = flag_groups
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuthorizedFlagsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (user_contexts != other.user_contexts) return false
    if (flag_groups != other.flag_groups) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list always adds its own hash, never 0. For an empty list that hash is 1, by the
      // java.util.List contract.
      result = result * 37 + user_contexts.hashCode()
      result = result * 37 + (flag_groups?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is left out when empty, so a default instance prints AuthorizedFlagsResponse{}.
    if (user_contexts.isNotEmpty()) result += """user_contexts=$user_contexts"""
    if (flag_groups != null) result += """flag_groups=$flag_groups"""
    return result.joinToString(prefix = "AuthorizedFlagsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Passing this.user_contexts back through the constructor runs immutableCopyOf again on the list
   * that is already stored.
   */
  public fun copy(
    user_contexts: List<UserContext> = this.user_contexts,
    flag_groups: FlagGroupsResponse? = this.flag_groups,
    unknownFields: ByteString = this.unknownFields
  ): AuthorizedFlagsResponse = AuthorizedFlagsResponse(user_contexts, flag_groups, unknownFields)

  public companion object {
    // CREATOR reads this value while the companion is initialized, so ADAPTER must stay declared
    // above it.
    @JvmField
    public val ADAPTER: ProtoAdapter<AuthorizedFlagsResponse> =
        AuthorizedFlagsResponseAdapter(FieldEncoding.LENGTH_DELIMITED,
        AuthorizedFlagsResponse::class,
        "type.googleapis.com/squareup.feature.relay.flags.v2.message.AuthorizedFlagsResponse",
        Syntax.PROTO_2, null,
        "squareup/feature/relay/flags/v2/message/get_flags_v2.proto") as ProtoAdapter<AuthorizedFlagsResponse>

    @JvmField
    public val CREATOR: Parcelable.Creator<AuthorizedFlagsResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
