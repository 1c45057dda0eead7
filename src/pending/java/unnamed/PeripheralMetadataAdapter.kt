package unnamed

import com.squareup.protos.connect.v2.*
import com.squareup.wire.*
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import kotlin.reflect.KClass
import okio.ByteString

/** Wire adapter of [PeripheralMetadata]: fields in tag order, unknown fields kept on decode. */
public class PeripheralMetadataAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: PeripheralMetadata?,
  sourceFile: String?,
) : ProtoAdapter<PeripheralMetadata>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: PeripheralMetadata): Int {
    var size = value.unknownFields.size
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_release)
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_version)
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_device_installation_id)
    size += com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.asRepeated().encodedSizeWithTag(4, value.connected_peripherals)
    size += com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.asRepeated().encodedSizeWithTag(5, value.unknown_peripherals)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PeripheralMetadata) {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_release)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_version)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_device_installation_id)
    com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.connected_peripherals)
    com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.unknown_peripherals)
    writer.writeBytes(value.unknownFields)
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  override fun encode(writer: ReverseProtoWriter, value: PeripheralMetadata) {
    writer.writeBytes(value.unknownFields)
    com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.unknown_peripherals)
    com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.connected_peripherals)
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_device_installation_id)
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_version)
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_release)
  }

  override fun decode(reader: ProtoReader): PeripheralMetadata {
    var app_release: String? = null
    var app_version: String? = null
    var source_device_installation_id: String? = null
    val connected_peripherals = mutableListOf<ConnectedPeripheral>()
    val unknown_peripherals = mutableListOf<ConnectedPeripheral>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> app_release = ProtoAdapter.STRING.decode(reader)
        2 -> app_version = ProtoAdapter.STRING.decode(reader)
        3 -> source_device_installation_id = ProtoAdapter.STRING.decode(reader)
        4 -> connected_peripherals.add(com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.decode(reader))
        5 -> unknown_peripherals.add(com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return PeripheralMetadata(
      app_release = app_release,
      app_version = app_version,
      source_device_installation_id = source_device_installation_id,
      connected_peripherals = connected_peripherals,
      unknown_peripherals = unknown_peripherals,
      unknownFields = unknownFields,
    )
  }

  override fun redact(value: PeripheralMetadata): PeripheralMetadata {
    return value.copy(
      connected_peripherals = value.connected_peripherals.redactElements(com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER),
      unknown_peripherals = value.unknown_peripherals.redactElements(com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER),
      unknownFields = ByteString.EMPTY,
    )
  }
}
