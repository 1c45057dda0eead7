/*
 * Holds name and dimension fields for a Wire builder that creates a CatalogFloorPlan.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFloorPlan;
import com.squareup.wire.Message;

public final class CatalogFloorPlanBuilder extends Message.Builder<CatalogFloorPlan, CatalogFloorPlanBuilder> {
  public String name;

  public Integer width;

  public Integer height;

  public Integer depth;

  @Override public final CatalogFloorPlan build() {
    // Height is passed before width in the constructor call, so keep this argument order.
    return new CatalogFloorPlan(name, height, width, depth, buildUnknownFields());
  }
}
