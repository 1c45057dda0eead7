/*
 * Holds an immutable protobuf message with two optional strings, a translated value and an
 * override value, each null when unset. ADAPTER encodes and decodes it, while equals, hashCode and
 * newBuilder treat the two strings plus the retained unknown-field bytes as the whole state, so a
 * builder made from an instance rebuilds an equal one.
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

import unnamed.CatalogObjectFieldTranslationAdapter;
import unnamed.CatalogObjectFieldTranslationBuilder;

public final class CatalogObjectFieldTranslation extends Message<CatalogObjectFieldTranslation, CatalogObjectFieldTranslationBuilder> {
  /**
   * The constructors never apply these empty-string defaults, so an unset field stays null and
   * callers must pick the default themselves.
   */
  public static final String DEFAULT_OVERRIDE_VALUE = "";

  public static final String DEFAULT_TRANSLATED_VALUE = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CatalogObjectFieldTranslation> ADAPTER = new CatalogObjectFieldTranslationAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogObjectFieldTranslation.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogObjectFieldTranslation",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String translated_value;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String override_value;

  public CatalogObjectFieldTranslation(String translated_value, String override_value) {
    // Starts with no unknown fields, so no bytes from an earlier decode are kept.
    this(translated_value, override_value, ByteString.EMPTY);
  }

  public CatalogObjectFieldTranslation(String translated_value, String override_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.translated_value = translated_value;
    this.override_value = override_value;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogObjectFieldTranslation)) return false;
    CatalogObjectFieldTranslation o = (CatalogObjectFieldTranslation) other;
    // Unknown fields take part, so messages with equal strings but different retained bytes still
    // compare unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(translated_value, o.translated_value)
        && Internal.equals(override_value, o.override_value);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and a result of 0 cannot be told apart
    // from "not computed", so it is recomputed on each call. With unknown-field hash h and string
    // hashes a and b the result is (h*37 + a)*37 + b, and a null adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (translated_value != null ? translated_value.hashCode() : 0);
      result = result * 37 + (override_value != null ? override_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogObjectFieldTranslationBuilder newBuilder() {
    CatalogObjectFieldTranslationBuilder builder = new CatalogObjectFieldTranslationBuilder();
    builder.translated_value = translated_value;
    builder.override_value = override_value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (translated_value != null) builder.append(", translated_value=").append(Internal.sanitize(translated_value));
    if (override_value != null) builder.append(", override_value=").append(Internal.sanitize(override_value));
    // Every present field starts with a two-character ", " separator, and the 0 and 2 arguments
    // span the separator in front of the first field.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogObjectFieldTranslation{", '}');
  }
}
