/*
 * Converts AvailabilityPeriodLocationOverrides to and from protobuf bytes through Wire.
 * encodedSize, both encode forms and decode share one tag map (1 location_id, 2 start_local_time,
 * 3 end_local_time, 4 unavailable), so a change to a tag must be made in all of them. Decode keeps
 * tags outside that map as unknown fields, and encode writes them back. Redact drops them.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of AvailabilityPeriodLocationOverrides: fields in tag order, unknown fields kept on decode. */
public final class AvailabilityPeriodLocationOverridesAdapter extends ProtoAdapter<AvailabilityPeriodLocationOverrides> {
  /**
   * Every setting passes straight to ProtoAdapter. The identity object is cast to the message
   * type, so it must be such a message or null.
   */
  public AvailabilityPeriodLocationOverridesAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (AvailabilityPeriodLocationOverrides) identity, sourceFile);
  }

  @Override
  public int encodedSize(AvailabilityPeriodLocationOverrides value) {
    // The size starts from the kept unknown bytes, and a null field adds nothing. For example,
    // location_id "L1" adds 1 tag byte, 1 length byte and 2 bytes of text, 4 bytes in all.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.start_local_time);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.end_local_time);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.unavailable);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, AvailabilityPeriodLocationOverrides value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_local_time);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.end_local_time);
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.unavailable);
    // Unknown fields follow the known ones here, which is the reverse of the order the
    // ReverseProtoWriter form below uses.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, AvailabilityPeriodLocationOverrides value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.unavailable);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.end_local_time);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_local_time);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
  }

  @Override
  public AvailabilityPeriodLocationOverrides decode(ProtoReader reader) throws IOException {
    String location_id = null;
    String start_local_time = null;
    String end_local_time = null;
    Boolean unavailable = null;
    long token = reader.beginMessage();
    // nextTag gives -1 at the end of the message. A tag that appears twice keeps its last value,
    // because each case overwrites the local.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: location_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: start_local_time = ProtoAdapter.STRING.decode(reader); break;
        case 3: end_local_time = ProtoAdapter.STRING.decode(reader); break;
        case 4: unavailable = ProtoAdapter.BOOL.decode(reader); break;
        // Any other tag, such as 5, is read and held by the reader, so
        // endMessageAndGetUnknownFields returns its bytes below.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new AvailabilityPeriodLocationOverrides(location_id, start_local_time, end_local_time, unavailable, unknownFields);
  }

  @Override
  public AvailabilityPeriodLocationOverrides redact(AvailabilityPeriodLocationOverrides value) {
    // The copy keeps all four fields as they are and only replaces the unknown fields with empty
    // bytes.
    return new AvailabilityPeriodLocationOverrides(value.location_id, value.start_local_time, value.end_local_time, value.unavailable, ByteString.EMPTY);
  }
}
