/*
 * Immutable Wire message that pairs a QuantityRatio with a variation id and a composition id, each
 * of which is null when unset. The short constructor supplies ByteString.EMPTY for unknown fields,
 * and the full one lets the adapter keep bytes it could not match. Equality and hashing include
 * those unknown bytes, and the hash is cached after it is first computed.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogComponentBuilder;
import unnamed.CatalogComponentAdapter;

public final class CatalogComponent extends Message<CatalogComponent, CatalogComponentBuilder> {
  public static final ProtoAdapter<CatalogComponent> ADAPTER = new CatalogComponentAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogComponent.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogComponent", Syntax.PROTO_2, null,
      "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply these defaults, so a null argument stays null.
   */
  public static final String DEFAULT_VARIATION_ID = "";

  public static final String DEFAULT_COMPOSITION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String variation_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String composition_id;

  /**
   * For callers building from scratch, who have no unknown bytes to carry.
   */
  public CatalogComponent(QuantityRatio quantity, String variation_id, String composition_id) {
    this(quantity, variation_id, composition_id, ByteString.EMPTY);
  }

  public CatalogComponent(QuantityRatio quantity, String variation_id, String composition_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.quantity = quantity;
    this.variation_id = variation_id;
    this.composition_id = composition_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogComponent)) return false;
    CatalogComponent o = (CatalogComponent) other;
    // Two components with equal fields but different unknown bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(quantity, o.quantity)
        && Internal.equals(variation_id, o.variation_id)
        && Internal.equals(composition_id, o.composition_id);
  }

  @Override
  public int hashCode() {
    // 0 marks an uncomputed cache. With every field null, the result is the unknownFields hash
    // times 37 three times, which is that hash times 50653 in int arithmetic.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      result = result * 37 + (variation_id != null ? variation_id.hashCode() : 0);
      result = result * 37 + (composition_id != null ? composition_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogComponentBuilder newBuilder() {
    CatalogComponentBuilder builder = new CatalogComponentBuilder();
    builder.quantityRatio = quantity;
    builder.name = variation_id;
    builder.description = composition_id;
    // Unknown bytes go into the builder so a rebuilt message keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // The leading ", " is trimmed by replace. If only variation_id is set to "v1", the output is
    // "CatalogComponent{variation_id=v1}".
    StringBuilder builder = new StringBuilder();
    if (quantity != null) builder.append(", quantity=").append(quantity);
    if (variation_id != null) builder.append(", variation_id=").append(Internal.sanitize(variation_id));
    if (composition_id != null) builder.append(", composition_id=").append(Internal.sanitize(composition_id));
    return builder.replace(0, 2, "CatalogComponent{").append('}').toString();
  }
}
