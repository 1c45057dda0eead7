/*
 * Holds the ten fields of a catalog tax as public slots that start null, meaning unset. build()
 * passes them by position, with any unknown-field bytes, to the CatalogTax constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxCalculationPhase;
import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTax;
import com.squareup.wire.Message;

/** Builder of CatalogTax: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogTaxBuilder extends Message.Builder<CatalogTax, CatalogTaxBuilder> {
  public String name;
  public TaxCalculationPhase calculation_phase;
  public TaxInclusionType inclusion_type;
  public String percentage;
  public Boolean applies_to_custom_amounts;
  public Boolean enabled;
  public String tax_type_id;
  public String tax_type_name;
  public String applies_to_product_set_id;
  public Boolean is_secondary_tax;

  @Override
  public CatalogTax build() {
    // The five Strings and three Booleans must stay in constructor order; swapping two of the same
    // type, such as name and percentage, would compile and misplace values.
    return new CatalogTax(name, calculation_phase, inclusion_type, percentage, applies_to_custom_amounts, enabled, tax_type_id, tax_type_name, applies_to_product_set_id, is_secondary_tax, buildUnknownFields());
  }
}
