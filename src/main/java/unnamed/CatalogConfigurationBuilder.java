package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogConfiguration;
import com.squareup.wire.Message;

/** Builder of CatalogConfiguration: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogConfigurationBuilder extends Message.Builder<CatalogConfiguration, CatalogConfigurationBuilder> {
  public CatalogPageLayout page_layout;

  @Override
  public CatalogConfiguration build() {
    return new CatalogConfiguration(page_layout, buildUnknownFields());
  }
}
