package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogEcomSeoData;
import com.squareup.wire.Message;

/** Builder of CatalogEcomSeoData: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogEcomSeoDataBuilder extends Message.Builder<CatalogEcomSeoData, CatalogEcomSeoDataBuilder> {
  public String pageTitle;
  public String pageDescription;
  public String permalink;

  @Override
  public CatalogEcomSeoData build() {
    return new CatalogEcomSeoData(pageTitle, pageDescription, permalink, buildUnknownFields());
  }
}
