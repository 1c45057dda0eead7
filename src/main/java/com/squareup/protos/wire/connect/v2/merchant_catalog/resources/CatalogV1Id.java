/*
 * Immutable protobuf message pairing two optional strings, catalog_v1_id and location_id, each
 * null when unset. Instances are tied to the static ADAPTER through the base constructor.
 * newBuilder hands the values and the unknown-field bytes to a builder for changes, and equals,
 * hashCode and toString cover both strings and those bytes.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogV1IdAdapter;
import unnamed.CatalogV1IdBuilder;
import unnamed.ToStringHelper;

public final class CatalogV1Id extends Message<CatalogV1Id, CatalogV1IdBuilder> {
  /**
   * Bound to every instance via super; declared for length-delimited proto2 encoding, with the
   * type URL and the schema file path.
   */
  public static final ProtoAdapter<CatalogV1Id> ADAPTER = new CatalogV1IdAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogV1Id.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogV1Id", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CATALOG_V1_ID = "";

  public static final String DEFAULT_LOCATION_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String catalog_v1_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String location_id;

  public CatalogV1Id(String catalog_v1_id, String location_id) {
    // Convenience form that records no unknown fields by passing ByteString.EMPTY.
    this(catalog_v1_id, location_id, ByteString.EMPTY);
  }

  public CatalogV1Id(String catalog_v1_id, String location_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.catalog_v1_id = catalog_v1_id;
    this.location_id = location_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogV1Id)) return false;
    CatalogV1Id o = (CatalogV1Id) other;
    // Equality needs matching unknown-field bytes as well as matching ids; an id that is null on
    // both sides still matches.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(catalog_v1_id, o.catalog_v1_id)
        && Internal.equals(location_id, o.location_id);
  }

  @Override
  public int hashCode() {
    // Lazily computed and cached in the inherited hashCode field. For example, with both ids null
    // the result is just the unknown-fields hash multiplied by 1369.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (catalog_v1_id != null ? catalog_v1_id.hashCode() : 0);
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogV1IdBuilder newBuilder() {
    CatalogV1IdBuilder builder = new CatalogV1IdBuilder();
    builder.catalogV1Id = catalog_v1_id;
    builder.locationId = location_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Ids pass through Internal.sanitize before printing; an absent id is left out rather than
    // shown as null.
    if (catalog_v1_id != null) builder.append(", catalog_v1_id=").append(Internal.sanitize(catalog_v1_id));
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogV1Id{", '}');
  }
}
