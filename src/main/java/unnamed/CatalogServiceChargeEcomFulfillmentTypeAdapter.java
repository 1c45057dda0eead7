/*
 * Supplies Wire's enum decoding with the lookup from integer to e-commerce fulfillment type:
 * fromValue defers entirely to the generated enum, and construction only forwards the enum class,
 * syntax and identity constant to EnumAdapter.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeEcomFulfillmentType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogServiceChargeEcomFulfillmentTypeAdapter extends EnumAdapter {
  public CatalogServiceChargeEcomFulfillmentTypeAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return CatalogServiceChargeEcomFulfillmentType.fromValue(value);
  }
}
