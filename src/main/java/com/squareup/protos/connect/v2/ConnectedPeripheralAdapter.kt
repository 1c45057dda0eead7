/*
 * Converts ConnectedPeripheral messages to and from protobuf wire bytes. The message has five
 * optional fields: strings under tags 1, 2, 4 and 5 and an enum under tag 3. decode collects each
 * field into a local and builds the message once every tag has been read. The two encode overloads
 * write the same fields, one forward and one for a writer that fills its buffer from the back, so
 * both give the same byte layout. encodedSize must match exactly what encode writes, and redact
 * keeps every field and drops only the unknown bytes.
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

class ConnectedPeripheralAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<ConnectedPeripheral>,
  type_url: String?,
  syntax: Syntax,
  identity: ConnectedPeripheral?,
  name: String?
) : ProtoAdapter<ConnectedPeripheral>(fieldEncoding, type, type_url, syntax,
    identity, name) {
  /**
   * ReverseProtoWriter prepends, so unknown fields are written first and tags descend from 5 to 1.
   * The finished buffer then holds tags 1 to 5 followed by the unknown bytes, the same as the
   * forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: ConnectedPeripheral) {
    writer.writeBytes(value.unknownFields)
    STRING.encodeWithTag(writer, 5, value.model_name)
    STRING.encodeWithTag(writer, 4, value.manufacturer_name)
    ConnectedPeripheral.ConnectionType.ADAPTER.encodeWithTag(writer, 3, value.connection_type)
    STRING.encodeWithTag(writer, 2, value.device_type)
    STRING.encodeWithTag(writer, 1, value.unique_identifier)
  }

  override fun decode(reader: ProtoReader): ConnectedPeripheral {
    var unique_identifier: String? = null
    var device_type: String? = null
    var connection_type: ConnectedPeripheral.ConnectionType? = null
    var manufacturer_name: String? = null
    var model_name: String? = null
    // These are single fields, so if a tag appears twice the later value overwrites the earlier
    // one.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> unique_identifier = STRING.decode(reader)
        2 -> device_type = STRING.decode(reader)
        // An enum number this build doesn't know does not fail the decode. It is kept as a raw
        // varint unknown field, so it survives a decode and re-encode while connection_type stays
        // null.
        3 -> try {
          connection_type = ConnectedPeripheral.ConnectionType.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        4 -> manufacturer_name = STRING.decode(reader)
        5 -> model_name = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ConnectedPeripheral(
      unique_identifier = unique_identifier,
      device_type = device_type,
      connection_type = connection_type,
      manufacturer_name = manufacturer_name,
      model_name = model_name,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, value: ConnectedPeripheral) {
    STRING.encodeWithTag(writer, 1, value.unique_identifier)
    STRING.encodeWithTag(writer, 2, value.device_type)
    ConnectedPeripheral.ConnectionType.ADAPTER.encodeWithTag(writer, 3, value.connection_type)
    STRING.encodeWithTag(writer, 4, value.manufacturer_name)
    STRING.encodeWithTag(writer, 5, value.model_name)
    writer.writeBytes(value.unknownFields)
  }

  override fun encodedSize(value: ConnectedPeripheral): Int {
    var size = value.unknownFields.size
    // For example, unique_identifier "abc" adds 5 bytes: one key byte, one length byte and three
    // bytes of text. A null field adds 0.
    size += STRING.encodedSizeWithTag(1, value.unique_identifier)
    size += STRING.encodedSizeWithTag(2, value.device_type)
    size += ConnectedPeripheral.ConnectionType.ADAPTER.encodedSizeWithTag(3, value.connection_type)
    size += STRING.encodedSizeWithTag(4, value.manufacturer_name)
    size += STRING.encodedSizeWithTag(5, value.model_name)
    return size
  }

  override fun redact(value: ConnectedPeripheral): ConnectedPeripheral = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
