package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogEcomSeoData;
import com.squareup.wire.Message;

/** Builder of CatalogEcomSeoData: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogEcomSeoDataBuilder extends Message.Builder<CatalogEcomSeoData, CatalogEcomSeoDataBuilder> {
  public String page_title;
  public String page_description;
  public String permalink;

  @Override
  public CatalogEcomSeoData build() {
    return new CatalogEcomSeoData(page_title, page_description, permalink, buildUnknownFields());
  }
}
