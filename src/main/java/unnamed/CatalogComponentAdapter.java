/*
 * Converts CatalogComponent messages, which hold a QuantityRatio at tag 1 and two strings at tags
 * 2 and 3, to and from the protobuf wire format, and produces redacted copies. encodedSize and
 * both encode methods cover the same three fields, so the size matches what the forward writer
 * emits. decode fills three locals, sends unrecognized tags into the reader's unknown-field buffer
 * and calls the positional constructor with the results.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogComponent;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogComponent: fields in tag order, unknown fields kept on decode. */
public final class CatalogComponentAdapter extends ProtoAdapter<CatalogComponent> {
  /**
   * identity is cast for the superclass; null passes the cast, while another type throws
   * ClassCastException.
   */
  public CatalogComponentAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogComponent) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogComponent value) {
    int size = value.unknownFields().size();
    // A null quantity adds 0; a present one adds its key, a length prefix and
    // QuantityRatio.ADAPTER's own encodedSize of it.
    size += com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.encodedSizeWithTag(1, value.quantity);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.variation_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.composition_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogComponent value) throws IOException {
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variation_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.composition_id);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogComponent value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.composition_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variation_id);
    com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.encodeWithTag(writer, 1, value.quantity);
  }

  @Override
  public CatalogComponent decode(ProtoReader reader) throws IOException {
    QuantityRatio quantity = null;
    String variation_id = null;
    String composition_id = null;
    long token = reader.beginMessage();
    // Reads until nextTag returns -1; a repeated tag overwrites the earlier value, and tags other
    // than 1 to 3 go to readUnknownField and end up in unknownFields.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: quantity = com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.decode(reader); break;
        case 2: variation_id = ProtoAdapter.STRING.decode(reader); break;
        case 3: composition_id = ProtoAdapter.STRING.decode(reader); break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogComponent(quantity, variation_id, composition_id, unknownFields);
  }

  @Override
  public CatalogComponent redact(CatalogComponent value) {
    // Only quantity is redacted, through its own adapter when present; both strings are kept and
    // unknown fields are dropped.
    return new CatalogComponent(value.quantity != null ? com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio.ADAPTER.redact(value.quantity) : null, value.variation_id, value.composition_id, ByteString.EMPTY);
  }
}
