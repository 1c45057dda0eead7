/*
 * Mutable builder for CatalogFloorPlanTile: callers assign the public fields, any of which may
 * stay null, and build() hands them, with any collected unknown fields, to the message
 * constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogFloorPlanTileShape;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFloorPlanTile;
import com.squareup.wire.Message;

public final class CatalogFloorPlanTileBuilder extends Message.Builder<CatalogFloorPlanTile, CatalogFloorPlanTileBuilder> {
   public String color;
   public Integer height;
   public String icon;
   public String label;
   public String name;
   public String note;
   public Integer positionX;
   public Integer positionY;
   public Integer rotation;
   public CatalogFloorPlanTileShape shape;
   public Integer width;

   @Override
   public final CatalogFloorPlanTile build() {
      // Arguments follow the constructor's parameter order, not the field order above; positionX,
      // positionY, width, height and rotation are all Integer, so swapping two compiles but stores
      // values in the wrong fields.
      return new CatalogFloorPlanTile(
         this.name,
         this.label,
         this.note,
         this.shape,
         this.positionX,
         this.positionY,
         this.width,
         this.height,
         this.rotation,
         this.icon,
         this.color,
         this.buildUnknownFields()
      );
   }
}
