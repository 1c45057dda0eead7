/*
 * Encodes and decodes ItemVariationWeight: an amount held as a string and a weight unit enum. Both
 * encode overloads write tag 1, then tag 2, then the unknown fields, and decode builds the value
 * once the message ends. An unrecognized unit number moves into the unknown fields, so a later
 * encode writes it back.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemVariationWeightUnit;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ItemVariationWeight;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of ItemVariationWeight: fields in tag order, unknown fields kept on decode. */
public final class ItemVariationWeightAdapter extends ProtoAdapter<ItemVariationWeight> {
  public ItemVariationWeightAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (ItemVariationWeight) identity, sourceFile);
  }

  @Override
  public int encodedSize(ItemVariationWeight value) {
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.amount);
    // An enum costs a key byte plus the varint of its number, and a null unit adds nothing.
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemVariationWeightUnit.ADAPTER.encodedSizeWithTag(2, value.weight_unit);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, ItemVariationWeight value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemVariationWeightUnit.ADAPTER.encodeWithTag(writer, 2, value.weight_unit);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, ItemVariationWeight value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemVariationWeightUnit.ADAPTER.encodeWithTag(writer, 2, value.weight_unit);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount);
  }

  @Override
  public ItemVariationWeight decode(ProtoReader reader) throws IOException {
    String amount = null;
    CatalogItemVariationWeightUnit weight_unit = null;
    // The token must reach endMessageAndGetUnknownFields after nextTag returns -1. Any unknown
    // varint added at tag 2 is among the bytes that call returns.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: amount = ProtoAdapter.STRING.decode(reader); break;
        case 2:
          try {
            weight_unit = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemVariationWeightUnit.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // weight_unit stays null, or keeps an earlier recognized unit if tag 2 came before.
            // The raw number is recorded as a varint under tag 2.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new ItemVariationWeight(amount, weight_unit, unknownFields);
  }

  @Override
  public ItemVariationWeight redact(ItemVariationWeight value) {
    // amount and weight_unit are kept as they are. Only the unknown fields are dropped, including
    // any unrecognized unit.
    return new ItemVariationWeight(value.amount, value.weight_unit, ByteString.EMPTY);
  }
}
