/*
 * Holds an immutable protobuf reference to a catalog object: an object id string with an optional
 * 64-bit catalog version, both null when unset. The adapter handles the wire form, and the value
 * methods compare, hash, copy and print the two fields together with any unknown-field bytes kept
 * from decoding.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import unnamed.ToStringHelper;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogObjectReferenceAdapter;
import unnamed.CatalogObjectReferenceBuilder;

public final class CatalogObjectReference extends Message<CatalogObjectReference, CatalogObjectReferenceBuilder> {
  public static final String DEFAULT_OBJECT_ID = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CatalogObjectReference> ADAPTER = new CatalogObjectReferenceAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogObjectReference.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogObjectReference",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  /**
   * A boxed Long default of 0 for the version; as with the id default, nothing in this class puts
   * it into a null field.
   */
  public static final Long DEFAULT_CATALOG_VERSION = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String object_id;

  /**
   * Encoded as INT64 and held as a boxed Long, so an absent version stays null rather than 0.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long catalog_version;

  public CatalogObjectReference(String object_id, Long catalog_version) {
    this(object_id, catalog_version, ByteString.EMPTY);
  }

  public CatalogObjectReference(String object_id, Long catalog_version, ByteString unknownFields) {
    // Passing ADAPTER up lets the base class serialize this instance, and the unknown fields given
    // here are what equals, hashCode and newBuilder later carry along.
    super(ADAPTER, unknownFields);
    this.object_id = object_id;
    this.catalog_version = catalog_version;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogObjectReference)) return false;
    CatalogObjectReference o = (CatalogObjectReference) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(object_id, o.object_id)
        && Internal.equals(catalog_version, o.catalog_version);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (object_id != null ? object_id.hashCode() : 0);
      // Long.hashCode folds 64 bits into 32, so distinct versions may share a hash while equals
      // still tells them apart.
      result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogObjectReferenceBuilder newBuilder() {
    CatalogObjectReferenceBuilder builder = new CatalogObjectReferenceBuilder();
    builder.object_id = object_id;
    builder.catalog_version = catalog_version;
    // Copying the unknown fields keeps fields this class does not declare when an edited copy is
    // built.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (object_id != null) builder.append(", object_id=").append(Internal.sanitize(object_id));
    // The version is printed as a raw number, unlike the id, which goes through Internal.sanitize.
    if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogObjectReference{", '}');
  }
}
