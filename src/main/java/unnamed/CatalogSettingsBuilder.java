/*
 * Holds the four default settings of a catalog as assignable slots and passes them, with any
 * unknown-field bytes, to the CatalogSettings constructor when build() runs.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSettings;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogSettings: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogSettingsBuilder extends Message.Builder<CatalogSettings, CatalogSettingsBuilder> {
  public Boolean default_inventory_tracking_enabled;
  public CatalogItemProductType default_item_type;
  public EcomVisibility default_item_site_visibility;
  /**
   * The only repeated field starts as an empty mutable list, so channels can be appended without
   * creating a list first.
   */
  public List<String> default_item_channels = Internal.newMutableList();

  @Override
  public CatalogSettings build() {
    return new CatalogSettings(default_inventory_tracking_enabled, default_item_type, default_item_site_visibility, default_item_channels, buildUnknownFields());
  }
}
