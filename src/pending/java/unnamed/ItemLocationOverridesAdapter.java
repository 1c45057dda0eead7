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
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id);
    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER.asRepeated().encodedSizeWithTag(3, value.channel_integrations);
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER.asRepeated().encodedSizeWithTag(4, value.program_eligibilities);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, ItemLocationOverrides value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.channel_integrations);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.program_eligibilities);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, ItemLocationOverrides value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.program_eligibilities);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.channel_integrations);
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
  }

  @Override
  public ItemLocationOverrides decode(ProtoReader reader) throws IOException {
    String location_id = null;
    Integer ordinal = null;
    List<ChannelIntegration> channel_integrations = new java.util.ArrayList<>();
    List<ProgramEligibility> program_eligibilities = new java.util.ArrayList<>();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: location_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: ordinal = ProtoAdapter.INT32.decode(reader); break;
        case 3: channel_integrations.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER.decode(reader)); break;
        case 4: program_eligibilities.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER.decode(reader)); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new ItemLocationOverrides(location_id, ordinal, channel_integrations, program_eligibilities, unknownFields);
  }

  @Override
  public ItemLocationOverrides redact(ItemLocationOverrides value) {
    List<ChannelIntegration> channel_integrations_ = Internal.newMutableList();
    channel_integrations_.addAll(value.channel_integrations);
    Internal.redactElements(channel_integrations_, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration.ADAPTER);
    List<ProgramEligibility> program_eligibilities_ = Internal.newMutableList();
    program_eligibilities_.addAll(value.program_eligibilities);
    Internal.redactElements(program_eligibilities_, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility.ADAPTER);
    return new ItemLocationOverrides(value.location_id, value.ordinal, channel_integrations_, program_eligibilities_, ByteString.EMPTY);
  }
}
