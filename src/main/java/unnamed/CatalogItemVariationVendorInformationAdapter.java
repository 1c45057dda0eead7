/*
 * Reads and writes CatalogItemVariationVendorInformation as protobuf bytes with three known tags:
 * two strings and a nested Money cost. The size, forward encode, reverse encode and decode each
 * list those tags, so they have to change together. redact nulls vendor_code but keeps vendor_id.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInformation;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogItemVariationVendorInformation: fields in tag order, unknown fields kept on decode. */
public final class CatalogItemVariationVendorInformationAdapter extends ProtoAdapter<CatalogItemVariationVendorInformation> {
  public CatalogItemVariationVendorInformationAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    // The cast makes a wrong identity type fail with ClassCastException at construction rather
    // than later.
    super(fieldEncoding, type, typeUrl, syntax, (CatalogItemVariationVendorInformation) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogItemVariationVendorInformation value) {
    int size = value.unknownFields().size();
    // A null vendor_id adds 0; a 3-character ASCII id adds 1 key byte, 1 length byte and 3 data
    // bytes, 5 in all.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.vendor_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor_code);
    // Money's adapter includes the nested message's key and length prefix in this count.
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(3, value.unit_cost_money);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogItemVariationVendorInformation value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vendor_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor_code);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.unit_cost_money);
    // Unknown fields are written after the known tags, matching the count encodedSize began with.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogItemVariationVendorInformation value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.unit_cost_money);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor_code);
    // Written last, vendor_id lands at the front of the buffer, reproducing the forward field
    // order.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vendor_id);
  }

  @Override
  public CatalogItemVariationVendorInformation decode(ProtoReader reader) throws IOException {
    // These nulls mean an absent tag leaves its field null in the decoded message.
    String vendor_id = null;
    String vendor_code = null;
    Money unit_cost_money = null;
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: vendor_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: vendor_code = ProtoAdapter.STRING.decode(reader); break;
        // A second tag 3 replaces the first Money instead of combining with it.
        case 3: unit_cost_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        // Unrecognised tags are buffered as unknown fields, so the message still parses and their
        // bytes are kept.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogItemVariationVendorInformation(vendor_id, vendor_code, unit_cost_money, unknownFields);
  }

  @Override
  public CatalogItemVariationVendorInformation redact(CatalogItemVariationVendorInformation value) {
    // Keeps vendor_id, nulls vendor_code, redacts the cost when present and swaps unknown fields
    // for ByteString.EMPTY.
    return new CatalogItemVariationVendorInformation(value.vendor_id, null, value.unit_cost_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.unit_cost_money) : null, ByteString.EMPTY);
  }
}
