/*
 * Gathers the fourteen fields of a catalog service charge in public slots that callers assign
 * directly. build() hands every one of them, in declaration order and together with any
 * unknown-field bytes, to the CatalogServiceCharge constructor. Boxed and object fields start as
 * null, which stands for unset rather than a zero or false value.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeAutoEnableType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationPhase;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeCalculationType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeEcomFulfillmentType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeTreatmentType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogServiceCharge;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogServiceCharge: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogServiceChargeBuilder extends Message.Builder<CatalogServiceCharge, CatalogServiceChargeBuilder> {
  public String name;
  public String percentage;
  public CatalogServiceChargeType type;
  public Boolean taxable;
  public CatalogServiceChargeCalculationPhase calculation_phase;
  public Long minimum_seat_count;
  public CatalogServiceChargeAutoEnableType auto_enable_type;
  public Money amount_money;
  public String label_color;
  /**
   * The three repeated fields start as empty mutable lists rather than null, so callers can add
   * elements straight away.
   */
  public List<String> legacy_tax_ids = Internal.newMutableList();
  public CatalogServiceChargeCalculationType calculation_type;
  public List<CatalogServiceChargeEcomFulfillmentType> ecom_apply_to_fulfillment_types = Internal.newMutableList();
  public CatalogServiceChargeTreatmentType treatment_type;
  public List<ProgramEligibility> program_eligibilities = Internal.newMutableList();

  @Override
  public CatalogServiceCharge build() {
    // Arguments are matched by position. name, percentage and label_color are all Strings, so
    // swapping two of them would still compile but would move values into the wrong fields.
    return new CatalogServiceCharge(name, percentage, type, taxable, calculation_phase, minimum_seat_count, auto_enable_type, amount_money, label_color, legacy_tax_ids, calculation_type, ecom_apply_to_fulfillment_types, treatment_type, program_eligibilities, buildUnknownFields());
  }
}
