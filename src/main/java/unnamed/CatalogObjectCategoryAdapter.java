/*
 * Converts CatalogObjectCategory messages to and from protobuf bytes, with a string id under tag 1
 * and an int64 ordinal under tag 2. encodedSize has to count exactly the bytes that either encode
 * method writes, so a field added to one of the three methods must be added to all of them. decode
 * collects values into locals and builds the message through its three-argument constructor, and
 * redact returns a copy that keeps both fields but drops the unknown bytes.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectCategory;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogObjectCategory: fields in tag order, unknown fields kept on decode. */
public final class CatalogObjectCategoryAdapter extends ProtoAdapter<CatalogObjectCategory> {
  public CatalogObjectCategoryAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogObjectCategory) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogObjectCategory value) {
    // Starts from the raw unknown-field bytes, and a null field adds nothing; for id "abc" and
    // ordinal 300 the known fields add 1+1+3 = 5 and 1+2 = 3 bytes, so the total is 8 plus the
    // unknown bytes.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id);
    size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.ordinal);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogObjectCategory value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ordinal);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogObjectCategory value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ordinal);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
  }

  @Override
  public CatalogObjectCategory decode(ProtoReader reader) throws IOException {
    String id = null;
    Long ordinal = null;
    // The token scopes the read to this message, so endMessageAndGetUnknownFields returns the
    // unknown fields gathered since this call and not those of an enclosing message.
    long token = reader.beginMessage();
    // A tag seen twice overwrites the earlier value, so the last occurrence wins; a tag never seen
    // leaves its field null.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: id = ProtoAdapter.STRING.decode(reader); break;
        case 2: ordinal = ProtoAdapter.INT64.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogObjectCategory(id, ordinal, unknownFields);
  }

  @Override
  public CatalogObjectCategory redact(CatalogObjectCategory value) {
    return new CatalogObjectCategory(value.id, value.ordinal, ByteString.EMPTY);
  }
}
