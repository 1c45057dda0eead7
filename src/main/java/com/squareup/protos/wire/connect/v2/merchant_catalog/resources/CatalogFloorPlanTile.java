/*
 * Describes one floor-plan tile as an immutable proto2 message of eleven optional fields: three
 * string ids, an enum shape, an int32 height, width, x and y position and z order, and a string
 * rotation angle and color. Every constructor hands the shared ADAPTER to the superclass, and
 * unrecognized wire bytes are kept. equals and hashCode check the unknown fields and then all
 * eleven fields in declaration order, and the hash is cached. toString prints only the fields that
 * are set, passing the string fields through Internal.sanitize.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogFloorPlanTileShape;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogFloorPlanTileBuilder;
import unnamed.CatalogFloorPlanTileAdapter;
import unnamed.ToStringHelper;

/**
 * Defines the shape, size, position and look of a tile on a floor plan.
 */
public final class CatalogFloorPlanTile extends Message<CatalogFloorPlanTile, CatalogFloorPlanTileBuilder> {
  /**
   * Each constructor passes this adapter to the superclass; the type URL and the proto2 syntax
   * value identify a tile when it is encoded.
   */
  public static final ProtoAdapter<CatalogFloorPlanTile> ADAPTER = new CatalogFloorPlanTileAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogFloorPlanTile.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogFloorPlanTile", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_FLOOR_PLAN_ID = "";

  public static final String DEFAULT_PLACEHOLDER_ID = "";

  public static final String DEFAULT_TICKET_TEMPLATE_ID = "";

  /**
   * The enum default names a value marked do-not-use; like every other default here, the
   * constructor does not apply it, so an unset shape stays null.
   */
  public static final CatalogFloorPlanTileShape DEFAULT_SHAPE = CatalogFloorPlanTileShape.FLOOR_PLAN_TILE_SHAPE_DO_NOT_USE;

  public static final Integer DEFAULT_HEIGHT = 1;

  public static final Integer DEFAULT_WIDTH = 1;

  public static final Integer DEFAULT_X_POSITION = 0;

  public static final Integer DEFAULT_Y_POSITION = 0;

  public static final Integer DEFAULT_Z_ORDER = 0;

  /**
   * The rotation angle is carried as a string rather than a number, so its default is the empty
   * string and no angle range is checked here.
   */
  public static final String DEFAULT_ROTATION_ANGLE = "";

  public static final String DEFAULT_COLOR = "";

  /**
   * Tag 1 is a plain string id; it is null when absent from the wire and is not resolved to any
   * other object here.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String floor_plan_id;

  /**
   * Tags 2 and 3 are also plain string ids, stored and compared as text only.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String placeholder_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_template_id;

  /**
   * This enum field is encoded through the shape type's own ADAPTER rather than a built-in scalar
   * adapter.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogFloorPlanTileShape#ADAPTER"
  )
  public final CatalogFloorPlanTileShape shape;

  /**
   * measurement of vertical size
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  /**
   * measurement of horizontal size
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  /**
   * The x and y positions are int32 values with no range check, so negative coordinates pass
   * through unchanged; both defaults are 0.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer x_position;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer y_position;

  /**
   * Z order in which the tiles are stacked within a floor plan.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer z_order;

  /**
   * dictates the orientation of the floor plan tile
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rotation_angle;

  /**
   * color of the floor plan tile
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  /**
   * The eleven arguments follow tag order 1 through 11, and the unknown fields start empty.
   */
  public CatalogFloorPlanTile(String floor_plan_id, String placeholder_id, String ticket_template_id, CatalogFloorPlanTileShape shape, Integer height, Integer width, Integer x_position, Integer y_position, Integer z_order, String rotation_angle, String color) {
    this(floor_plan_id, placeholder_id, ticket_template_id, shape, height, width, x_position, y_position, z_order, rotation_angle, color, ByteString.EMPTY);
  }

  /**
   * Each field is stored as given, with no null check or default substitution, so every later
   * method handles null per field.
   */
  public CatalogFloorPlanTile(String floor_plan_id, String placeholder_id, String ticket_template_id, CatalogFloorPlanTileShape shape, Integer height, Integer width, Integer x_position, Integer y_position, Integer z_order, String rotation_angle, String color, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.floor_plan_id = floor_plan_id;
    this.placeholder_id = placeholder_id;
    this.ticket_template_id = ticket_template_id;
    this.shape = shape;
    this.height = height;
    this.width = width;
    this.x_position = x_position;
    this.y_position = y_position;
    this.z_order = z_order;
    this.rotation_angle = rotation_angle;
    this.color = color;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogFloorPlanTile)) return false;
    CatalogFloorPlanTile o = (CatalogFloorPlanTile) other;
    // Unknown fields are compared before the eleven fields; Internal.equals treats two nulls as
    // equal, so two fully unset tiles with no unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(floor_plan_id, o.floor_plan_id)
        && Internal.equals(placeholder_id, o.placeholder_id)
        && Internal.equals(ticket_template_id, o.ticket_template_id)
        && Internal.equals(shape, o.shape)
        && Internal.equals(height, o.height)
        && Internal.equals(width, o.width)
        && Internal.equals(x_position, o.x_position)
        && Internal.equals(y_position, o.y_position)
        && Internal.equals(z_order, o.z_order)
        && Internal.equals(rotation_angle, o.rotation_angle)
        && Internal.equals(color, o.color);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A zero cache triggers computation, and a computed zero is recomputed on each call. With
    // eleven folds, the unknown-field hash is multiplied by 37 eleven times, so int overflow
    // wraps; this only changes the hash value. For example, a tile with only z_order = 3 set and
    // unknown hash u gives (u*37^9 + 3)*37^2.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (floor_plan_id != null ? floor_plan_id.hashCode() : 0);
      result = result * 37 + (placeholder_id != null ? placeholder_id.hashCode() : 0);
      result = result * 37 + (ticket_template_id != null ? ticket_template_id.hashCode() : 0);
      result = result * 37 + (shape != null ? shape.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (x_position != null ? x_position.hashCode() : 0);
      result = result * 37 + (y_position != null ? y_position.hashCode() : 0);
      result = result * 37 + (z_order != null ? z_order.hashCode() : 0);
      result = result * 37 + (rotation_angle != null ? rotation_angle.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogFloorPlanTileBuilder newBuilder() {
    CatalogFloorPlanTileBuilder builder = new CatalogFloorPlanTileBuilder();
    builder.name = floor_plan_id;
    builder.label = placeholder_id;
    builder.note = ticket_template_id;
    builder.shape = shape;
    builder.positionX = height;
    builder.positionY = width;
    builder.width = x_position;
    builder.height = y_position;
    builder.rotation = z_order;
    builder.icon = rotation_angle;
    builder.color = color;
    // The unknown fields are passed on so that a message rebuilt from this builder encodes them
    // again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // The enum and the integers append directly, while the five string fields go through
    // Internal.sanitize first.
    StringBuilder builder = new StringBuilder();
    if (floor_plan_id != null) builder.append(", floor_plan_id=").append(Internal.sanitize(floor_plan_id));
    if (placeholder_id != null) builder.append(", placeholder_id=").append(Internal.sanitize(placeholder_id));
    if (ticket_template_id != null) builder.append(", ticket_template_id=").append(Internal.sanitize(ticket_template_id));
    if (shape != null) builder.append(", shape=").append(shape);
    if (height != null) builder.append(", height=").append(height);
    if (width != null) builder.append(", width=").append(width);
    if (x_position != null) builder.append(", x_position=").append(x_position);
    if (y_position != null) builder.append(", y_position=").append(y_position);
    if (z_order != null) builder.append(", z_order=").append(z_order);
    if (rotation_angle != null) builder.append(", rotation_angle=").append(Internal.sanitize(rotation_angle));
    if (color != null) builder.append(", color=").append(Internal.sanitize(color));
    // Replaces the leading ", " with the type name and closes the braces.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogFloorPlanTile{", '}');
  }
}
