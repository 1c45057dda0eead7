/*
 * Holds one immutable page of a catalog list response: errors, an optional cursor and the catalog
 * objects, plus any unknown fields kept from decoding. Values enter through the constructors,
 * which freeze the lists; newBuilder copies them back out for editing, and equals, hashCode and
 * toString all read the same four parts.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.HashUtil;
import unnamed.ListCatalogResponseAdapter;
import unnamed.ListCatalogResponseBuilder;
import unnamed.ToStringHelper;

public final class ListCatalogResponse extends Message<ListCatalogResponse, ListCatalogResponseBuilder> {
  private static final long serialVersionUID = 0L;
  public static final String DEFAULT_CURSOR = "";

  /**
   * Information on errors encountered during the request.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<com.squareup.protos.connect.v2.resources.Error> errors;

  /**
   * The pagination cursor to be used in a subsequent request.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  /**
   * The CatalogObjects returned from the list
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> objects;

  public static final ProtoAdapter<ListCatalogResponse> ADAPTER = new ListCatalogResponseAdapter(FieldEncoding.LENGTH_DELIMITED, ListCatalogResponse.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.ListCatalogResponse", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/list-catalog.proto");


  public ListCatalogResponse(
      final List<com.squareup.protos.connect.v2.resources.Error> errors,
      final String cursor,
      final List<CatalogObject> objects
  ) {
    // Starts with no unknown fields.
    this(errors, cursor, objects, ByteString.EMPTY);
  }

  public ListCatalogResponse(
      final List<com.squareup.protos.connect.v2.resources.Error> errors,
      final String cursor,
      final List<CatalogObject> objects,
      final ByteString unknownFields
  ) {
    // Registers the shared ADAPTER and keeps the unknown bytes so they are carried along on
    // re-encoding; the lists are copied so later changes to the caller's lists do not reach this
    // message.
    super(ADAPTER, unknownFields);
    this.errors = Internal.immutableCopyOf("errors", errors);
    this.cursor = cursor;
    this.objects = Internal.immutableCopyOf("objects", objects);
  }

  @Override
  public boolean equals(final Object other) {
    if ((other == this)) { return true; }
    if (!(other instanceof ListCatalogResponse)) { return false; }
      final ListCatalogResponse o = (ListCatalogResponse) other;
    // Unknown fields count, so two responses with equal lists and cursor but different unknown
    // bytes are unequal; Internal.equals lets a null cursor match only another null.
    return ((this.unknownFields().equals(o.unknownFields())))
        && (this.errors.equals(o.errors))
        && (Internal.equals(this.cursor, o.cursor))
        && (this.objects.equals(o.objects));
  }

  @Override
  public int hashCode() {
    // A stored 0 means not yet computed, so the hash is built once and cached; a result that
    // happens to be 0 is recomputed on every call.
    int result = this.hashCode;
    if ((result == 0)) {
        result = unknownFields().hashCode() * 37;
        result = HashUtil.hashList(errors, result, 37);
        // A null cursor adds 0 before the multiply by 37.
        result = (result + (cursor != null ? cursor.hashCode() : 0)) * 37;
        result = objects.hashCode() + result;
        this.hashCode = result;
      }
    return result;
  }

  @Override public ListCatalogResponseBuilder newBuilder() {
      final ListCatalogResponseBuilder builder = new ListCatalogResponseBuilder();
    // Fresh mutable copies, so edits made through the builder leave this message unchanged.
    builder.errors = Internal.copyOf(this.errors);
    builder.cursor = this.cursor;
    builder.objects = Internal.copyOf(this.objects);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
      final StringBuilder builder = new StringBuilder();
    if (!errors.isEmpty()) {
      builder.append(", errors=");
      builder.append(this.errors);
    }
    if ((cursor != null)) {
      builder.append(", cursor=");
      builder.append(Internal.sanitize(this.cursor));
    }
    if (!objects.isEmpty()) {
      builder.append(", objects=");
      builder.append(this.objects);
    }
    // Each piece above starts with a comma and space; the helper receives the span 0 to 2, which
    // covers that leading separator of the first piece, along with the class-name prefix and
    // closing brace, and with every part empty the builder holds nothing.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "ListCatalogResponse{", '}');
  }
}
