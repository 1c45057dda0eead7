/*
 * Converts CatalogObjectReference messages to and from protobuf bytes, with a string object_id
 * under tag 1 and an int64 catalog_version under tag 2. Both encode paths write the same bytes,
 * just built in opposite directions, and encodedSize must agree with them. decode keeps any tag it
 * does not know as raw bytes, so a message that passes through decode and then encode keeps fields
 * this code has no slot for.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogObjectReference: fields in tag order, unknown fields kept on decode. */
public final class CatalogObjectReferenceAdapter extends ProtoAdapter<CatalogObjectReference> {
  public CatalogObjectReferenceAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogObjectReference) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogObjectReference value) {
    // For a ten-character ASCII object_id the string costs 1 key + 1 length + 10 = 12 bytes;
    // catalog_version 1 costs 2, while -1 costs 11, because a negative int64 always takes a
    // ten-byte varint.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.object_id);
    size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.catalog_version);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogObjectReference value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.object_id);
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.catalog_version);
    // Unknown bytes go after the known tags, in the form decode stored them, so unrecognised
    // fields survive a decode and encode round trip.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogObjectReference value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.catalog_version);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.object_id);
  }

  @Override
  public CatalogObjectReference decode(ProtoReader reader) throws IOException {
    String object_id = null;
    Long catalog_version = null;
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of this message; until then each tag is read once, and a
    // repeated tag replaces the earlier value.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: object_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: catalog_version = ProtoAdapter.INT64.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogObjectReference(object_id, catalog_version, unknownFields);
  }

  @Override
  public CatalogObjectReference redact(CatalogObjectReference value) {
    // Both fields are kept; only the unknown bytes are replaced by an empty ByteString.
    return new CatalogObjectReference(value.object_id, value.catalog_version, ByteString.EMPTY);
  }
}
