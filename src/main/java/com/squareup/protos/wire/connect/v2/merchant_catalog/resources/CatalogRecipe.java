/*
 * Holds an immutable protocol-buffer message for a recipe: an optional QuantityRatio message and a
 * repeated list of CatalogIngredient messages. The constructors copy the list, and the static
 * ADAPTER given to the superclass encodes the message. newBuilder, equals, hashCode and toString
 * each read the same two fields plus the unknown-field bytes.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogRecipeAdapter;
import unnamed.CatalogRecipeBuilder;
import unnamed.ToStringHelper;

public final class CatalogRecipe extends Message<CatalogRecipe, CatalogRecipeBuilder> {
  public static final ProtoAdapter<CatalogRecipe> ADAPTER = new CatalogRecipeAdapter(FieldEncoding.LENGTH_DELIMITED,
      CatalogRecipe.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogRecipe",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity_ratio;

  /**
   * Never null once constructed; an empty list means no ingredients, and toString leaves it out.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogIngredient#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogIngredient> ingredients;

  public CatalogRecipe(QuantityRatio quantity_ratio, List<CatalogIngredient> ingredients) {
    this(quantity_ratio, ingredients, ByteString.EMPTY);
  }

  /**
   * quantity_ratio may be null and is stored as given, while the ingredient list is replaced by an
   * unmodifiable copy and a null list is rejected.
   */
  public CatalogRecipe(QuantityRatio quantity_ratio, List<CatalogIngredient> ingredients, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.quantity_ratio = quantity_ratio;
    this.ingredients = Internal.immutableCopyOf("ingredients", ingredients);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogRecipe)) return false;
    CatalogRecipe o = (CatalogRecipe) other;
    // Two recipes are equal only if the unknown bytes, the ratio (with null matching null) and the
    // ingredients, in order, all match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(quantity_ratio, o.quantity_ratio)
        && ingredients.equals(o.ingredients);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With unknown-field hash U, a null ratio and an ingredient-list hash L, the result is U *
      // 37 * 37 + L.
      result = result * 37 + (quantity_ratio != null ? quantity_ratio.hashCode() : 0);
      result = result * 37 + ingredients.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogRecipeBuilder newBuilder() {
    CatalogRecipeBuilder builder = new CatalogRecipeBuilder();
    // The builder holds the ratio in a field named quantityRatio, and the ingredient list it
    // receives is a mutable copy.
    builder.quantityRatio = quantity_ratio;
    builder.ingredients = Internal.copyOf(ingredients);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (quantity_ratio != null) builder.append(", quantity_ratio=").append(quantity_ratio);
    if (!ingredients.isEmpty()) builder.append(", ingredients=").append(ingredients);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogRecipe{", '}');
  }
}
