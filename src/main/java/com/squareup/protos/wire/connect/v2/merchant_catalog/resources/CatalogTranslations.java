/*
 * Immutable protobuf message linking an item token and a variation token to two string-keyed maps
 * of per-field translations. Each map value is one of the nested messages, and both nested types
 * hold optional name and description entries of type CatalogObjectFieldTranslation. The outer
 * constructors put the maps through Internal.immutableCopyOf; after that, equals, hashCode and
 * toString use the maps with no null check, while the two tokens stay nullable. newBuilder hands
 * every field plus the unknown-field bytes to a builder. The nested types follow the same pattern
 * one level down.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.Map;

import okio.ByteString;

import unnamed.ToStringHelper;

public final class CatalogTranslations extends Message<CatalogTranslations, CatalogTranslationsBuilder> {
  /**
   * Shared by every outer instance through super. It is declared length-delimited and proto2, with
   * the type URL and the schema file path.
   */
  public static final ProtoAdapter<CatalogTranslations> ADAPTER = new CatalogTranslationsAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogTranslations.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTranslations", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Default for item_token; the field stays null when absent, which the methods below check.
   */
  public static final String DEFAULT_ITEM_TOKEN = "";

  public static final String DEFAULT_VARIATION_TOKEN = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String item_token;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String variation_token;

  /**
   * Tag 3 map: keys go through the string adapter, and values go through the nested
   * CatalogItemFieldTranslations adapter, named here by its binary class name.
   */
  @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTranslations$CatalogItemFieldTranslations#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final Map<String, CatalogItemFieldTranslations> item_translations;

  /**
   * Tag 4 map of the same shape, with values encoded by the nested variation-field adapter.
   */
  @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTranslations$CatalogItemVariationFieldTranslations#ADAPTER",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final Map<String, CatalogItemVariationFieldTranslations> variation_translations;

  public CatalogTranslations(String item_token, String variation_token,
      Map<String, CatalogItemFieldTranslations> item_translations,
      Map<String, CatalogItemVariationFieldTranslations> variation_translations) {
    // Passes ByteString.EMPTY, so a message made this way carries no unknown fields.
    this(item_token, variation_token, item_translations, variation_translations, ByteString.EMPTY);
  }

  public CatalogTranslations(String item_token, String variation_token,
      Map<String, CatalogItemFieldTranslations> item_translations,
      Map<String, CatalogItemVariationFieldTranslations> variation_translations,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_token = item_token;
    this.variation_token = variation_token;
    // Unlike the tokens, the map fields are dereferenced without null checks in equals, hashCode
    // and toString, so those methods rely on this call returning a map.
    this.item_translations = Internal.immutableCopyOf("item_translations", item_translations);
    this.variation_translations = Internal.immutableCopyOf("variation_translations", variation_translations);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogTranslations)) return false;
    CatalogTranslations o = (CatalogTranslations) other;
    // Tokens use the null-tolerant Internal.equals. Maps use Map.equals, which compares entries
    // regardless of insertion order, so two messages holding the same entries in different orders
    // are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_token, o.item_token)
        && Internal.equals(variation_token, o.variation_token)
        && item_translations.equals(o.item_translations)
        && variation_translations.equals(o.variation_translations);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Cached in the inherited field, with 0 meaning not yet computed. Map.hashCode sums entry
    // hashes and so is order-independent, which matches equals. The result is u*1874161 +
    // h(item_token)*50653 + h(variation_token)*1369 + h(item_translations)*37 +
    // h(variation_translations).
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_token != null ? item_token.hashCode() : 0);
      result = result * 37 + (variation_token != null ? variation_token.hashCode() : 0);
      result = result * 37 + item_translations.hashCode();
      result = result * 37 + variation_translations.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogTranslationsBuilder newBuilder() {
    CatalogTranslationsBuilder builder = new CatalogTranslationsBuilder();
    builder.itemToken = item_token;
    builder.variationToken = variation_token;
    // Maps go through Internal.copyOf on the way to the builder, while the tokens are assigned
    // directly.
    builder.itemTranslations = Internal.copyOf(item_translations);
    builder.variationTranslations = Internal.copyOf(variation_translations);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (item_token != null) builder.append(", item_token=").append(Internal.sanitize(item_token));
    if (variation_token != null) builder.append(", variation_token=").append(Internal.sanitize(variation_token));
    // Empty maps are left out, like null tokens; map values print through their own toString,
    // without Internal.sanitize.
    if (!item_translations.isEmpty()) builder.append(", item_translations=").append(item_translations);
    if (!variation_translations.isEmpty()) builder.append(", variation_translations=").append(variation_translations);
    // Each part was appended after a ", " separator. Offsets 0 and 2 cover the first separator,
    // and the class prefix and closing brace are supplied here.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogTranslations{", '}');
  }

  /**
   * Item-level translations: an optional translated name and an optional translated description,
   * each null when absent. It has its own ADAPTER and builder and follows the outer class pattern,
   * without any maps.
   */
  public static final class CatalogItemFieldTranslations extends Message<CatalogItemFieldTranslations, CatalogItemFieldTranslationsBuilder> {
    /**
     * Separate adapter with the nested type URL; the outer item_translations field refers to it by
     * this ADAPTER name.
     */
    public static final ProtoAdapter<CatalogItemFieldTranslations> ADAPTER = new CatalogItemFieldTranslationsAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogItemFieldTranslations.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTranslations.CatalogItemFieldTranslations", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    private static final long serialVersionUID = 0L;

    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectFieldTranslation#ADAPTER",
        tag = 1
    )
    public final CatalogObjectFieldTranslation name;

    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectFieldTranslation#ADAPTER",
        tag = 2
    )
    public final CatalogObjectFieldTranslation description;

    public CatalogItemFieldTranslations(CatalogObjectFieldTranslation name,
        CatalogObjectFieldTranslation description) {
      this(name, description, ByteString.EMPTY);
    }

    public CatalogItemFieldTranslations(CatalogObjectFieldTranslation name,
        CatalogObjectFieldTranslation description, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.description = description;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CatalogItemFieldTranslations)) return false;
      CatalogItemFieldTranslations o = (CatalogItemFieldTranslations) other;
      // Nested translations compare through their own equals via Internal.equals, and the unknown
      // bytes must match as well.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(description, o.description);
    }

    @Override
    public int hashCode() {
      // Cached like the outer hash: u*1369 + h(name)*37 + h(description), with a null field giving
      // 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (description != null ? description.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public CatalogItemFieldTranslationsBuilder newBuilder() {
      CatalogItemFieldTranslationsBuilder builder = new CatalogItemFieldTranslationsBuilder();
      builder.name = name;
      builder.description = description;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Nested messages print through their own toString, with no sanitizing step here.
      if (name != null) builder.append(", name=").append(name);
      if (description != null) builder.append(", description=").append(description);
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogItemFieldTranslations{", '}');
    }
  }

  /**
   * Variation-level counterpart with the same two fields, the same tags and the same logic. It
   * differs only in type, adapter and type URL, so Java typing keeps a value from one outer map
   * from being placed in the other.
   */
  public static final class CatalogItemVariationFieldTranslations extends Message<CatalogItemVariationFieldTranslations, CatalogItemVariationFieldTranslationsBuilder> {
    public static final ProtoAdapter<CatalogItemVariationFieldTranslations> ADAPTER = new CatalogItemVariationFieldTranslationsAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogItemVariationFieldTranslations.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTranslations.CatalogItemVariationFieldTranslations", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    private static final long serialVersionUID = 0L;

    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectFieldTranslation#ADAPTER",
        tag = 1
    )
    public final CatalogObjectFieldTranslation name;

    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectFieldTranslation#ADAPTER",
        tag = 2
    )
    public final CatalogObjectFieldTranslation description;

    public CatalogItemVariationFieldTranslations(CatalogObjectFieldTranslation name,
        CatalogObjectFieldTranslation description) {
      this(name, description, ByteString.EMPTY);
    }

    public CatalogItemVariationFieldTranslations(CatalogObjectFieldTranslation name,
        CatalogObjectFieldTranslation description, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.description = description;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CatalogItemVariationFieldTranslations)) return false;
      CatalogItemVariationFieldTranslations o = (CatalogItemVariationFieldTranslations) other;
      // Same rule as the item variant: both fields and the unknown bytes must match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(name, o.name)
          && Internal.equals(description, o.description);
    }

    @Override
    public int hashCode() {
      // Same cached formula: u*1369 + h(name)*37 + h(description), with nulls counting as 0.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (name != null ? name.hashCode() : 0);
        result = result * 37 + (description != null ? description.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public CatalogItemVariationFieldTranslationsBuilder newBuilder() {
      CatalogItemVariationFieldTranslationsBuilder builder = new CatalogItemVariationFieldTranslationsBuilder();
      builder.name = name;
      builder.description = description;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (name != null) builder.append(", name=").append(name);
      if (description != null) builder.append(", description=").append(description);
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogItemVariationFieldTranslations{", '}');
    }
  }
}
