/*
 * Models a catalog tax as an immutable Wire proto2 message with ten optional fields: a name,
 * calculation phase and inclusion type enums, a percentage kept as text, three Boolean flags and
 * three more strings. Construction stores the values as given and passes ADAPTER, which encodes
 * and decodes the message, and any unknown-field bytes to the Message base class. equals, hashCode
 * and newBuilder each go over all ten fields and the unknown fields. toString shows only the
 * fields that are set and masks the two redacted names.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase;
import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogTaxAdapter;
import unnamed.CatalogTaxBuilder;
import unnamed.ToStringHelper;

public final class CatalogTax extends Message<CatalogTax, CatalogTaxBuilder> {
  /**
   * This adapter is shared by every CatalogTax, and each constructor hands it to super.
   */
  public static final ProtoAdapter<CatalogTax> ADAPTER = new CatalogTaxAdapter(FieldEncoding.LENGTH_DELIMITED,
      CatalogTax.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTax",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * These constants are never applied by the constructors. An unset field stays null, so a reader
   * that needs, say, TAX_SUBTOTAL_PHASE for a missing calculation_phase has to substitute it.
   */
  public static final TaxCalculationPhase DEFAULT_CALCULATION_PHASE = TaxCalculationPhase.TAX_SUBTOTAL_PHASE;

  public static final TaxInclusionType DEFAULT_INCLUSION_TYPE = TaxInclusionType.ADDITIVE;

  public static final String DEFAULT_PERCENTAGE = "";

  public static final Boolean DEFAULT_APPLIES_TO_CUSTOM_AMOUNTS = true;

  /**
   * This constant is defined by reference, so it equals DEFAULT_APPLIES_TO_CUSTOM_AMOUNTS, which
   * is true. Changing that constant changes this one too.
   */
  public static final Boolean DEFAULT_ENABLED = CatalogTax.DEFAULT_APPLIES_TO_CUSTOM_AMOUNTS;

  public static final String DEFAULT_TAX_TYPE_ID = "";

  public static final String DEFAULT_TAX_TYPE_NAME = "";

  public static final String DEFAULT_APPLIES_TO_PRODUCT_SET_ID = "";

  public static final Boolean DEFAULT_IS_SECONDARY_TAX = false;

  /**
   * The name of the tax.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * This is an enum at tag 2 and is null when absent. The fixed numbering skips tag 4 between
   * inclusion_type and percentage, and tags are each field's identity on the wire.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase#ADAPTER"
  )
  public final TaxCalculationPhase calculation_phase;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType#ADAPTER"
  )
  public final TaxInclusionType inclusion_type;

  /**
   * The percentage is held as text, not as a number. Nothing in this class parses it or checks its
   * format, and its default is the empty string.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage;

  /**
   * Boxed Booleans let null (unset) stay distinct from false. Note that the default for this field
   * is true.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean applies_to_custom_amounts;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  /**
   * This textual ID identifies the tax type this CatalogTax corresponds to.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tax_type_id;

  /**
   * Marked redacted = true, so toString masks it just as it masks name.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String tax_type_name;

  /**
   * The id of the product set this tax is meant to apply to.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String applies_to_product_set_id;

  /**
   * Boolean flag at tag 12 whose default is false; null means it was not set.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_secondary_tax;

  /**
   * This form supplies ByteString.EMPTY, so the tax it builds carries no unknown fields.
   */
  public CatalogTax(String name, TaxCalculationPhase calculation_phase,
      TaxInclusionType inclusion_type, String percentage, Boolean applies_to_custom_amounts,
      Boolean enabled, String tax_type_id, String tax_type_name,
      String applies_to_product_set_id, Boolean is_secondary_tax) {
    this(name, calculation_phase, inclusion_type, percentage, applies_to_custom_amounts, enabled, tax_type_id, tax_type_name, applies_to_product_set_id, is_secondary_tax, ByteString.EMPTY);
  }

  public CatalogTax(String name, TaxCalculationPhase calculation_phase,
      TaxInclusionType inclusion_type, String percentage, Boolean applies_to_custom_amounts,
      Boolean enabled, String tax_type_id, String tax_type_name,
      String applies_to_product_set_id, Boolean is_secondary_tax, ByteString unknownFields) {
    // super runs first with the shared adapter and the unknown bytes, and then all ten fields are
    // stored exactly as given, null included.
    super(ADAPTER, unknownFields);
    this.name = name;
    this.calculation_phase = calculation_phase;
    this.inclusion_type = inclusion_type;
    this.percentage = percentage;
    this.applies_to_custom_amounts = applies_to_custom_amounts;
    this.enabled = enabled;
    this.tax_type_id = tax_type_id;
    this.tax_type_name = tax_type_name;
    this.applies_to_product_set_id = applies_to_product_set_id;
    this.is_secondary_tax = is_secondary_tax;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogTax)) return false;
    CatalogTax o = (CatalogTax) other;
    // The unknown-field bytes must match too, so a decoded tax with extra unrecognised tags is not
    // equal to one built with only the known fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(calculation_phase, o.calculation_phase)
        && Internal.equals(inclusion_type, o.inclusion_type)
        && Internal.equals(percentage, o.percentage)
        && Internal.equals(applies_to_custom_amounts, o.applies_to_custom_amounts)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(tax_type_id, o.tax_type_id)
        && Internal.equals(tax_type_name, o.tax_type_name)
        && Internal.equals(applies_to_product_set_id, o.applies_to_product_set_id)
        && Internal.equals(is_secondary_tax, o.is_secondary_tax);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed. All fields are
    // final, so the cached value never goes stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field adds its hash, or 0 when null, after the running value is multiplied by 37. For
      // example, unknown-field hash u followed by name hash n gives u*37 + n here, and later steps
      // keep multiplying.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (calculation_phase != null ? calculation_phase.hashCode() : 0);
      result = result * 37 + (inclusion_type != null ? inclusion_type.hashCode() : 0);
      result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
      result = result * 37 + (applies_to_custom_amounts != null ? applies_to_custom_amounts.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (tax_type_id != null ? tax_type_id.hashCode() : 0);
      result = result * 37 + (tax_type_name != null ? tax_type_name.hashCode() : 0);
      result = result * 37 + (applies_to_product_set_id != null ? applies_to_product_set_id.hashCode() : 0);
      result = result * 37 + (is_secondary_tax != null ? is_secondary_tax.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogTaxBuilder newBuilder() {
    // Every field keeps its own name in CatalogTaxBuilder, so each line copies one value across
    // unchanged.
    CatalogTaxBuilder builder = new CatalogTaxBuilder();
    builder.name = name;
    builder.calculation_phase = calculation_phase;
    builder.inclusion_type = inclusion_type;
    builder.percentage = percentage;
    builder.applies_to_custom_amounts = applies_to_custom_amounts;
    builder.enabled = enabled;
    builder.tax_type_id = tax_type_id;
    builder.tax_type_name = tax_type_name;
    builder.applies_to_product_set_id = applies_to_product_set_id;
    builder.is_secondary_tax = is_secondary_tax;
    // The unknown fields are copied so that a rebuilt tax can carry them as well.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only a fixed mask is written for name and for tax_type_name, so neither value appears in the
    // output.
    if (this.name != null) builder.append(", name=██");
    if (this.calculation_phase != null) builder.append(", calculation_phase=").append(this.calculation_phase);
    if (this.inclusion_type != null) builder.append(", inclusion_type=").append(this.inclusion_type);
    // Free-text and id strings pass through Internal.sanitize, while the enums and Booleans are
    // appended as they are.
    if (this.percentage != null) builder.append(", percentage=").append(Internal.sanitize(this.percentage));
    if (this.applies_to_custom_amounts != null) builder.append(", applies_to_custom_amounts=").append(this.applies_to_custom_amounts);
    if (this.enabled != null) builder.append(", enabled=").append(this.enabled);
    if (this.tax_type_id != null) builder.append(", tax_type_id=").append(Internal.sanitize(this.tax_type_id));
    if (this.tax_type_name != null) builder.append(", tax_type_name=██");
    if (this.applies_to_product_set_id != null) builder.append(", applies_to_product_set_id=").append(Internal.sanitize(this.applies_to_product_set_id));
    if (this.is_secondary_tax != null) builder.append(", is_secondary_tax=").append(this.is_secondary_tax);
    // The helper receives the range 0 to 2, which covers the first part's leading ", ", together
    // with the "CatalogTax{" prefix and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogTax{", '}');
  }
}
