/*
 * Holds an immutable pairing of a category id string with a 64-bit ordinal, plus the adapter that
 * reads and writes it as a length-delimited proto2 message. It can be constructed directly or
 * rebuilt through newBuilder. equals, hashCode and toString each consider both fields and any
 * unknown bytes kept from decoding.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogObjectCategoryAdapter;
import unnamed.CatalogObjectCategoryBuilder;

public final class CatalogObjectCategory extends Message<CatalogObjectCategory, CatalogObjectCategoryBuilder> {
  public static final ProtoAdapter<CatalogObjectCategory> ADAPTER = new CatalogObjectCategoryAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CatalogObjectCategory.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogObjectCategory",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors; an id or ordinal passed as null stays
   * null.
   */
  public static final String DEFAULT_ID = "";

  public static final Long DEFAULT_ORDINAL = 0L;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 2
  )
  public final Long ordinal;

  public CatalogObjectCategory(String id, Long ordinal) {
    this(id, ordinal, ByteString.EMPTY);
  }

  /**
   * Stores both values unchecked and hands the unknown bytes to the superclass so they can be
   * re-encoded later.
   */
  public CatalogObjectCategory(String id, Long ordinal, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.ordinal = ordinal;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogObjectCategory)) return false;
    CatalogObjectCategory o = (CatalogObjectCategory) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    // Cached after the first call; for example, with unknown-field hash h, a null id and ordinal
    // 5, the result is h*37*37 + 5, because a null id adds 0 and Long 5 hashes to 5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogObjectCategoryBuilder newBuilder() {
    CatalogObjectCategoryBuilder builder = new CatalogObjectCategoryBuilder();
    builder.id = id;
    builder.ordinal = ordinal;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The id is sanitized before printing; with only ordinal 5 set the output is
    // CatalogObjectCategory{ordinal=5}, because replace removes the leading separator.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    return builder.replace(0, 2, "CatalogObjectCategory{").append('}').toString();
  }
}
