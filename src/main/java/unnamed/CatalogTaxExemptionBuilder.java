/*
 * Holds the sixteen fields of a tax exemption as public slots. build() hands the builder itself,
 * not a list of field values, to the CatalogTaxExemption constructor together with any
 * unknown-field bytes. CatalogTaxExemptionAdapter fills this same builder when decoding and
 * redacting.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxExemptionActionType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTaxExemption;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogTaxExemption: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogTaxExemptionBuilder extends Message.Builder<CatalogTaxExemption, CatalogTaxExemptionBuilder> {
  public String name;
  /**
   * The two repeated fields, dining_option_ids and legacy_item_ids, start as empty mutable lists;
   * the adapter replaces them wholesale with its own lists.
   */
  public List<String> dining_option_ids = Internal.newMutableList();
  public Money max_total_amount_money;
  public Money min_item_price_money;
  public Money max_item_price_money;
  public String tax_id;
  public String exempt_product_set_id;
  public Boolean legacy_item_configuration_match_all;
  public List<String> legacy_item_ids = Internal.newMutableList();
  public Boolean applies_to_custom_amounts;
  public Boolean has_dining_option_predicate;
  public String quantity_greater_than;
  public String quantity_less_than;
  public String quantity_equals_to;
  public TaxExemptionActionType tax_exemption_action_type;
  public String adjustment_tax_id;

  @Override
  public CatalogTaxExemption build() {
    return new CatalogTaxExemption(this, buildUnknownFields());
  }
}
