/*
 * Serializes CatalogItemVariationVendorInfo to protobuf wire bytes and parses it back, using
 * Wire's STRING and INT32 adapters and Money's adapter for the nested price. encodedSize, both
 * encode overloads and decode must agree on the same six tags and types, so a tag change has to be
 * made in all four. redact returns a copy with name, sku and unknown fields removed.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInfo;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogItemVariationVendorInfo: fields in tag order, unknown fields kept on decode. */
public final class CatalogItemVariationVendorInfoAdapter extends ProtoAdapter<CatalogItemVariationVendorInfo> {
  public CatalogItemVariationVendorInfoAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // identity arrives as Object and is cast here, so an instance of another type fails with
    // ClassCastException while the adapter is being constructed.
    super(fieldEncoding, type, typeUrl, syntax, (CatalogItemVariationVendorInfo) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogItemVariationVendorInfo value) {
    int size = value.unknownFields().size();
    // encodedSizeWithTag counts key plus payload and gives 0 for null; e.g. name "ab" costs 1 key
    // byte, 1 length byte and 2 data bytes, 4 in all.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.ordinal);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sku);
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(4, value.price_money);
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.item_variation_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.vendor_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogItemVariationVendorInfo value) throws IOException {
    // Forward encode writes ascending tags, and the bytes written must add up to encodedSize,
    // because a parent message uses that size as this message's length prefix.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sku);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.price_money);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.item_variation_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vendor_id);
    // Unknown-field bytes are appended untouched, so tags this adapter does not know survive a
    // decode-then-encode round trip.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogItemVariationVendorInfo value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.vendor_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.item_variation_id);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.price_money);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sku);
    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ordinal);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public CatalogItemVariationVendorInfo decode(ProtoReader reader) throws IOException {
    // Every field starts null, so a tag absent from the input stays null rather than taking a
    // proto default.
    String name = null;
    Integer ordinal = null;
    String sku = null;
    Money price_money = null;
    String item_variation_id = null;
    String vendor_id = null;
    // The token marks this message's bounds: nextTag returns -1 at its end, and the same token
    // must be passed to endMessageAndGetUnknownFields.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        // If a tag appears twice, the later value overwrites the earlier one, so the last
        // occurrence wins.
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        case 2: ordinal = ProtoAdapter.INT32.decode(reader); break;
        case 3: sku = ProtoAdapter.STRING.decode(reader); break;
        case 4: price_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        case 5: item_variation_id = ProtoAdapter.STRING.decode(reader); break;
        case 6: vendor_id = ProtoAdapter.STRING.decode(reader); break;
        // Any other tag, such as 7, is read into the reader's unknown-field buffer instead of
        // failing the decode.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogItemVariationVendorInfo(name, ordinal, sku, price_money, item_variation_id, vendor_id, unknownFields);
  }

  @Override
  public CatalogItemVariationVendorInfo redact(CatalogItemVariationVendorInfo value) {
    // Drops name, sku and unknown fields, keeps ordinal and both ids, and redacts the price
    // through Money's adapter; the null check skips that call when no price is set.
    return new CatalogItemVariationVendorInfo(null, value.ordinal, null, value.price_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.price_money) : null, value.item_variation_id, value.vendor_id, ByteString.EMPTY);
  }
}
