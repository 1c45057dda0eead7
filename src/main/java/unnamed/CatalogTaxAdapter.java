/*
 * Converts CatalogTax messages to and from protobuf bytes with Wire, giving each field a fixed
 * tag: name 1, calculation_phase 2, inclusion_type 3, percentage 5, applies_to_custom_amounts 6,
 * enabled 7, tax_type_id 8, tax_type_name 9, applies_to_product_set_id 11 and is_secondary_tax 12.
 * encodedSize, both encode methods and decode must agree on these tags, so changing a tag means
 * changing it in all four. Fields the adapter does not recognize are kept as unknown bytes and
 * written back after the known ones. redact returns a copy with name, tax_type_name and the
 * unknown bytes removed.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase;
import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTax;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogTaxAdapter extends ProtoAdapter<CatalogTax> {
  @Override
  public final int encodedSize(CatalogTax catalogTax) {
    // The size is each field's tagged size plus the retained unknown bytes; it must match what
    // encode writes, because an enclosing message writes this value as the length prefix.
    return catalogTax.unknownFields().size() + ProtoAdapter.BOOL.encodedSizeWithTag(12, catalogTax.is_secondary_tax) + ProtoAdapter.STRING.encodedSizeWithTag(11, catalogTax.applies_to_product_set_id) + ProtoAdapter.STRING.encodedSizeWithTag(9, catalogTax.tax_type_name) + ProtoAdapter.STRING.encodedSizeWithTag(8, catalogTax.tax_type_id) + ProtoAdapter.BOOL.encodedSizeWithTag(7, catalogTax.enabled) + ProtoAdapter.BOOL.encodedSizeWithTag(6, catalogTax.applies_to_custom_amounts) + ProtoAdapter.STRING.encodedSizeWithTag(5, catalogTax.percentage) + TaxInclusionType.ADAPTER.encodedSizeWithTag(3, catalogTax.inclusion_type) + TaxCalculationPhase.ADAPTER.encodedSizeWithTag(2, catalogTax.calculation_phase) + ProtoAdapter.STRING.encodedSizeWithTag(1, catalogTax.name);
  }

  @Override
  public final void encode(ProtoWriter protoWriter, CatalogTax catalogTax) throws IOException {
    // Fields are written in ascending tag order, and the raw unknown-field bytes come last.
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, catalogTax.name);
    TaxCalculationPhase.ADAPTER.encodeWithTag(protoWriter, 2, catalogTax.calculation_phase);
    TaxInclusionType.ADAPTER.encodeWithTag(protoWriter, 3, catalogTax.inclusion_type);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, catalogTax.percentage);
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 6, catalogTax.applies_to_custom_amounts);
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 7, catalogTax.enabled);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 8, catalogTax.tax_type_id);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 9, catalogTax.tax_type_name);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 11, catalogTax.applies_to_product_set_id);
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 12, catalogTax.is_secondary_tax);
    protoWriter.writeBytes(catalogTax.unknownFields());
  }

  @Override
  public final void encode(ReverseProtoWriter reverseProtoWriter, CatalogTax catalogTax) throws IOException {
    // ReverseProtoWriter fills its output from the end backward, so this method emits fields in
    // the reverse of the forward order, unknown bytes first, which gives the same final byte
    // layout.
    reverseProtoWriter.writeBytes(catalogTax.unknownFields());
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 12, catalogTax.is_secondary_tax);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 11, catalogTax.applies_to_product_set_id);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 9, catalogTax.tax_type_name);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 8, catalogTax.tax_type_id);
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 7, catalogTax.enabled);
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 6, catalogTax.applies_to_custom_amounts);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 5, catalogTax.percentage);
    TaxInclusionType.ADAPTER.encodeWithTag(reverseProtoWriter, 3, catalogTax.inclusion_type);
    TaxCalculationPhase.ADAPTER.encodeWithTag(reverseProtoWriter, 2, catalogTax.calculation_phase);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, catalogTax.name);
  }

  @Override
  public final CatalogTax decode(ProtoReader protoReader) throws IOException {
    CatalogTaxBuilder catalogTaxBuilder = new CatalogTaxBuilder();
    // The token from beginMessage is needed later by endMessageAndGetUnknownFields to close this
    // message and collect the fields that were skipped.
    long beginMessage = protoReader.beginMessage();
    while (true) {
      int nextTag = protoReader.nextTag();
      // A tag of -1 marks the end of this message, and the collected unknown fields are attached
      // before the builder builds.
      if (nextTag == -1) {
        catalogTaxBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return catalogTaxBuilder.build();
      }
      switch (nextTag) {
        case 1:
          catalogTaxBuilder.name = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 2:
          try {
            catalogTaxBuilder.calculation_phase = TaxCalculationPhase.ADAPTER.decode(protoReader);
            break;
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            catalogTaxBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
            break;
          }
        case 3:
          try {
            catalogTaxBuilder.inclusion_type = TaxInclusionType.ADAPTER.decode(protoReader);
            break;
          } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
            catalogTaxBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e2.value);
            break;
          }
        case 5:
          catalogTaxBuilder.percentage = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 6:
          catalogTaxBuilder.applies_to_custom_amounts = ProtoAdapter.BOOL.decode(protoReader);
          break;
        case 7:
          catalogTaxBuilder.enabled = ProtoAdapter.BOOL.decode(protoReader);
          break;
        case 8:
          catalogTaxBuilder.tax_type_id = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 9:
          catalogTaxBuilder.tax_type_name = ProtoAdapter.STRING.decode(protoReader);
          break;
        default:
          // Tags 11 and 12 are handled here, and tags 4, 10 and anything above 12 go to
          // readUnknownField, which records them as unknown bytes.
          switch (nextTag) {
            case 11:
              catalogTaxBuilder.applies_to_product_set_id = ProtoAdapter.STRING.decode(protoReader);
              break;
            case 12:
              catalogTaxBuilder.is_secondary_tax = ProtoAdapter.BOOL.decode(protoReader);
              break;
            default:
              protoReader.readUnknownField(nextTag);
              break;
          }
      }
    }
  }

  @Override
  public final CatalogTax redact(CatalogTax catalogTax) {
    // The copy keeps every other field, such as percentage and tax_type_id, and clears only the
    // two string fields and the unknown bytes.
    CatalogTaxBuilder newBuilder = catalogTax.newBuilder();
    newBuilder.name = null;
    newBuilder.tax_type_name = null;
    newBuilder.clearUnknownFields();
    return newBuilder.build();
  }

  /**
   * The arguments go straight to ProtoAdapter, but identity is cast to CatalogTax first, so a
   * value of another type fails with ClassCastException.
   */
  public CatalogTaxAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object identity, String str2) {
    super(fieldEncoding, cls, str, syntax, (CatalogTax) identity, str2);
  }
}
