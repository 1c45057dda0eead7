/*
 * Wraps a single optional person token in an immutable protobuf message that is encoded, decoded
 * and parcelled through the companion ADAPTER, with newBuilder and copy producing modified
 * instances.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import unnamed.PersonContextAdapter
import unnamed.PersonContextBuilder

class PersonContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val person_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PersonContext, PersonContextBuilder>(ADAPTER, unknownFields) {
  override fun newBuilder(): PersonContextBuilder {
    val builder = PersonContextBuilder()
    // The token goes into the builder's field called name, and the unknown bytes follow so that
    // unmodelled tags are kept.
    builder.name = person_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(person_token: String? = this.person_token, unknownFields: ByteString =
      this.unknownFields): PersonContext = PersonContext(person_token, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PersonContext) return false
    if (unknownFields != other.unknownFields) return false
    if (person_token != other.person_token) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is computed once and stored in the inherited cache. With unknown-bytes hash u and
    // token hash t it is u*37+t, or u*37 when the token is null.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (person_token?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null token is left out entirely, giving PersonContext{}. A present token passes through
    // Wire's sanitize helper before it is embedded.
    if (person_token != null) result += """person_token=${sanitize(person_token)}"""
    return result.joinToString(prefix = "PersonContext{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PersonContext> = PersonContextAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      PersonContext::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.PersonContext",
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    )

    /**
     * Declared after ADAPTER because companion properties initialise in order; placed earlier, it
     * would read ADAPTER before that property is assigned.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PersonContext> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID = 0L
  }
}
