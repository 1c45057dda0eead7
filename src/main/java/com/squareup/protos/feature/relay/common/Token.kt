/*
 * Holds a token string with its type as an immutable Wire message that Android can parcel through
 * CREATOR. ADAPTER is given to the AndroidMessage base and encodes both fields by tag. equals,
 * hashCode, toString and copy all cover unknownFields and the two fields. Because Type has no
 * constants, the type field can only ever be null.
 */
package com.squareup.protos.feature.relay.common

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A user token with its type. Fields as TokenAdapter tags them.
 */
public class Token(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
  )
  @JvmField
  val token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.common.Token${'$'}Type#ADAPTER",
    schemaIndex = 1,
  )
  @JvmField
  val type: Token.Type? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Token, TokenBuilder>(ADAPTER, unknownFields) {
  /**
   * The token string goes to the builder property named value, and the type goes to type. The
   * unknown fields are added after both.
   */
  override fun newBuilder(): TokenBuilder {
    val builder = TokenBuilder()
    builder.value = token
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Token) return false
    if (unknownFields != other.unknownFields) return false
    if (token != other.token) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not computed. With both fields
   * null, the result is unknownFields' hash times 37 times 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (token?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * The token passes through sanitize before printing. Since Type has no constants, type is always
   * null and only the token part can appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (token != null) result += """token=${sanitize(token)}"""
    if (type != null) result += """type=$type"""
    return result.joinToString(prefix = "Token{", separator = ", ", postfix = "}")
  }

  public fun copy(
    token: String? = this.token,
    type: Token.Type? = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): Token = Token(token, type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Token> = TokenAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Token::class,
      "type.googleapis.com/squareup.feature.relay.common.Token",
      Syntax.PROTO_2,
      null,
      null,
    )

    @JvmField
    public val CREATOR: Parcelable.Creator<Token> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The kind of token. The tree names none of its constants, so it has none: every number decodes as unknown.
   */
  public enum class Type(
    override val `value`: Int,
  ) : WireEnum {
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Type> = TokenTypeAdapter(Type::class, Syntax.PROTO_2, null) as ProtoAdapter<Type>

      /**
       * TokenTypeLookup.fromValue has only a default branch returning null, so this returns null
       * for every number.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Type? = TokenTypeLookup.fromValue(value) as Type?
    }
  }
}
