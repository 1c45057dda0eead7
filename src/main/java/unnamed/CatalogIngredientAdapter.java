/*
 * Serializes, parses and redacts CatalogIngredient messages, which hold a uid string, a nested
 * QuantityRatio message and a variation_id string. The nested ratio is always handled through
 * QuantityRatio.ADAPTER, so its sizing, encoding, decoding and redaction follow that adapter. Both
 * encoders emit the same bytes in mirrored order, and decode rebuilds the message through its
 * constructor with any unknown bytes it met.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogIngredient;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogIngredient: fields in tag order, unknown fields kept on decode. */
public final class CatalogIngredientAdapter extends ProtoAdapter<CatalogIngredient> {
  public CatalogIngredientAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogIngredient) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogIngredient value) {
    // Starts from the unknown-byte count; each string adds key, length and UTF-8 bytes, so uid
    // "abc" adds 5.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid);
    // quantity_ratio is a nested message: its key and length prefix wrap the size
    // QuantityRatio.ADAPTER reports, and null adds zero.
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.encodedSizeWithTag(2, value.quantity_ratio);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.variation_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogIngredient value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.encodeWithTag(writer, 2, value.quantity_ratio);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.variation_id);
    // Unknown bytes are appended after all known fields.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogIngredient value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.variation_id);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.encodeWithTag(writer, 2, value.quantity_ratio);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
  }

  @Override
  public CatalogIngredient decode(ProtoReader reader) throws IOException {
    String uid = null;
    QuantityRatio quantity_ratio = null;
    String variation_id = null;
    // The token from beginMessage is closed by endMessageAndGetUnknownFields once nextTag reports
    // -1.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: uid = ProtoAdapter.STRING.decode(reader); break;
        // The nested message is decoded in full by its own adapter, within its length-delimited
        // bounds.
        case 2: quantity_ratio = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.decode(reader); break;
        case 3: variation_id = ProtoAdapter.STRING.decode(reader); break;
        // Other tags go to the unknown buffer and are written out again by both encoders.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogIngredient(uid, quantity_ratio, variation_id, unknownFields);
  }

  @Override
  public CatalogIngredient redact(CatalogIngredient value) {
    // Only the nested quantity_ratio is redacted, through its adapter and only when non-null; both
    // strings are kept and the unknown bytes are dropped.
    return new CatalogIngredient(value.uid, value.quantity_ratio != null ? com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.redact(value.quantity_ratio) : null, value.variation_id, ByteString.EMPTY);
  }
}
