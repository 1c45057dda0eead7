package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogOpenGraphData;
import com.squareup.wire.Message;

/** Builder of CatalogOpenGraphData: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogOpenGraphDataBuilder extends Message.Builder<CatalogOpenGraphData, CatalogOpenGraphDataBuilder> {
  public String link_title;
  public String link_description;

  @Override
  public CatalogOpenGraphData build() {
    return new CatalogOpenGraphData(link_title, link_description, buildUnknownFields());
  }
}
