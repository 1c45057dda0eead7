/*
 * Describes one floor plan as an immutable proto2 message: a redacted name plus an int32 height,
 * width and ordinal, any of which may be null. Construction goes through the shared ADAPTER and
 * keeps unrecognized wire bytes. equals and hashCode fold in those bytes alongside the four
 * fields. toString masks the name, so the printed form never shows its text, while the other
 * fields print as plain values.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogFloorPlanBuilder;
import unnamed.CatalogFloorPlanAdapter;
import unnamed.ToStringHelper;

/**
 * Describes a floor plan on which a `FloorPlanTile` can be placed.
 */
public final class CatalogFloorPlan extends Message<CatalogFloorPlan, CatalogFloorPlanBuilder> {
  /**
   * Each constructor passes this adapter to the superclass, so encoding and decoding of a floor
   * plan go through it, tagged with its type URL and proto2 syntax.
   */
  public static final ProtoAdapter<CatalogFloorPlan> ADAPTER = new CatalogFloorPlanAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogFloorPlan.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogFloorPlan", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * Height and width default to 1 and ordinal to 0, but only for callers who read these constants;
   * a null passed to the constructor remains null.
   */
  public static final Integer DEFAULT_HEIGHT = 1;

  public static final Integer DEFAULT_WIDTH = 1;

  public static final Integer DEFAULT_ORDINAL = 0;

  /**
   * User defined name of the floor plan.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * measurement of vertical size
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  /**
   * measurement of horizontal size
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  /**
   * the order of the floor plan in the floor plan list.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  public CatalogFloorPlan(String name, Integer height, Integer width, Integer ordinal) {
    // Unknown fields start empty, so only a decoded message can carry unrecognized bytes into
    // equality and hashing.
    this(name, height, width, ordinal, ByteString.EMPTY);
  }

  public CatalogFloorPlan(String name, Integer height, Integer width, Integer ordinal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.height = height;
    this.width = width;
    this.ordinal = ordinal;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogFloorPlan)) return false;
    CatalogFloorPlan o = (CatalogFloorPlan) other;
    // The redacted name still takes part in equality with its real value; the redaction affects
    // only toString.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(height, o.height)
        && Internal.equals(width, o.width)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached after the first call; if the fold happens to produce zero, it is
    // recomputed on every call. The four fields are folded in declaration order, each step
    // multiplying by 37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogFloorPlanBuilder newBuilder() {
    CatalogFloorPlanBuilder builder = new CatalogFloorPlanBuilder();
    builder.name = name;
    builder.height = height;
    builder.width = width;
    builder.depth = ordinal;
    // The builder also receives the unknown fields, so they survive a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each set field appends with a leading separator; when every field is null, the builder is
    // still empty when it is handed to the helper.
    StringBuilder builder = new StringBuilder();
    // Redacted fields print only a mask.
    if (name != null) builder.append(", name=██");
    if (height != null) builder.append(", height=").append(height);
    if (width != null) builder.append(", width=").append(width);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    // Replaces the leading ", " with the type name and closes the braces.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogFloorPlan{", '}');
  }
}
