package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference;
import com.squareup.wire.Message;

/** Builder of CatalogObjectReference: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogObjectReferenceBuilder extends Message.Builder<CatalogObjectReference, CatalogObjectReferenceBuilder> {
  public String object_id;
  public Long catalog_version;

  @Override
  public CatalogObjectReference build() {
    return new CatalogObjectReference(object_id, catalog_version, buildUnknownFields());
  }
}
