/*
 * Encodes, decodes and redacts CatalogItemOptionValueForItemVariation, a pair of id strings at
 * tags 1 and 2 plus preserved unknown bytes. encodedSize must match what either encoder writes.
 * decode takes the two ids in any order and buffers everything else, and redact keeps both ids
 * while dropping the unknown bytes.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionValueForItemVariation;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogItemOptionValueForItemVariation: fields in tag order, unknown fields kept on decode. */
public final class CatalogItemOptionValueForItemVariationAdapter extends ProtoAdapter<CatalogItemOptionValueForItemVariation> {
  public CatalogItemOptionValueForItemVariationAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogItemOptionValueForItemVariation) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogItemOptionValueForItemVariation value) {
    // Two string fields plus unknown bytes; for example ids "a" and "bc" cost 3 and 4 bytes, so
    // with no unknown bytes the size is 7.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_option_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_option_value_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogItemOptionValueForItemVariation value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_option_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_option_value_id);
    // Unknown bytes go last, so the output order is tag 1, tag 2, then the unknown bytes.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogItemOptionValueForItemVariation value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_option_value_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_option_id);
  }

  @Override
  public CatalogItemOptionValueForItemVariation decode(ProtoReader reader) throws IOException {
    String item_option_id = null;
    String item_option_value_id = null;
    long token = reader.beginMessage();
    // Fields may arrive in any order; each stays null if its tag is absent.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: item_option_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: item_option_value_id = ProtoAdapter.STRING.decode(reader); break;
        // Unrecognized tags are buffered by the reader and returned by
        // endMessageAndGetUnknownFields.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogItemOptionValueForItemVariation(item_option_id, item_option_value_id, unknownFields);
  }

  @Override
  public CatalogItemOptionValueForItemVariation redact(CatalogItemOptionValueForItemVariation value) {
    // Neither id is redacted; only the unknown bytes are replaced with empty.
    return new CatalogItemOptionValueForItemVariation(value.item_option_id, value.item_option_value_id, ByteString.EMPTY);
  }
}
