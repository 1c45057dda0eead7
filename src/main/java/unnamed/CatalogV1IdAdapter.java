/*
 * Converts CatalogV1Id messages to and from protobuf bytes, with catalog_v1_id under tag 1 and
 * location_id under tag 2, both strings. encodedSize counts exactly what the forward encode emits,
 * and the reverse encode emits the same bytes from the end backward. decode holds on to
 * unrecognized tags so they are written out again.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogV1Id;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogV1Id: fields in tag order, unknown fields kept on decode. */
public final class CatalogV1IdAdapter extends ProtoAdapter<CatalogV1Id> {
  public CatalogV1IdAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogV1Id) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogV1Id value) {
    // Unknown bytes count as stored. A null string field contributes zero bytes and is also
    // skipped by encode.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.catalog_v1_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.location_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogV1Id value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.catalog_v1_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location_id);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogV1Id value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.location_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.catalog_v1_id);
  }

  @Override
  public CatalogV1Id decode(ProtoReader reader) throws IOException {
    String catalog_v1_id = null;
    String location_id = null;
    long token = reader.beginMessage();
    // Reads until nextTag returns -1. A field seen more than once keeps its final value.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: catalog_v1_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: location_id = ProtoAdapter.STRING.decode(reader); break;
        // Unrecognized tags are recorded instead of being discarded.
        default: reader.readUnknownField(tag); break;
      }
    }
    // The beginMessage token closes this message and yields the unknown bytes stored by
    // readUnknownField.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogV1Id(catalog_v1_id, location_id, unknownFields);
  }

  @Override
  public CatalogV1Id redact(CatalogV1Id value) {
    // Redaction keeps catalog_v1_id and location_id and clears only the unknown fields.
    return new CatalogV1Id(value.catalog_v1_id, value.location_id, ByteString.EMPTY);
  }
}
