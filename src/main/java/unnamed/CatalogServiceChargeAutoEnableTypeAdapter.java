/*
 * Resolves a wire integer to its CatalogServiceChargeAutoEnableType constant for Wire's
 * EnumAdapter by handing the lookup to the enum's static fromValue; these values fill
 * auto_enable_type, tag 7 of a service charge.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeAutoEnableType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogServiceChargeAutoEnableTypeAdapter extends EnumAdapter {
  public CatalogServiceChargeAutoEnableTypeAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return CatalogServiceChargeAutoEnableType.fromValue(value);
  }
}
