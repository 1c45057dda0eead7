/*
 * Serializes and parses CatalogDiningOption messages in protobuf wire format. encodedSize has to
 * agree byte for byte with what the forward encoder writes, because the length prefix for this
 * message is computed from it when the message is nested. Both encoders write the same three
 * fields and the preserved unknown bytes, only in opposite order. decode accepts fields in any
 * order and rebuilds the message through its constructor. redact returns a copy with name cleared
 * and each nested override redacted.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogDiningOption;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.DiningOptionLocationOverrides;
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

/** Wire adapter of CatalogDiningOption: fields in tag order, unknown fields kept on decode. */
public final class CatalogDiningOptionAdapter extends ProtoAdapter<CatalogDiningOption> {
  public CatalogDiningOptionAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogDiningOption) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogDiningOption value) {
    // Unknown bytes are counted as they are, and a null field adds zero; for example name "Dine"
    // adds 1 key byte, 1 length byte and 4 data bytes, 6 in all.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal);
    // Each list element is sized with its own tag-3 key and length prefix, so an empty list adds
    // nothing.
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.DiningOptionLocationOverrides.ADAPTER.asRepeated().encodedSizeWithTag(3, value.location_overrides);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogDiningOption value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.DiningOptionLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.location_overrides);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogDiningOption value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.DiningOptionLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.location_overrides);
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public CatalogDiningOption decode(ProtoReader reader) throws IOException {
    String name = null;
    Integer ordinal = null;
    // Starts empty rather than null, so a message with no tag-3 entries still gets a list; entries
    // are appended in the order they arrive.
    List<DiningOptionLocationOverrides> location_overrides = new java.util.ArrayList<>();
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        case 2: ordinal = ProtoAdapter.INT32.decode(reader); break;
        case 3: location_overrides.add(com.squareup.protos.wire.connect.v2.merchant_catalog.resources.DiningOptionLocationOverrides.ADAPTER.decode(reader)); break;
        // Unrecognized tags are buffered by the reader, not discarded, so they survive a decode
        // and re-encode round trip.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogDiningOption(name, ordinal, location_overrides, unknownFields);
  }

  @Override
  public CatalogDiningOption redact(CatalogDiningOption value) {
    // Copies into a fresh mutable list so that redacting elements does not touch the source
    // message's list; name is then nulled and unknown bytes are dropped.
    List<DiningOptionLocationOverrides> location_overrides_ = Internal.newMutableList();
    location_overrides_.addAll(value.location_overrides);
    Internal.redactElements(location_overrides_, com.squareup.protos.wire.connect.v2.merchant_catalog.resources.DiningOptionLocationOverrides.ADAPTER);
    return new CatalogDiningOption(null, value.ordinal, location_overrides_, ByteString.EMPTY);
  }
}
