/*
 * Converts CatalogPageTile messages to and from protobuf bytes across twenty tags: string ids
 * under 1 to 9, int32 row, column, position, width and height under 10 to 14, strings under 15 to
 * 17, bools under 18 and 19, and another string under 20. encodedSize and both encode methods must
 * cover the same tags with the same adapters. Because the message has so many fields, decode and
 * redact do not call a long constructor; they fill a CatalogPageTileBuilder and pass it, together
 * with the unknown bytes, to the CatalogPageTile constructor.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPageTile;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogPageTile: fields in tag order, unknown fields kept on decode. */
public final class CatalogPageTileAdapter extends ProtoAdapter<CatalogPageTile> {
  public CatalogPageTileAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogPageTile) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogPageTile value) {
    // Each non-null field adds its key, length where needed, and payload. Tags 1 to 15 have
    // one-byte keys, but tag 16 gives 16<<3|2 = 130, which needs two bytes, so pos_display_name
    // "Tea" costs 2 + 1 + 3 = 6. Likewise, show_tile_label true under tag 18 costs 3 bytes, while
    // row 2 under tag 10 costs 2.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.dining_option_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.discount_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.item_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.category_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.menu_group_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.page_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.placeholder_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.surcharge_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.tag_id);
    size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.row);
    size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.column);
    size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.position);
    size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.width);
    size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.height);
    size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.color);
    size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.pos_display_name);
    size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.image_id);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.show_tile_label);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(19, value.use_color_background);
    size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.item_variation_id);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogPageTile value) throws IOException {
    // Each tag here must match the tag used in encodedSize, the reverse encode and decode; if the
    // numbers differ, the size goes wrong or a field is read back into the wrong slot.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dining_option_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.discount_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.category_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.menu_group_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.page_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.placeholder_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.surcharge_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tag_id);
    ProtoAdapter.INT32.encodeWithTag(writer, 10, value.row);
    ProtoAdapter.INT32.encodeWithTag(writer, 11, value.column);
    ProtoAdapter.INT32.encodeWithTag(writer, 12, value.position);
    ProtoAdapter.INT32.encodeWithTag(writer, 13, value.width);
    ProtoAdapter.INT32.encodeWithTag(writer, 14, value.height);
    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.color);
    ProtoAdapter.STRING.encodeWithTag(writer, 16, value.pos_display_name);
    ProtoAdapter.STRING.encodeWithTag(writer, 17, value.image_id);
    ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.show_tile_label);
    ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.use_color_background);
    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.item_variation_id);
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogPageTile value) throws IOException {
    writer.writeBytes(value.unknownFields());
    // Tag 20 is written before tag 19, so it ends up after tag 19 in the output and matches the
    // forward encode byte for byte.
    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.item_variation_id);
    ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.use_color_background);
    ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.show_tile_label);
    ProtoAdapter.STRING.encodeWithTag(writer, 17, value.image_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 16, value.pos_display_name);
    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.color);
    ProtoAdapter.INT32.encodeWithTag(writer, 14, value.height);
    ProtoAdapter.INT32.encodeWithTag(writer, 13, value.width);
    ProtoAdapter.INT32.encodeWithTag(writer, 12, value.position);
    ProtoAdapter.INT32.encodeWithTag(writer, 11, value.column);
    ProtoAdapter.INT32.encodeWithTag(writer, 10, value.row);
    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tag_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.surcharge_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.placeholder_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 6, value.page_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.menu_group_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.category_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.discount_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dining_option_id);
  }

  @Override
  public CatalogPageTile decode(ProtoReader reader) throws IOException {
    // Every local starts at null, and any tag missing from the input leaves its field null in the
    // built tile.
    String dining_option_id = null;
    String discount_id = null;
    String item_id = null;
    String category_id = null;
    String menu_group_id = null;
    String page_id = null;
    String placeholder_id = null;
    String surcharge_id = null;
    String tag_id = null;
    Integer row = null;
    Integer column = null;
    Integer position = null;
    Integer width = null;
    Integer height = null;
    String color = null;
    String pos_display_name = null;
    String image_id = null;
    Boolean show_tile_label = null;
    Boolean use_color_background = null;
    String item_variation_id = null;
    long token = reader.beginMessage();
    // A repeated tag overwrites its local, so the last value wins; nothing checks that row,
    // column, width or height are positive.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: dining_option_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: discount_id = ProtoAdapter.STRING.decode(reader); break;
        case 3: item_id = ProtoAdapter.STRING.decode(reader); break;
        case 4: category_id = ProtoAdapter.STRING.decode(reader); break;
        case 5: menu_group_id = ProtoAdapter.STRING.decode(reader); break;
        case 6: page_id = ProtoAdapter.STRING.decode(reader); break;
        case 7: placeholder_id = ProtoAdapter.STRING.decode(reader); break;
        case 8: surcharge_id = ProtoAdapter.STRING.decode(reader); break;
        case 9: tag_id = ProtoAdapter.STRING.decode(reader); break;
        case 10: row = ProtoAdapter.INT32.decode(reader); break;
        case 11: column = ProtoAdapter.INT32.decode(reader); break;
        case 12: position = ProtoAdapter.INT32.decode(reader); break;
        case 13: width = ProtoAdapter.INT32.decode(reader); break;
        case 14: height = ProtoAdapter.INT32.decode(reader); break;
        case 15: color = ProtoAdapter.STRING.decode(reader); break;
        case 16: pos_display_name = ProtoAdapter.STRING.decode(reader); break;
        case 17: image_id = ProtoAdapter.STRING.decode(reader); break;
        case 18: show_tile_label = ProtoAdapter.BOOL.decode(reader); break;
        case 19: use_color_background = ProtoAdapter.BOOL.decode(reader); break;
        case 20: item_variation_id = ProtoAdapter.STRING.decode(reader); break;
        // Unrecognised tags are buffered by the reader and come back from
        // endMessageAndGetUnknownFields below.
        default: reader.readUnknownField(tag); break;
      }
    }
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // A builder takes the twenty values because the CatalogPageTile constructor used here reads
    // them from a builder rather than from separate arguments.
    CatalogPageTileBuilder builder = new CatalogPageTileBuilder();
    builder.dining_option_id = dining_option_id;
    builder.discount_id = discount_id;
    builder.item_id = item_id;
    builder.category_id = category_id;
    builder.menu_group_id = menu_group_id;
    builder.page_id = page_id;
    builder.placeholder_id = placeholder_id;
    builder.surcharge_id = surcharge_id;
    builder.tag_id = tag_id;
    builder.row = row;
    builder.column = column;
    builder.position = position;
    builder.width = width;
    builder.height = height;
    builder.color = color;
    builder.pos_display_name = pos_display_name;
    builder.image_id = image_id;
    builder.show_tile_label = show_tile_label;
    builder.use_color_background = use_color_background;
    builder.item_variation_id = item_variation_id;
    // The unknown bytes go in as a separate argument; they are not set on the builder.
    return new CatalogPageTile(builder, unknownFields);
  }

  @Override
  public CatalogPageTile redact(CatalogPageTile value) {
    // Uses the same builder path as decode, copying every field from value except
    // pos_display_name.
    CatalogPageTileBuilder builder = new CatalogPageTileBuilder();
    builder.dining_option_id = value.dining_option_id;
    builder.discount_id = value.discount_id;
    builder.item_id = value.item_id;
    builder.category_id = value.category_id;
    builder.menu_group_id = value.menu_group_id;
    builder.page_id = value.page_id;
    builder.placeholder_id = value.placeholder_id;
    builder.surcharge_id = value.surcharge_id;
    builder.tag_id = value.tag_id;
    builder.row = value.row;
    builder.column = value.column;
    builder.position = value.position;
    builder.width = value.width;
    builder.height = value.height;
    builder.color = value.color;
    // pos_display_name is the only field that redact clears; every other field, including color
    // and image_id, is copied as it is.
    builder.pos_display_name = null;
    builder.image_id = value.image_id;
    builder.show_tile_label = value.show_tile_label;
    builder.use_color_background = value.use_color_background;
    builder.item_variation_id = value.item_variation_id;
    // The result has no unknown bytes, whatever the input carried.
    return new CatalogPageTile(builder, ByteString.EMPTY);
  }
}
