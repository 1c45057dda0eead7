/*
 * Holds an immutable protobuf message with a link title and a link description, both marked
 * redacted and both null when unset. Encoding goes through the adapter. Equality, hashing and
 * builder copies use the real values, and toString is the only method here that hides them.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import unnamed.ToStringHelper;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;

import okio.ByteString;

import unnamed.CatalogOpenGraphDataAdapter;
import unnamed.CatalogOpenGraphDataBuilder;

import com.squareup.wire.internal.Internal;

public final class CatalogOpenGraphData extends Message<CatalogOpenGraphData, CatalogOpenGraphDataBuilder> {
  public static final String DEFAULT_LINK_DESCRIPTION = "";

  public static final String DEFAULT_LINK_TITLE = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CatalogOpenGraphData> ADAPTER = new CatalogOpenGraphDataAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogOpenGraphData.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogOpenGraphData",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  /**
   * redacted = true marks the field as sensitive, and here that shows in toString, which prints a
   * placeholder instead of the text.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String link_title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String link_description;

  public CatalogOpenGraphData(String link_title, String link_description) {
    // Delegates with an empty unknown-field buffer, the usual path for values built in code.
    this(link_title, link_description, ByteString.EMPTY);
  }

  public CatalogOpenGraphData(String link_title, String link_description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.link_title = link_title;
    this.link_description = link_description;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogOpenGraphData)) return false;
    CatalogOpenGraphData o = (CatalogOpenGraphData) other;
    // Compares the real redacted strings, so two messages that print the same placeholder can
    // still be unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(link_title, o.link_title)
        && Internal.equals(link_description, o.link_description);
  }

  @Override
  public int hashCode() {
    // Computed lazily and stored; the two fields are final, so the cached value cannot drift from
    // them.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (link_title != null ? link_title.hashCode() : 0);
      result = result * 37 + (link_description != null ? link_description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogOpenGraphDataBuilder newBuilder() {
    CatalogOpenGraphDataBuilder builder = new CatalogOpenGraphDataBuilder();
    builder.link_title = link_title;
    builder.link_description = link_description;
    // The builder receives the unredacted values, so redaction applies only to printing.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only presence is shown: a non-null title yields a fixed placeholder whatever its length, and
    // a null title prints nothing.
    if (link_title != null) builder.append(", link_title=\u2588\u2588");
    if (link_description != null) builder.append(", link_description=\u2588\u2588");
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogOpenGraphData{", '}');
  }
}
