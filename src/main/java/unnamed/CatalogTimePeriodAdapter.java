/*
 * Converts CatalogTimePeriod messages to and from protobuf bytes, with event under tag 1 and
 * almanac_event_id under tag 2, both strings. encodedSize adds up exactly the bytes the forward
 * encode writes, and the reverse encode writes the same fields in mirrored order. decode collects
 * any unrecognized tags so they survive a later encode.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTimePeriod;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogTimePeriod: fields in tag order, unknown fields kept on decode. */
public final class CatalogTimePeriodAdapter extends ProtoAdapter<CatalogTimePeriod> {
  public CatalogTimePeriodAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogTimePeriod) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogTimePeriod value) {
    // The size starts from the unknown bytes as stored. Each string field adds its tag and
    // length-prefixed payload, or nothing when it is null.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.almanac_event_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogTimePeriod value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.almanac_event_id);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogTimePeriod value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.almanac_event_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event);
  }

  @Override
  public CatalogTimePeriod decode(ProtoReader reader) throws IOException {
    String event = null;
    String almanac_event_id = null;
    long token = reader.beginMessage();
    // The loop stops when nextTag reports -1 at the end of this message. A repeated tag leaves its
    // last value in place.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: event = ProtoAdapter.STRING.decode(reader); break;
        case 2: almanac_event_id = ProtoAdapter.STRING.decode(reader); break;
        // Tags other than 1 and 2 are kept as unknown fields rather than dropped.
        default: reader.readUnknownField(tag); break;
      }
    }
    // Closes the message begun with the same token and returns the unknown bytes recorded during
    // the loop.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogTimePeriod(event, almanac_event_id, unknownFields);
  }

  @Override
  public CatalogTimePeriod redact(CatalogTimePeriod value) {
    // Redaction keeps both event and almanac_event_id and clears only the unknown fields.
    return new CatalogTimePeriod(value.event, value.almanac_event_id, ByteString.EMPTY);
  }
}
