/*
 * Converts tax exemption messages, sixteen fields on tags 1 to 16, to and from protobuf bytes.
 * Repeated strings encode one record per element, the three Money sub-messages go through their
 * own adapter, and an unknown enum number is diverted into the unknown fields. Rather than calling
 * a constructor with every field, decode and redact fill a CatalogTaxExemptionBuilder and pass it,
 * with the unknown bytes, to the CatalogTaxExemption constructor. encodedSize and both encode
 * methods must list the same fields so length prefixes match the bytes written.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxExemptionActionType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTaxExemption;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okio.ByteString;

/** Wire adapter of CatalogTaxExemption: fields in tag order, unknown fields kept on decode. */
public final class CatalogTaxExemptionAdapter extends ProtoAdapter<CatalogTaxExemption> {
  public CatalogTaxExemptionAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogTaxExemption) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogTaxExemption value) {
    // Each term is 0 for a null field or an empty list, so only set fields count; the total starts
    // from the unknown bytes, which are written back verbatim.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    // asRepeated emits one tagged record per element. For example, dining_option_ids of "a" and
    // "bc" cost (1 + 1 + 1) + (1 + 1 + 2) = 7 bytes: a key byte and a length byte per element plus
    // the characters.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.dining_option_ids);
    // A Money value is length-delimited, so its size is its own encoded length plus a length
    // prefix and the key for tag 3.
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(3, value.max_total_amount_money);
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(4, value.min_item_price_money);
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(5, value.max_item_price_money);
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.tax_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.exempt_product_set_id);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.legacy_item_configuration_match_all);
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.legacy_item_ids);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.applies_to_custom_amounts);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.has_dining_option_predicate);
    // The quantity bounds are carried as Strings, so their size is the UTF-8 byte length of the
    // text plus key and length bytes, not a fixed numeric width.
    size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.quantity_greater_than);
    size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.quantity_less_than);
    size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.quantity_equals_to);
    // The enum counts as a varint of its wire number. Tag 15 still fits in a one-byte key, since
    // 15 shifted left three bits is 120, below 128, whereas tag 16 needs two.
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.TaxExemptionActionType.ADAPTER.encodedSizeWithTag(15, value.tax_exemption_action_type);
    size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.adjustment_tax_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogTaxExemption value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.dining_option_ids);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.max_total_amount_money);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.min_item_price_money);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 5, value.max_item_price_money);
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tax_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.exempt_product_set_id);
    ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.legacy_item_configuration_match_all);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.legacy_item_ids);
    ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.applies_to_custom_amounts);
    ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.has_dining_option_predicate);
    ProtoAdapter.STRING.encodeWithTag(writer, 12, value.quantity_greater_than);
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.quantity_less_than);
    ProtoAdapter.STRING.encodeWithTag(writer, 14, value.quantity_equals_to);
    com.squareup.protos.connect.v2.merchant_catalog.resources.TaxExemptionActionType.ADAPTER.encodeWithTag(writer, 15, value.tax_exemption_action_type);
    ProtoAdapter.STRING.encodeWithTag(writer, 16, value.adjustment_tax_id);
    // Known fields go out in ascending tag order and the unknown bytes last, the mirror of the
    // reverse encoder below.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogTaxExemption value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 16, value.adjustment_tax_id);
    com.squareup.protos.connect.v2.merchant_catalog.resources.TaxExemptionActionType.ADAPTER.encodeWithTag(writer, 15, value.tax_exemption_action_type);
    ProtoAdapter.STRING.encodeWithTag(writer, 14, value.quantity_equals_to);
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.quantity_less_than);
    ProtoAdapter.STRING.encodeWithTag(writer, 12, value.quantity_greater_than);
    ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.has_dining_option_predicate);
    ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.applies_to_custom_amounts);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.legacy_item_ids);
    ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.legacy_item_configuration_match_all);
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.exempt_product_set_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tax_id);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 5, value.max_item_price_money);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.min_item_price_money);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 3, value.max_total_amount_money);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.dining_option_ids);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public CatalogTaxExemption decode(ProtoReader reader) throws IOException {
    String name = null;
    // Repeated fields start as empty lists rather than null, and each occurrence of tag 2 or 9
    // appends, so duplicates are kept in arrival order.
    List<String> dining_option_ids = new ArrayList<>();
    Money max_total_amount_money = null;
    Money min_item_price_money = null;
    Money max_item_price_money = null;
    String tax_id = null;
    String exempt_product_set_id = null;
    Boolean legacy_item_configuration_match_all = null;
    List<String> legacy_item_ids = new ArrayList<>();
    Boolean applies_to_custom_amounts = null;
    Boolean has_dining_option_predicate = null;
    String quantity_greater_than = null;
    String quantity_less_than = null;
    String quantity_equals_to = null;
    TaxExemptionActionType tax_exemption_action_type = null;
    String adjustment_tax_id = null;
    long token = reader.beginMessage();
    // Singular fields keep the last value seen if a tag repeats; the loop stops when nextTag
    // returns -1 at the end of this message.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        case 2: dining_option_ids.add(ProtoAdapter.STRING.decode(reader)); break;
        // Each Money is decoded by its own adapter from the nested length-delimited record; a
        // repeated tag 3 replaces the earlier amount.
        case 3: max_total_amount_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        case 4: min_item_price_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        case 5: max_item_price_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        case 6: tax_id = ProtoAdapter.STRING.decode(reader); break;
        case 7: exempt_product_set_id = ProtoAdapter.STRING.decode(reader); break;
        case 8: legacy_item_configuration_match_all = ProtoAdapter.BOOL.decode(reader); break;
        case 9: legacy_item_ids.add(ProtoAdapter.STRING.decode(reader)); break;
        case 10: applies_to_custom_amounts = ProtoAdapter.BOOL.decode(reader); break;
        case 11: has_dining_option_predicate = ProtoAdapter.BOOL.decode(reader); break;
        case 12: quantity_greater_than = ProtoAdapter.STRING.decode(reader); break;
        case 13: quantity_less_than = ProtoAdapter.STRING.decode(reader); break;
        case 14: quantity_equals_to = ProtoAdapter.STRING.decode(reader); break;
        case 15:
          try {
            tax_exemption_action_type = com.squareup.protos.connect.v2.merchant_catalog.resources.TaxExemptionActionType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An action type number the enum does not know is stored as an unknown varint under
            // tag 15, leaving the field null while keeping the number for re-encoding.
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 16: adjustment_tax_id = ProtoAdapter.STRING.decode(reader); break;
        // Tags outside 1 to 16 are skipped and retained by the reader for
        // endMessageAndGetUnknownFields.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // The decoded values travel in a builder instead of a sixteen-argument constructor; its lists
    // are replaced by the ones filled above, not appended to.
    CatalogTaxExemptionBuilder builder = new CatalogTaxExemptionBuilder();
    builder.name = name;
    builder.dining_option_ids = dining_option_ids;
    builder.max_total_amount_money = max_total_amount_money;
    builder.min_item_price_money = min_item_price_money;
    builder.max_item_price_money = max_item_price_money;
    builder.tax_id = tax_id;
    builder.exempt_product_set_id = exempt_product_set_id;
    builder.legacy_item_configuration_match_all = legacy_item_configuration_match_all;
    builder.legacy_item_ids = legacy_item_ids;
    builder.applies_to_custom_amounts = applies_to_custom_amounts;
    builder.has_dining_option_predicate = has_dining_option_predicate;
    builder.quantity_greater_than = quantity_greater_than;
    builder.quantity_less_than = quantity_less_than;
    builder.quantity_equals_to = quantity_equals_to;
    builder.tax_exemption_action_type = tax_exemption_action_type;
    builder.adjustment_tax_id = adjustment_tax_id;
    // The builder and the reader's unknown bytes go to the constructor together; build() on the
    // builder passes buildUnknownFields() in this second position instead.
    return new CatalogTaxExemption(builder, unknownFields);
  }

  @Override
  public CatalogTaxExemption redact(CatalogTaxExemption value) {
    CatalogTaxExemptionBuilder builder = new CatalogTaxExemptionBuilder();
    // Only name is cleared; every other scalar, enum and list is carried over, and the three Money
    // fields are redacted in turn.
    builder.name = null;
    builder.dining_option_ids = value.dining_option_ids;
    // Money values go through their own adapter's redaction only when present, so null stays null;
    // what that redaction removes is decided by the Money adapter.
    builder.max_total_amount_money = value.max_total_amount_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.max_total_amount_money) : null;
    builder.min_item_price_money = value.min_item_price_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.min_item_price_money) : null;
    builder.max_item_price_money = value.max_item_price_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.max_item_price_money) : null;
    builder.tax_id = value.tax_id;
    builder.exempt_product_set_id = value.exempt_product_set_id;
    builder.legacy_item_configuration_match_all = value.legacy_item_configuration_match_all;
    builder.legacy_item_ids = value.legacy_item_ids;
    builder.applies_to_custom_amounts = value.applies_to_custom_amounts;
    builder.has_dining_option_predicate = value.has_dining_option_predicate;
    builder.quantity_greater_than = value.quantity_greater_than;
    builder.quantity_less_than = value.quantity_less_than;
    builder.quantity_equals_to = value.quantity_equals_to;
    builder.tax_exemption_action_type = value.tax_exemption_action_type;
    builder.adjustment_tax_id = value.adjustment_tax_id;
    // Passing ByteString.EMPTY drops all unknown fields, including enum numbers diverted there
    // during decode.
    return new CatalogTaxExemption(builder, ByteString.EMPTY);
  }
}
