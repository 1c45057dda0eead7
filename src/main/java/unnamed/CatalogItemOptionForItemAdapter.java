/*
 * Encodes and decodes CatalogItemOptionForItem, a message holding a single string at tag 1 plus
 * preserved unknown bytes. encodedSize, the forward encoder and the reverse encoder must agree on
 * the bytes written. decode accepts tag 1 and buffers every other tag, and redact only clears
 * unknown bytes.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionForItem;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogItemOptionForItem: fields in tag order, unknown fields kept on decode. */
public final class CatalogItemOptionForItemAdapter extends ProtoAdapter<CatalogItemOptionForItem> {
  public CatalogItemOptionForItemAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogItemOptionForItem) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogItemOptionForItem value) {
    // For example item_option_id "opt" adds 1 key byte, 1 length byte and 3 data bytes, 5 in all;
    // null adds zero.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_option_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogItemOptionForItem value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_option_id);
    // Unknown bytes follow the field, giving the same result as the reverse encoder.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogItemOptionForItem value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_option_id);
  }

  @Override
  public CatalogItemOptionForItem decode(ProtoReader reader) throws IOException {
    String item_option_id = null;
    long token = reader.beginMessage();
    // nextTag returns -1 at this message's end; if tag 1 repeats, the last string read is kept.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: item_option_id = ProtoAdapter.STRING.decode(reader); break;
        // Unknown tags are kept for re-encoding.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogItemOptionForItem(item_option_id, unknownFields);
  }

  @Override
  public CatalogItemOptionForItem redact(CatalogItemOptionForItem value) {
    // The string is kept, so redaction here only clears the unknown bytes.
    return new CatalogItemOptionForItem(value.item_option_id, ByteString.EMPTY);
  }
}
