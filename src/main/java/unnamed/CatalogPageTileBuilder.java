/*
 * Holds the twenty CatalogPageTile fields as public mutable slots. CatalogPageTileAdapter fills
 * them during decode and redact and passes the builder itself to the CatalogPageTile constructor,
 * and build does the same with the unknown bytes gathered by Message.Builder.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPageTile;
import com.squareup.wire.Message;

/** Builder of CatalogPageTile: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogPageTileBuilder extends Message.Builder<CatalogPageTile, CatalogPageTileBuilder> {
  public String dining_option_id;
  public String discount_id;
  public String item_id;
  public String category_id;
  public String menu_group_id;
  public String page_id;
  public String placeholder_id;
  public String surcharge_id;
  public String tag_id;
  public Integer row;
  public Integer column;
  public Integer position;
  public Integer width;
  public Integer height;
  public String color;
  public String pos_display_name;
  public String image_id;
  public Boolean show_tile_label;
  public Boolean use_color_background;
  public String item_variation_id;

  @Override
  public CatalogPageTile build() {
    // buildUnknownFields returns whatever unknown fields were added to this builder; this is where
    // those bytes reach the message.
    return new CatalogPageTile(this, buildUnknownFields());
  }
}
