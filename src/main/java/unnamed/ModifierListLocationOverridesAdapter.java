/*
 * Converts ModifierListLocationOverrides messages to and from the protobuf wire format with Wire.
 * The message has a location id string at tag 1, a repeated ChannelIntegration at tag 2 and the
 * unknown-field bytes. encodedSize, both encode methods and redact treat the repeated field as a
 * whole list, but decode reads it one element at a time. redact keeps the location id and redacts
 * each channel integration through that type's adapter.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierListLocationOverrides;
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

/** Wire adapter of ModifierListLocationOverrides: fields in tag order, unknown fields kept on decode. */
public final class ModifierListLocationOverridesAdapter extends ProtoAdapter<ModifierListLocationOverrides> {
  public ModifierListLocationOverridesAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (ModifierListLocationOverrides) identity, sourceFile);
  }

  @Override
  public int encodedSize(ModifierListLocationOverrides value) {
    int size = value.unknownFields().size();
    // A location_id of "abc" adds 5 bytes: one tag key, one length byte and three UTF-8 bytes. A
    // null location_id adds 0.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id);
    // asRepeated sizes each element as a separate tag-2 entry, so an empty list adds 0.
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER.asRepeated().encodedSizeWithTag(2, value.channel_integrations);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, ModifierListLocationOverrides value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channel_integrations);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, ModifierListLocationOverrides value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.channel_integrations);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
  }

  @Override
  public ModifierListLocationOverrides decode(ProtoReader reader) throws IOException {
    String location_id = null;
    // The list starts empty, so a message without tag 2 decodes to an empty list, not null. Each
    // tag-2 record is appended in the order it is read.
    List<ChannelIntegration> channel_integrations = new java.util.ArrayList<>();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: location_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: channel_integrations.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER.decode(reader)); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new ModifierListLocationOverrides(location_id, channel_integrations, unknownFields);
  }

  @Override
  public ModifierListLocationOverrides redact(ModifierListLocationOverrides value) {
    // The elements are first copied into a new mutable list, and redactElements then replaces each
    // one in place with its redacted form, so the list held by value is left unchanged.
    List<ChannelIntegration> channel_integrations_ = Internal.newMutableList();
    channel_integrations_.addAll(value.channel_integrations);
    Internal.redactElements(channel_integrations_, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER);
    return new ModifierListLocationOverrides(value.location_id, channel_integrations_, ByteString.EMPTY);
  }
}
