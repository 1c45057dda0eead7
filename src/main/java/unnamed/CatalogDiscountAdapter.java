/*
 * Serializes, parses and redacts CatalogDiscount messages, which hold ten tagged fields: strings,
 * an int, a bool, three enums and two nested Money messages. encodedSize, the forward encoder and
 * the reverse encoder all walk the same fields, so a field added to one must be added to all
 * three. decode fills local nulls as tags arrive and keeps enum numbers it cannot resolve as
 * unknown fields instead of failing. redact drops the name and unknown bytes and redacts the
 * nested amounts.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountApplicationMethod;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountModifyTaxBasis;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogDiscount;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogDiscount: fields in tag order, unknown fields kept on decode. */
public final class CatalogDiscountAdapter extends ProtoAdapter<CatalogDiscount> {
  public CatalogDiscountAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogDiscount) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogDiscount value) {
    // Sums the unknown bytes and each tagged field; for example comp_ordinal -1 is an INT32
    // sign-extended to a 10-byte varint, so tag 8 costs 11 bytes, while pin_required true costs 2.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
    // Enum fields are sized as varints of their wire numbers under their tag.
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountType.ADAPTER.encodedSizeWithTag(2, value.discount_type);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.percentage);
    // Money is a nested message, so its cost is the tag key and a length prefix around the size
    // Money.ADAPTER reports; a null amount adds zero.
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(4, value.amount_money);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.pin_required);
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.label_color);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountApplicationMethod.ADAPTER.encodedSizeWithTag(7, value.application_method);
    size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.comp_ordinal);
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountModifyTaxBasis.ADAPTER.encodedSizeWithTag(9, value.modify_tax_basis);
    size += com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodedSizeWithTag(10, value.maximum_amount_money);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogDiscount value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountType.ADAPTER.encodeWithTag(writer, 2, value.discount_type);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.percentage);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money);
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.pin_required);
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.label_color);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountApplicationMethod.ADAPTER.encodeWithTag(writer, 7, value.application_method);
    ProtoAdapter.INT32.encodeWithTag(writer, 8, value.comp_ordinal);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountModifyTaxBasis.ADAPTER.encodeWithTag(writer, 9, value.modify_tax_basis);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 10, value.maximum_amount_money);
    // Unknown bytes follow the known fields, which matches the total computed in encodedSize.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogDiscount value) throws IOException {
    writer.writeBytes(value.unknownFields());
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 10, value.maximum_amount_money);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountModifyTaxBasis.ADAPTER.encodeWithTag(writer, 9, value.modify_tax_basis);
    ProtoAdapter.INT32.encodeWithTag(writer, 8, value.comp_ordinal);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountApplicationMethod.ADAPTER.encodeWithTag(writer, 7, value.application_method);
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.label_color);
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.pin_required);
    com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.percentage);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountType.ADAPTER.encodeWithTag(writer, 2, value.discount_type);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
  }

  @Override
  public CatalogDiscount decode(ProtoReader reader) throws IOException {
    String name = null;
    CatalogDiscountType discount_type = null;
    String percentage = null;
    Money amount_money = null;
    Boolean pin_required = null;
    String label_color = null;
    CatalogDiscountApplicationMethod application_method = null;
    Integer comp_ordinal = null;
    CatalogDiscountModifyTaxBasis modify_tax_basis = null;
    Money maximum_amount_money = null;
    // The token from beginMessage must be passed to endMessageAndGetUnknownFields after the loop;
    // that call closes this message's bounds and returns the unknown bytes collected meanwhile.
    long token = reader.beginMessage();
    // nextTag yields -1 at the end of this message; each case assigns, so a tag that appears twice
    // keeps the last value read.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: name = ProtoAdapter.STRING.decode(reader); break;
        // An enum number that CatalogDiscountType does not list leaves discount_type null and
        // stores the raw number as an unknown varint under tag 2; for example a value of 99 is
        // kept and written back on re-encode.
        case 2:
          try {
            discount_type = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 3: percentage = ProtoAdapter.STRING.decode(reader); break;
        case 4: amount_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        case 5: pin_required = ProtoAdapter.BOOL.decode(reader); break;
        case 6: label_color = ProtoAdapter.STRING.decode(reader); break;
        // Same unknown-constant fallback as tag 2, applied to application_method under tag 7.
        case 7:
          try {
            application_method = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountApplicationMethod.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 8: comp_ordinal = ProtoAdapter.INT32.decode(reader); break;
        // Same fallback again, for modify_tax_basis under tag 9.
        case 9:
          try {
            modify_tax_basis = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDiscountModifyTaxBasis.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 10: maximum_amount_money = com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.decode(reader); break;
        // Any other tag is read into the unknown buffer so that both encoders can emit it again.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // Arguments must follow the CatalogDiscount constructor's order, ending with the unknown
    // bytes.
    return new CatalogDiscount(name, discount_type, percentage, amount_money, pin_required, label_color, application_method, comp_ordinal, modify_tax_basis, maximum_amount_money, unknownFields);
  }

  @Override
  public CatalogDiscount redact(CatalogDiscount value) {
    // Nulls name, runs each Money field through Money.ADAPTER.redact only when it is non-null,
    // copies every other field unchanged and drops all unknown bytes.
    return new CatalogDiscount(null, value.discount_type, value.percentage, value.amount_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.amount_money) : null, value.pin_required, value.label_color, value.application_method, value.comp_ordinal, value.modify_tax_basis, value.maximum_amount_money != null ? com.squareup.protos.wire.connect.v2.common.Money.ADAPTER.redact(value.maximum_amount_money) : null, ByteString.EMPTY);
  }
}
