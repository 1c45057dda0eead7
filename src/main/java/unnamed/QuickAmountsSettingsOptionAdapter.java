/*
 * Wire enum adapter that turns wire integers into CatalogQuickAmountsSettingsOption constants by
 * calling the enum's own fromValue; the constructor casts identity to that enum type.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettingsOption;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class QuickAmountsSettingsOptionAdapter extends EnumAdapter<CatalogQuickAmountsSettingsOption> {
  @Override
  public final CatalogQuickAmountsSettingsOption fromValue(int i) {
    return CatalogQuickAmountsSettingsOption.fromValue(i);
  }

  public QuickAmountsSettingsOptionAdapter(Class cls, Syntax syntax, WireEnum identity) {
    super(cls, syntax, (CatalogQuickAmountsSettingsOption) identity);
  }
}
