/*
 * Holds CatalogQuickAmountsSettings fields for direct assignment and builds the message from them
 * together with the unknown fields gathered on the builder.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettingsOption;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmount;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettings;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogQuickAmountsSettings: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogQuickAmountsSettingsBuilder extends Message.Builder<CatalogQuickAmountsSettings, CatalogQuickAmountsSettingsBuilder> {
  public CatalogQuickAmountsSettingsOption option;
  public Boolean eligible_for_auto_amounts;
  /**
   * Starts as an empty mutable list, so amounts can be added one at a time without assigning a
   * list first.
   */
  public List<CatalogQuickAmount> amounts = Internal.newMutableList();

  @Override
  public CatalogQuickAmountsSettings build() {
    return new CatalogQuickAmountsSettings(option, eligible_for_auto_amounts, amounts, buildUnknownFields());
  }
}
