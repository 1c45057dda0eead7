/*
 * Holds one favorites-list entry as an immutable proto2 message made of an int32 position and two
 * string ids, any of which may be null when unset. Every constructor hands the shared ADAPTER to
 * the superclass, and unrecognized wire bytes are kept as unknown fields. Those bytes take part in
 * equality and hashing and are copied by newBuilder. hashCode is computed once and cached in the
 * inherited field, and newBuilder copies each field back into a mutable builder for editing.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogFavoritesListPositionBuilder;
import unnamed.CatalogFavoritesListPositionAdapter;
import unnamed.ToStringHelper;

/**
 * Identifies one Catalog object and its position in Favorites List.
 */
public final class CatalogFavoritesListPosition extends Message<CatalogFavoritesListPosition, CatalogFavoritesListPositionBuilder> {
  /**
   * Each constructor passes this adapter to the superclass; the type URL and the proto2 syntax
   * value identify the message when it is encoded.
   */
  public static final ProtoAdapter<CatalogFavoritesListPosition> ADAPTER = new CatalogFavoritesListPositionAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogFavoritesListPosition.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogFavoritesListPosition", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only for callers to read: the constructors store whatever they are given,
   * so an unset field stays null.
   */
  public static final Integer DEFAULT_POSITION = 0;

  public static final String DEFAULT_DISCOUNT_ID = "";

  public static final String DEFAULT_ITEM_ID = "";

  /**
   * integer representing the position of the object within the Favorites List
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer position;

  /**
   * identifies the discount Catalog object
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String discount_id;

  /**
   * identifies the item Catalog object
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  /**
   * Delegates with ByteString.EMPTY, so a message built here equals a decoded one only when the
   * decoded one also carried no unknown fields.
   */
  public CatalogFavoritesListPosition(Integer position, String discount_id, String item_id) {
    this(position, discount_id, item_id, ByteString.EMPTY);
  }

  public CatalogFavoritesListPosition(Integer position, String discount_id, String item_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.position = position;
    this.discount_id = discount_id;
    this.item_id = item_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogFavoritesListPosition)) return false;
    CatalogFavoritesListPosition o = (CatalogFavoritesListPosition) other;
    // Unknown fields are compared first, so messages with identical known fields but different
    // unrecognized bytes are unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(position, o.position)
        && Internal.equals(discount_id, o.discount_id)
        && Internal.equals(item_id, o.item_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A zero cache means the hash is not yet computed, and a real hash of zero is simply
    // recomputed on each call. For example, if the unknown fields hash to u, position is 2 and
    // both ids are null, the result is ((u*37+2)*37)*37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (position != null ? position.hashCode() : 0);
      result = result * 37 + (discount_id != null ? discount_id.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogFavoritesListPositionBuilder newBuilder() {
    CatalogFavoritesListPositionBuilder builder = new CatalogFavoritesListPositionBuilder();
    builder.position = position;
    builder.discount_id = discount_id;
    builder.item_id = item_id;
    // Unknown fields go into the builder so that a message rebuilt from it encodes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (position != null) builder.append(", position=").append(position);
    if (discount_id != null) builder.append(", discount_id=").append(Internal.sanitize(discount_id));
    if (item_id != null) builder.append(", item_id=").append(Internal.sanitize(item_id));
    // Replaces the leading ", " with the type name and closes the braces.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogFavoritesListPosition{", '}');
  }
}
