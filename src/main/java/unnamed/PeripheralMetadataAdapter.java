/*
 * Converts PeripheralMetadata to and from Wire's protobuf encoding: three strings at tags 1 to 3
 * and two repeated ConnectedPeripheral lists at tags 4 and 5. encodedSize, both encode overloads,
 * decode and redact each repeat the same tag-to-field mapping, so a new field has to be added to
 * every one of them.
 */
package unnamed;

import com.squareup.protos.connect.v2.ConnectedPeripheral;
import com.squareup.protos.connect.v2.PeripheralMetadata;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

/** Wire adapter of PeripheralMetadata: fields in tag order, unknown fields kept on decode. */
public final class PeripheralMetadataAdapter extends ProtoAdapter<PeripheralMetadata> {
  public PeripheralMetadataAdapter(FieldEncoding fieldEncoding, kotlin.reflect.KClass<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // The identity is cast to PeripheralMetadata here, so any other non-null object fails with a
    // ClassCastException at construction.
    super(fieldEncoding, type, typeUrl, syntax, (PeripheralMetadata) identity, sourceFile);
  }

  @Override
  public int encodedSize(PeripheralMetadata value) {
    // The size starts from the kept unknown bytes because both encoders write them back out.
    int size = value.unknownFields().size();
    // A null string adds nothing to the size, so absent fields cost no bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_release);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_version);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_device_installation_id);
    // Each list element is counted as its own tagged, length-prefixed record; an empty list adds
    // 0.
    size += com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.asRepeated().encodedSizeWithTag(4, value.connected_peripherals);
    size += com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.asRepeated().encodedSizeWithTag(5, value.unknown_peripherals);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, PeripheralMetadata value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_release);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_version);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_device_installation_id);
    com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.connected_peripherals);
    com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.unknown_peripherals);
    // Unknown fields are appended after the known tags, so a re-encoded message keeps data this
    // adapter does not recognise.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, PeripheralMetadata value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.unknown_peripherals);
    com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.connected_peripherals);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_device_installation_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_version);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_release);
  }

  @Override
  public PeripheralMetadata decode(ProtoReader reader) throws IOException {
    String app_release = null;
    String app_version = null;
    String source_device_installation_id = null;
    // The lists start empty, not null, so a message with no tag 4 or 5 decodes to empty lists.
    List<ConnectedPeripheral> connected_peripherals = new java.util.ArrayList<>();
    List<ConnectedPeripheral> unknown_peripherals = new java.util.ArrayList<>();
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of the message. Each occurrence of tag 4 or 5 appends one
    // element in wire order, while a repeated tag 1 to 3 keeps only its last value.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: app_release = ProtoAdapter.STRING.decode(reader); break;
        case 2: app_version = ProtoAdapter.STRING.decode(reader); break;
        case 3: source_device_installation_id = ProtoAdapter.STRING.decode(reader); break;
        case 4: connected_peripherals.add(com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.decode(reader)); break;
        case 5: unknown_peripherals.add(com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER.decode(reader)); break;
        // The reader buffers unrecognised tags, and endMessageAndGetUnknownFields returns them.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new PeripheralMetadata(app_release, app_version, source_device_installation_id, connected_peripherals, unknown_peripherals, unknownFields);
  }

  @Override
  public PeripheralMetadata redact(PeripheralMetadata value) {
    // The elements are copied into new lists, so redacting them leaves the input's lists
    // untouched.
    List<ConnectedPeripheral> connected_peripherals_ = Internal.newMutableList();
    connected_peripherals_.addAll(value.connected_peripherals);
    Internal.redactElements(connected_peripherals_, com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER);
    List<ConnectedPeripheral> unknown_peripherals_ = Internal.newMutableList();
    unknown_peripherals_.addAll(value.unknown_peripherals);
    Internal.redactElements(unknown_peripherals_, com.squareup.protos.connect.v2.ConnectedPeripheral.ADAPTER);
    // The strings pass through unchanged, and the unknown bytes are dropped because the adapter
    // cannot see inside them.
    return new PeripheralMetadata(value.app_release, value.app_version, value.source_device_installation_id, connected_peripherals_, unknown_peripherals_, ByteString.EMPTY);
  }
}
