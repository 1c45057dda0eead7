/*
 * Converts AuthorizationParameters, two enum fields under tags 1 and 2, to and from protobuf bytes
 * with the Wire runtime. Bytes under any other tag, and enum numbers outside the known constants,
 * end up in unknownFields and are written back after the known fields. decode, both encode methods
 * and encodedSize must list the same tags with the same adapters to stay in agreement.
 */
package com.squareup.protos.connect.v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class AuthorizationParametersAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: AuthorizationParameters?,
  sourceLocation: String?,
) : ProtoAdapter<AuthorizationParameters>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceLocation,
) {
  /**
   * The fields are written backwards (unknownFields, then tag 2, then tag 1), so the output order
   * equals the forward encode. A null field writes nothing.
   */
  override fun encode(writer: ReverseProtoWriter,
      `value`: AuthorizationParameters): Unit {
    writer.writeBytes(value.unknownFields)
    AuthorizationParameters.UpdateAuthorizationType.ADAPTER.encodeWithTag(writer, 2,
        value.update_authorization_type)
    AuthorizationParameters.CreateAuthorizationType.ADAPTER.encodeWithTag(writer, 1,
        value.create_authorization_type)
  }

  override fun decode(reader: ProtoReader): AuthorizationParameters {
    var create_authorization_type: AuthorizationParameters.CreateAuthorizationType? = null
    var update_authorization_type: AuthorizationParameters.UpdateAuthorizationType? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An unrecognised create type number is kept as a tag 1 varint among the unknown fields
        // rather than failing the whole decode; create_authorization_type is left null.
        1 -> try {
          create_authorization_type =
              AuthorizationParameters.CreateAuthorizationType.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> try {
          update_authorization_type =
              AuthorizationParameters.UpdateAuthorizationType.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        else -> reader.readUnknownField(tag)
      }
    }
    return AuthorizationParameters(
      create_authorization_type = create_authorization_type,
      update_authorization_type = update_authorization_type,
      unknownFields = unknownFields
    )
  }

  /**
   * Tag 1 goes before tag 2, then the raw unknown bytes follow, which already carry their own
   * keys.
   */
  override fun encode(writer: ProtoWriter, `value`: AuthorizationParameters): Unit {
    AuthorizationParameters.CreateAuthorizationType.ADAPTER.encodeWithTag(writer, 1,
        value.create_authorization_type)
    AuthorizationParameters.UpdateAuthorizationType.ADAPTER.encodeWithTag(writer, 2,
        value.update_authorization_type)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * This is the sum of the two enum fields with their keys plus the unknown byte count, so both
   * fields null and no unknown bytes gives 0.
   */
  override fun encodedSize(`value`: AuthorizationParameters): Int =
      AuthorizationParameters.CreateAuthorizationType.ADAPTER.encodedSizeWithTag(1,
          value.create_authorization_type) +
      AuthorizationParameters.UpdateAuthorizationType.ADAPTER.encodedSizeWithTag(2,
          value.update_authorization_type) +
      value.unknownFields.size

  override fun redact(`value`: AuthorizationParameters): AuthorizationParameters = value.copy(
    unknownFields = ByteString.EMPTY)
}
