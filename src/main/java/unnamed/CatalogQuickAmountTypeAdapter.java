/*
 * Resolves a wire integer to its CatalogQuickAmountType constant for Wire's EnumAdapter by handing
 * the lookup to the enum's static fromValue.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogQuickAmountTypeAdapter extends EnumAdapter {
  public CatalogQuickAmountTypeAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return CatalogQuickAmountType.fromValue(value);
  }
}
