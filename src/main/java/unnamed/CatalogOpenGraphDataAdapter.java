/*
 * Converts CatalogOpenGraphData messages to and from protobuf bytes, with two strings: link_title
 * under tag 1 and link_description under tag 2. encodedSize, the forward encode and the reverse
 * encode must list the same fields; decode gathers values and unknown bytes and calls the
 * three-argument constructor. Unlike the category and reference adapters, redact clears both
 * strings as well as the unknown bytes.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogOpenGraphData;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogOpenGraphData: fields in tag order, unknown fields kept on decode. */
public final class CatalogOpenGraphDataAdapter extends ProtoAdapter<CatalogOpenGraphData> {
  public CatalogOpenGraphDataAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogOpenGraphData) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogOpenGraphData value) {
    // A title of "Menu" costs 1 key + 1 length + 4 = 6 bytes; a 200-byte description needs a
    // two-byte length, so it costs 1 + 2 + 200 = 203; a null field costs nothing.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.link_title);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.link_description);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogOpenGraphData value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.link_title);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link_description);
    // The unknown bytes come last so that the output matches the order the reverse encode
    // produces.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogOpenGraphData value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.link_description);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.link_title);
  }

  @Override
  public CatalogOpenGraphData decode(ProtoReader reader) throws IOException {
    String link_title = null;
    String link_description = null;
    long token = reader.beginMessage();
    // Loops until nextTag signals the end of the message; a repeated tag keeps only its last
    // string.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: link_title = ProtoAdapter.STRING.decode(reader); break;
        case 2: link_description = ProtoAdapter.STRING.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogOpenGraphData(link_title, link_description, unknownFields);
  }

  @Override
  public CatalogOpenGraphData redact(CatalogOpenGraphData value) {
    // Every field of the result is null and it has no unknown bytes, so nothing of the input's
    // content is carried over.
    return new CatalogOpenGraphData(null, null, ByteString.EMPTY);
  }
}
