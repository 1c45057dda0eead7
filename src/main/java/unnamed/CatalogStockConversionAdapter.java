/*
 * Converts a stock conversion message of three strings to and from protobuf bytes. encodedSize
 * must count exactly what encode writes, since Wire writes that count as the length prefix of a
 * nested message before encoding it. Both encode methods emit tags 1 to 3 and re-emit the unknown
 * fields, the reverse one in mirrored order. decode reads until the message ends and rebuilds the
 * value, while redact keeps all three strings and drops only the unknown bytes.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogStockConversion;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogStockConversion: fields in tag order, unknown fields kept on decode. */
public final class CatalogStockConversionAdapter extends ProtoAdapter<CatalogStockConversion> {
  public CatalogStockConversionAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogStockConversion) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogStockConversion value) {
    // Unknown fields are already encoded bytes, keys included, so their raw length is added as is.
    // A null string adds 0; for example, a stockable_quantity of "2" at tag 2 adds one key byte,
    // one length byte and one character, 3 in all.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.stockable_item_variation_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.stockable_quantity);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.nonstockable_quantity);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogStockConversion value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stockable_item_variation_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stockable_quantity);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nonstockable_quantity);
    // Unknown fields are written after the known ones so a round trip keeps data this schema does
    // not recognize; a protobuf reader does not depend on field order.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogStockConversion value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nonstockable_quantity);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.stockable_quantity);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.stockable_item_variation_id);
  }

  @Override
  public CatalogStockConversion decode(ProtoReader reader) throws IOException {
    String stockable_item_variation_id = null;
    String stockable_quantity = null;
    String nonstockable_quantity = null;
    long token = reader.beginMessage();
    // nextTag returns -1 once the bytes of this message are used up; a tag seen twice simply
    // overwrites, so the last value wins.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: stockable_item_variation_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: stockable_quantity = ProtoAdapter.STRING.decode(reader); break;
        case 3: nonstockable_quantity = ProtoAdapter.STRING.decode(reader); break;
        // Unrecognized tags are skipped but recorded by the reader, which is what lets
        // endMessageAndGetUnknownFields return them below.
        default: reader.readUnknownField(tag); break;
      }
    }
    // The token from beginMessage must be passed back here to close this message's bounds; fields
    // that never appeared stay null.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogStockConversion(stockable_item_variation_id, stockable_quantity, nonstockable_quantity, unknownFields);
  }

  @Override
  public CatalogStockConversion redact(CatalogStockConversion value) {
    // Only the unknown bytes are dropped; none of the three strings is cleared.
    return new CatalogStockConversion(value.stockable_item_variation_id, value.stockable_quantity, value.nonstockable_quantity, ByteString.EMPTY);
  }
}
