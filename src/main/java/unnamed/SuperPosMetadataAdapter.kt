/*
 * Wire adapter for SuperPosMetadata with a single string field, mode_id, under tag 1. Sizing and
 * both writers handle that field plus any unknown fields kept from decoding. The decoder keeps
 * unrecognized tags so they can be written back unchanged.
 */
package unnamed

internal class SuperPosMetadataAdapter(fieldEncoding: com.squareup.wire.FieldEncoding, type: kotlin.reflect.KClass<com.squareup.protos.connect.v2.SuperPosMetadata>, typeUrl: kotlin.String?, syntax: com.squareup.wire.Syntax, identity: com.squareup.protos.connect.v2.SuperPosMetadata?, sourceFile: kotlin.String?) : com.squareup.wire.ProtoAdapter<com.squareup.protos.connect.v2.SuperPosMetadata>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * The size is the unknown-field bytes plus the tagged string. A null mode_id adds nothing.
   */
  override fun encodedSize(`value`: com.squareup.protos.connect.v2.SuperPosMetadata): kotlin.Int {
    var size = value.unknownFields.size
    size += com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(1, value.mode_id)
    return size
  }

  override fun encode(writer: com.squareup.wire.ProtoWriter, `value`: com.squareup.protos.connect.v2.SuperPosMetadata) {
    com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mode_id)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer emits fields back to front, so writing the unknown fields first puts them
   * after mode_id, matching the forward encoder.
   */
  override fun encode(writer: com.squareup.wire.ReverseProtoWriter, `value`: com.squareup.protos.connect.v2.SuperPosMetadata) {
    writer.writeBytes(value.unknownFields)
    com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mode_id)
  }

  override fun decode(reader: com.squareup.wire.ProtoReader): com.squareup.protos.connect.v2.SuperPosMetadata {
    var mode_id: kotlin.String? = null
    // Any tag other than 1 is kept as unknown-field bytes. If tag 1 is absent, mode_id stays null.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> mode_id = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return com.squareup.protos.connect.v2.SuperPosMetadata(
      mode_id = mode_id,
      unknownFields = unknownFields
    )
  }

  /**
   * Redaction keeps mode_id and only drops the unknown fields.
   */
  override fun redact(`value`: com.squareup.protos.connect.v2.SuperPosMetadata): com.squareup.protos.connect.v2.SuperPosMetadata = value.copy(
    unknownFields = okio.ByteString.EMPTY
  )
}
