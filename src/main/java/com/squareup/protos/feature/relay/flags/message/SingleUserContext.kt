/*
 * Describes a user as an optional Token plus optional UserAttributes, both nested messages encoded
 * under tags 1 and 2 with their own adapters. ADAPTER composes those adapters for sizing, encoding
 * and decoding. Tags it does not recognize are kept in unknownFields and written back after the
 * known fields. redact applies each nested adapter's redaction, and CREATOR reuses ADAPTER for
 * Android parcels.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.Token
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import unnamed.SingleUserContextBuilder

/**
 * User with a single token based representation.
 */
class SingleUserContext(
  /**
   * The unified user token.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.feature.relay.common.Token#ADAPTER",
    schemaIndex = 0,
  )
  val user_token: Token? = null,
  /**
   * Additional attributes that can be associated with a user.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.common.UserAttributes#ADAPTER",
    schemaIndex = 1,
  )
  val user_attributes: UserAttributes? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SingleUserContext,
    SingleUserContextBuilder>(ADAPTER, unknownFields) {
  /**
   * The builder property for the token is named token, not user_token, so renaming either side
   * requires updating this assignment.
   */
  override fun newBuilder(): SingleUserContextBuilder {
    val builder = SingleUserContextBuilder()
    builder.token = user_token
    builder.user_attributes = user_attributes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SingleUserContext) return false
    if (unknownFields != other.unknownFields) return false
    if (user_token != other.user_token) return false
    if (user_attributes != other.user_attributes) return false
    return true
  }

  /**
   * The result is cached in the base class field after the first nonzero computation. The nested
   * messages contribute their own hash codes, and null fields contribute 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_token.hashCode()
      result = result * 37 + user_attributes.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Nested values are printed with their own toString without sanitizing, and null fields are left
   * out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (user_token != null) result += """user_token=$user_token"""
    if (user_attributes != null) result += """user_attributes=$user_attributes"""
    return result.joinToString(prefix = "SingleUserContext{", separator = ", ", postfix = "}")
  }

  fun copy(
    user_token: Token? = this.user_token,
    user_attributes: UserAttributes? = this.user_attributes,
    unknownFields: ByteString = this.unknownFields,
  ): SingleUserContext = SingleUserContext(user_token, user_attributes, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SingleUserContext> = object : ProtoAdapter<SingleUserContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      SingleUserContext::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.SingleUserContext", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      override fun encodedSize(value: SingleUserContext): Int {
        var size = value.unknownFields.size
        // Each nested size includes its tag key and length prefix. A null field adds 0.
        size += Token.ADAPTER.encodedSizeWithTag(1, value.user_token)
        size += UserAttributes.ADAPTER.encodedSizeWithTag(2, value.user_attributes)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SingleUserContext) {
        Token.ADAPTER.encodeWithTag(writer, 1, value.user_token)
        UserAttributes.ADAPTER.encodeWithTag(writer, 2, value.user_attributes)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse tag order because the reverse writer prepends, which leaves
      // the final bytes in tag order 1, 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: SingleUserContext) {
        writer.writeBytes(value.unknownFields)
        UserAttributes.ADAPTER.encodeWithTag(writer, 2, value.user_attributes)
        Token.ADAPTER.encodeWithTag(writer, 1, value.user_token)
      }

      // Each nested field is decoded by its own adapter from the length-delimited slice. A
      // repeated tag replaces the earlier decoded object instead of merging with it.
      override fun decode(reader: ProtoReader): SingleUserContext {
        var user_token: Token? = null
        var user_attributes: UserAttributes? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_token = Token.ADAPTER.decode(reader)
            2 -> user_attributes = UserAttributes.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SingleUserContext(
          user_token = user_token,
          user_attributes = user_attributes,
          unknownFields = unknownFields
        )
      }

      // Nulls pass through unchanged, and present nested messages are replaced by their adapter's
      // redacted copies before the unknown bytes are dropped.
      override fun redact(value: SingleUserContext): SingleUserContext = value.copy(
        user_token = value.user_token?.let(Token.ADAPTER::redact),
        user_attributes = value.user_attributes?.let(UserAttributes.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
    @JvmField
    val CREATOR: Parcelable.Creator<SingleUserContext> = AndroidMessage.newCreator(ADAPTER)
  }
}
