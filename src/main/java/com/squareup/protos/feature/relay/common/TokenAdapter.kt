/*
 * ProtoAdapter for Token that sizes, writes and reads its two fields: token as a string at tag 1
 * and type as a Token.Type enum at tag 2. Both writers emit the same bytes, and decode rebuilds a
 * Token while keeping unrecognized tags as unknown fields.
 */
package com.squareup.protos.feature.relay.common

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

class TokenAdapter(
  encoding: FieldEncoding,
  kotlinClass: KClass<Token>,
  typeUrl: String?,
  syntax: Syntax,
  identity: Token?,
  sourceFile: String?
) : ProtoAdapter<Token>(
  encoding,
  kotlinClass,
  typeUrl,
  syntax,
  identity,
  sourceFile
) {
  /**
   * Adds the raw unknown-field bytes to each field's tagged size; this total must match what
   * encode writes.
   */
  override fun encodedSize(`value`: Token): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.token)
    size += Token.Type.ADAPTER.encodedSizeWithTag(2, value.type)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: Token) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
    Token.Type.ADAPTER.encodeWithTag(writer, 2, value.type)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter fills from the end, so the steps run opposite to the forward encode:
   * unknown fields first, then tag 2, then tag 1.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Token) {
    writer.writeBytes(value.unknownFields)
    Token.Type.ADAPTER.encodeWithTag(writer, 2, value.type)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.token)
  }

  override fun decode(reader: ProtoReader): Token {
    var token: String? = null
    var type: Token.Type? = null
    // forEachTag returns the bytes collected by readUnknownField and addUnknownField.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> token = ProtoAdapter.STRING.decode(reader)
        2 -> try {
          type = Token.Type.ADAPTER.decode(reader)
        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
          // Unrecognized enum values are kept as unknown fields.
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return Token(
      token = token,
      type = type,
      unknownFields = unknownFields
    )
  }

  /**
   * Drops only unknownFields; token and type are kept.
   */
  override fun redact(`value`: Token): Token = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
