/*
 * Serializes and parses CatalogProductSet messages in protobuf wire format for the Wire runtime.
 * encodedSize, the forward encode and the reverse encode each walk the same ten tags. A field
 * added to one of them must be added to all three, or the computed size will not match the bytes
 * written. decode fills locals tag by tag and keeps unrecognized tags and unknown enum numbers as
 * unknown fields. It builds the message once the reader reports the end, and redact returns a copy
 * with name cleared and unknown fields dropped.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductSetLineItemType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogProductSet;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import java.util.List;
import okio.ByteString;

/** Wire adapter of CatalogProductSet: fields in tag order, unknown fields kept on decode. */
public final class CatalogProductSetAdapter extends ProtoAdapter<CatalogProductSet> {
  /**
   * The runtime passes identity as Object; the cast narrows it to CatalogProductSet and throws
   * ClassCastException if any other type is given.
   */
  public CatalogProductSetAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogProductSet) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogProductSet value) {
    // Unknown fields count at their raw byte length because encode writes them back verbatim; null
    // fields add nothing, and each present field adds its key, a length prefix where needed, and
    // its payload.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    // Strings cannot be packed, so every list element is its own tagged record: "a" and "bc" cost
    // (1+1+1)+(1+1+2) = 7 bytes, and an empty list costs 0.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.product_ids_any);
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.product_ids_all);
    // INT64 uses plain varints, so a negative value such as -1 takes 10 payload bytes plus a
    // 1-byte key, 11 in all, while 300 takes 2 plus 1.
    size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.quantity_exact);
    size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.quantity_min);
    size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.quantity_max);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.all_products);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.match_custom_amounts);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_product_all_tokens_been_cascade_delete);
    // Enum lists use asRepeated rather than a packed form, so each line item type is a separate
    // key plus varint.
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductSetLineItemType.ADAPTER.asRepeated().encodedSizeWithTag(10, value.line_item_types);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogProductSet value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.product_ids_any);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.product_ids_all);
    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.quantity_exact);
    ProtoAdapter.INT64.encodeWithTag(writer, 5, value.quantity_min);
    ProtoAdapter.INT64.encodeWithTag(writer, 6, value.quantity_max);
    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.all_products);
    ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.match_custom_amounts);
    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_product_all_tokens_been_cascade_delete);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductSetLineItemType.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.line_item_types);
    // Appended after every known tag, so tags this adapter did not recognize on decode are written
    // back out.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogProductSet value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductSetLineItemType.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.line_item_types);
    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_product_all_tokens_been_cascade_delete);
    ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.match_custom_amounts);
    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.all_products);
    ProtoAdapter.INT64.encodeWithTag(writer, 6, value.quantity_max);
    ProtoAdapter.INT64.encodeWithTag(writer, 5, value.quantity_min);
    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.quantity_exact);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.product_ids_all);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.product_ids_any);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public CatalogProductSet decode(ProtoReader reader) throws IOException {
    // Scalars start null so an absent tag stays distinguishable from zero or false; lists start
    // empty and only grow.
    String name = null;
    List<String> product_ids_any = new java.util.ArrayList<>();
    List<String> product_ids_all = new java.util.ArrayList<>();
    Long quantity_exact = null;
    Long quantity_min = null;
    Long quantity_max = null;
    Boolean all_products = null;
    Boolean match_custom_amounts = null;
    Boolean is_product_all_tokens_been_cascade_delete = null;
    List<CatalogProductSetLineItemType> line_item_types = new java.util.ArrayList<>();
    // The returned token must be handed back to endMessageAndGetUnknownFields once the loop ends.
    long token = reader.beginMessage();
    // nextTag returns -1 at the end of this message, so the loop reads only this message's fields
    // even when it is nested in a larger stream.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        // Repeated tags append in arrival order, so duplicates are kept.
        case 2: product_ids_any.add(ProtoAdapter.STRING.decode(reader)); break;
        case 3: product_ids_all.add(ProtoAdapter.STRING.decode(reader)); break;
        // A repeated singular tag overwrites: tag 4 read as 3 and then as 5 leaves quantity_exact
        // at 5.
        case 4: quantity_exact = ProtoAdapter.INT64.decode(reader); break;
        case 5: quantity_min = ProtoAdapter.INT64.decode(reader); break;
        case 6: quantity_max = ProtoAdapter.INT64.decode(reader); break;
        case 7: all_products = ProtoAdapter.BOOL.decode(reader); break;
        case 8: match_custom_amounts = ProtoAdapter.BOOL.decode(reader); break;
        case 9: is_product_all_tokens_been_cascade_delete = ProtoAdapter.BOOL.decode(reader); break;
        case 10: {
          // A number with no CatalogProductSetLineItemType constant throws
          // EnumConstantNotFoundException; it is kept as an unknown varint under tag 10 instead of
          // failing the decode, so the list holds only known values while re-encoding still emits
          // the number.
          try {
            line_item_types.add(com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductSetLineItemType.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        // Any other tag is read past and recorded as an unknown field.
        default: reader.readUnknownField(tag); break;
      }
    }
    // Must follow the loop: it closes the message opened by beginMessage and returns the collected
    // unknown-field bytes for the constructor.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    return new CatalogProductSet(name, product_ids_any, product_ids_all, quantity_exact, quantity_min, quantity_max, all_products, match_custom_amounts, is_product_all_tokens_been_cascade_delete, line_item_types, unknownFields);
  }

  @Override
  public CatalogProductSet redact(CatalogProductSet value) {
    // Clears only name and keeps every other field as is; unknown fields become ByteString.EMPTY
    // so unread bytes do not survive in the redacted copy.
    return new CatalogProductSet(null, value.product_ids_any, value.product_ids_all, value.quantity_exact, value.quantity_min, value.quantity_max, value.all_products, value.match_custom_amounts, value.is_product_all_tokens_been_cascade_delete, value.line_item_types, ByteString.EMPTY);
  }
}
