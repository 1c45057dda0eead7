/*
 * Session holds an optional session token, a start time in milliseconds and an impersonation flag
 * as a proto3 Wire message that can also be passed as an Android Parcelable. Instances are
 * immutable, so changes go through copy or newBuilder. Both of those carry unknownFields along, so
 * bytes from unrecognised tags survive a decode and re-encode. Encoding, decoding and parceling
 * all go through the companion ADAPTER.
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.SessionAdapter
import unnamed.SessionBuilder

public class Session(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  public val token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "startTimeMillis",
    schemaIndex = 1
  )
  @JvmField
  public val start_time_millis: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "isImpersonating",
    schemaIndex = 2
  )
  @JvmField
  public val is_impersonating: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Session, SessionBuilder>(ADAPTER, unknownFields) {
  /**
   * The builder's property names differ from the message's: token goes to sessionId,
   * start_time_millis to timestamp and is_impersonating to active.
   */
  public override fun newBuilder(): SessionBuilder {
    val builder = SessionBuilder()
    builder.sessionId = token
    builder.timestamp = start_time_millis
    builder.active = is_impersonating
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public fun copy(
    token: String? = this.token,
    start_time_millis: Long? = this.start_time_millis,
    is_impersonating: Boolean? = this.is_impersonating,
    unknownFields: ByteString = this.unknownFields
  ): Session = Session(token, start_time_millis, is_impersonating, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Session) return false
    // Unknown fields count toward equality, so two messages with equal known fields still differ
    // if one was decoded with extra tags.
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    if (start_time_millis != other.start_time_millis) return false
    if (is_impersonating != other.is_impersonating) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means it has not been computed yet, so
    // a hash that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + (start_time_millis?.hashCode() ?: 0)
      result = result * 37 + (is_impersonating?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely, so Session() prints as Session{}.
    if (token != null) result += """token=${sanitize(token)}"""
    if (start_time_millis != null) result += """start_time_millis=$start_time_millis"""
    if (is_impersonating != null) result += """is_impersonating=$is_impersonating"""
    return result.joinToString(prefix = "Session{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Session> = SessionAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Session::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.Session",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/context.proto"
    )

    /**
     * CREATOR is declared after ADAPTER because newCreator reads ADAPTER while the companion
     * initializes; declared first, it would receive a null adapter.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Session> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
