package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogV1Id;
import com.squareup.wire.Message;

/** Builder of CatalogV1Id: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogV1IdBuilder extends Message.Builder<CatalogV1Id, CatalogV1IdBuilder> {
  public String catalogV1Id;
  public String locationId;

  @Override
  public CatalogV1Id build() {
    return new CatalogV1Id(catalogV1Id, locationId, buildUnknownFields());
  }
}
