/*
 * Serializes, parses and redacts CatalogFloorPlanTile messages: three id strings, a shape enum,
 * five INT32 geometry values and two strings, tags 1 to 11. encodedSize and the two encoders visit
 * the same eleven fields plus the unknown bytes, the forward encoder in ascending tag order and
 * the reverse one descending. decode starts every field at null, fills fields as their tags
 * arrive, and keeps an unknown shape number as an unknown field. redact changes nothing but the
 * unknown bytes.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogFloorPlanTileShape;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFloorPlanTile;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import java.io.IOException;
import okio.ByteString;

/** Wire adapter of CatalogFloorPlanTile: fields in tag order, unknown fields kept on decode. */
public final class CatalogFloorPlanTileAdapter extends ProtoAdapter<CatalogFloorPlanTile> {
  public CatalogFloorPlanTileAdapter(FieldEncoding fieldEncoding, Class<?> type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, (CatalogFloorPlanTile) identity, sourceFile);
  }

  @Override
  public int encodedSize(CatalogFloorPlanTile value) {
    // Totals the unknown bytes and each tagged field; for example width 120 fits a 1-byte varint,
    // so tag 6 costs 2 bytes, while height 300 needs 2 varint bytes and costs 3.
    int size = value.unknownFields().size();
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.floor_plan_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.placeholder_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ticket_template_id);
    // shape is an enum sized as a varint of its wire number; null adds zero.
    size += com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogFloorPlanTileShape.ADAPTER.encodedSizeWithTag(4, value.shape);
    size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.height);
    size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.width);
    size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.x_position);
    size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.y_position);
    // z_order is INT32, so a negative value sign-extends to a 10-byte varint, 11 bytes with its
    // key.
    size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.z_order);
    // rotation_angle and color are strings, each sized as key, length prefix and UTF-8 bytes.
    size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.rotation_angle);
    size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.color);
    return size;
  }

  @Override
  public void encode(ProtoWriter writer, CatalogFloorPlanTile value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.floor_plan_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placeholder_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ticket_template_id);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogFloorPlanTileShape.ADAPTER.encodeWithTag(writer, 4, value.shape);
    ProtoAdapter.INT32.encodeWithTag(writer, 5, value.height);
    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.width);
    ProtoAdapter.INT32.encodeWithTag(writer, 7, value.x_position);
    ProtoAdapter.INT32.encodeWithTag(writer, 8, value.y_position);
    ProtoAdapter.INT32.encodeWithTag(writer, 9, value.z_order);
    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.rotation_angle);
    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.color);
    // Unknown bytes come last in forward order, mirroring the reverse encoder's first write.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer prepends, so unknown fields go first and the tags in descending order.
  @Override
  public void encode(ReverseProtoWriter writer, CatalogFloorPlanTile value) throws IOException {
    writer.writeBytes(value.unknownFields());
    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.color);
    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.rotation_angle);
    ProtoAdapter.INT32.encodeWithTag(writer, 9, value.z_order);
    ProtoAdapter.INT32.encodeWithTag(writer, 8, value.y_position);
    ProtoAdapter.INT32.encodeWithTag(writer, 7, value.x_position);
    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.width);
    ProtoAdapter.INT32.encodeWithTag(writer, 5, value.height);
    com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogFloorPlanTileShape.ADAPTER.encodeWithTag(writer, 4, value.shape);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ticket_template_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placeholder_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.floor_plan_id);
  }

  @Override
  public CatalogFloorPlanTile decode(ProtoReader reader) throws IOException {
    String floor_plan_id = null;
    String placeholder_id = null;
    String ticket_template_id = null;
    CatalogFloorPlanTileShape shape = null;
    Integer height = null;
    Integer width = null;
    Integer x_position = null;
    Integer y_position = null;
    Integer z_order = null;
    String rotation_angle = null;
    String color = null;
    // The token ties this loop to endMessageAndGetUnknownFields below; each field stays null
    // unless its tag appears, and a repeated tag keeps the last value.
    long token = reader.beginMessage();
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: floor_plan_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: placeholder_id = ProtoAdapter.STRING.decode(reader); break;
        case 3: ticket_template_id = ProtoAdapter.STRING.decode(reader); break;
        // A shape number the enum does not list leaves shape null and is stored as an unknown
        // varint under tag 4, so it is written back on re-encode rather than lost.
        case 4:
          try {
            shape = com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogFloorPlanTileShape.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        case 5: height = ProtoAdapter.INT32.decode(reader); break;
        case 6: width = ProtoAdapter.INT32.decode(reader); break;
        case 7: x_position = ProtoAdapter.INT32.decode(reader); break;
        case 8: y_position = ProtoAdapter.INT32.decode(reader); break;
        case 9: z_order = ProtoAdapter.INT32.decode(reader); break;
        case 10: rotation_angle = ProtoAdapter.STRING.decode(reader); break;
        case 11: color = ProtoAdapter.STRING.decode(reader); break;
        // Unmatched tags are read into the unknown buffer instead of being skipped.
        default: reader.readUnknownField(tag); break;
      }
    }
    // Runs only after nextTag returns -1; it closes the message and returns the buffered unknown
    // bytes.
    ByteString unknownFields = reader.endMessageAndGetUnknownFields(token);
    // Arguments follow constructor order: tags 1 through 11, then the unknown bytes.
    return new CatalogFloorPlanTile(floor_plan_id, placeholder_id, ticket_template_id, shape, height, width, x_position, y_position, z_order, rotation_angle, color, unknownFields);
  }

  @Override
  public CatalogFloorPlanTile redact(CatalogFloorPlanTile value) {
    // No field here is redacted; every known value is copied and only the unknown bytes are
    // replaced with empty.
    return new CatalogFloorPlanTile(value.floor_plan_id, value.placeholder_id, value.ticket_template_id, value.shape, value.height, value.width, value.x_position, value.y_position, value.z_order, value.rotation_angle, value.color, ByteString.EMPTY);
  }
}
