/*
 * Encodes and decodes ItemLocationOverrides: a location id, an ordinal and two repeated messages.
 * The fields go on the wire in the order 3, 1, 4, 2, and both encode overloads keep that order.
 * The reverse writer is fed 2, 4, 1, 3 so that prepending leaves 3, 1, 4, 2. Fields are matched by
 * tag, so decode takes them in any order. redact copies both lists before redacting their
 * elements.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ItemLocationOverrides;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okio.ByteString;

/** Wire adapter of ItemLocationOverrides: fields in tag order, unknown fields kept on decode. */
public final class ItemLocationOverridesAdapter extends ProtoAdapter<ItemLocationOverrides> {
  public ItemLocationOverridesAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (ItemLocationOverrides) identity, sourceFile);
  }

  @Override
  public int encodedSize(ItemLocationOverrides value) {
    int size = value.unknownFields().size();
    // A repeated message adds a key, a length and a body once per element. An empty list adds
    // nothing, so a message with no channel integrations costs 0 for tag 3.
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER.asRepeated().encodedSizeWithTag(3, value.channel_integrations);
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER.asRepeated().encodedSizeWithTag(4, value.program_eligibilities);
    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, ItemLocationOverrides value) throws IOException {
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.channel_integrations);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.program_eligibilities);
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, ItemLocationOverrides value) throws IOException {
    // Writing 2, 4, 1, 3 here makes the prepended bytes read 3, 1, 4, 2, the same as the forward
    // encode. Changing one order without the other makes the two writers disagree.
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.program_eligibilities);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.channel_integrations);
  }

  @Override
  public ItemLocationOverrides decode(ProtoReader reader) throws IOException {
    // The lists start empty rather than null, so a message with no tag 3 or 4 decodes to empty
    // lists. Each tag 3 or 4 appends one element, keeping the wire order.
    List<ChannelIntegration> channel_integrations = new ArrayList<>();
    String location_id = null;
    List<ProgramEligibility> program_eligibilities = new ArrayList<>();
    Integer ordinal = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 3: channel_integrations.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER.decode(reader)); break;
        case 1: location_id = ProtoAdapter.STRING.decode(reader); break;
        case 4: program_eligibilities.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER.decode(reader)); break;
        case 2: ordinal = ProtoAdapter.INT32.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // The constructor takes location_id and ordinal first and the lists after, which is not the
    // order of the locals above.
    return new ItemLocationOverrides(location_id, ordinal, channel_integrations, program_eligibilities, unknownFields);
  }

  @Override
  public ItemLocationOverrides redact(ItemLocationOverrides value) {
    return new ItemLocationOverrides(value.location_id, value.ordinal, redacted(value.channel_integrations, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER), redacted(value.program_eligibilities, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER), ByteString.EMPTY);
  }

  /**
   * Copies the list so that Internal.redactElements, which replaces each element with
   * adapter.redact of it, writes into a mutable list and leaves the value's own list as it is.
   */
  private static <T> List<T> redacted(List<T> list, ProtoAdapter<T> adapter) {
    List<T> copy = new ArrayList<>(list);
    Internal.redactElements(copy, adapter);
    return copy;
  }
}
