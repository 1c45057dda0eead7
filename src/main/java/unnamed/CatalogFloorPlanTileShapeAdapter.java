/*
 * Turns a wire integer into its CatalogFloorPlanTileShape constant through the enum's fromValue,
 * giving the Wire enum decoding path a typed shape value.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogFloorPlanTileShape;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogFloorPlanTileShapeAdapter extends EnumAdapter {
  public CatalogFloorPlanTileShapeAdapter(Class type, Syntax syntax, WireEnum identity) {
    super(type, syntax, identity);
  }

  @Override
  public final WireEnum fromValue(int value) {
    return CatalogFloorPlanTileShape.fromValue(value);
  }
}
