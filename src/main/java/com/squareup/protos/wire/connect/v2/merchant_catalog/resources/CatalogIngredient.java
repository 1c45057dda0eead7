/*
 * Immutable protocol buffer message that holds a string uid, a QuantityRatio and a string
 * variation_id, built on Wire's Message base class. The shared ADAPTER does the wire encoding and
 * decoding. equals and hashCode compare the three fields together with any unknown fields kept
 * from decoding. newBuilder copies the values back into a CatalogIngredientBuilder for editing,
 * and toString lists only the fields that are set.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogIngredientBuilder;
import unnamed.CatalogIngredientAdapter;
import unnamed.ToStringHelper;

public final class CatalogIngredient extends Message<CatalogIngredient, CatalogIngredientBuilder> {
  /**
   * Proto2 default for uid, used when the field is absent; the field itself stays null rather than
   * taking this value.
   */
  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_VARIATION_ID = "";

  private static final long serialVersionUID = 0L;

  /**
   * Single adapter shared by every instance and passed to the superclass; it carries the type URL,
   * the PROTO_2 syntax and the source proto path.
   */
  public static final ProtoAdapter<CatalogIngredient> ADAPTER = new CatalogIngredientAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogIngredient.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogIngredient", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity_ratio;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String variation_id;

  /**
   * Convenience form for building in code: there are no unknown fields, so ByteString.EMPTY stands
   * in for them.
   */
  public CatalogIngredient(String uid, QuantityRatio quantity_ratio, String variation_id) {
    this(uid, quantity_ratio, variation_id, ByteString.EMPTY);
  }

  public CatalogIngredient(String uid, QuantityRatio quantity_ratio, String variation_id,
      ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown fields, so a decoded message can re-encode
    // tags this class does not model.
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.quantity_ratio = quantity_ratio;
    this.variation_id = variation_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogIngredient)) return false;
    CatalogIngredient o = (CatalogIngredient) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(quantity_ratio, o.quantity_ratio)
        && Internal.equals(variation_id, o.variation_id);
  }

  @Override
  public int hashCode() {
    // Zero means the hash has not been computed yet; because fields are final, the value is
    // computed once and cached.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each null field adds 0; with all three null the result is the unknown-fields hash times
      // 37^3, that is times 50653.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (quantity_ratio != null ? quantity_ratio.hashCode() : 0);
      result = result * 37 + (variation_id != null ? variation_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogIngredientBuilder newBuilder() {
    CatalogIngredientBuilder builder = new CatalogIngredientBuilder();
    builder.uid = uid;
    builder.quantityRatio = quantity_ratio;
    builder.variationId = variation_id;
    // The unknown fields are carried over so a rebuilt message keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
    if (quantity_ratio != null) builder.append(", quantity_ratio=").append(quantity_ratio);
    if (variation_id != null) builder.append(", variation_id=").append(Internal.sanitize(variation_id));
    // Every appended entry starts with ", ", and the helper is given the range 0 to 2 that covers
    // the first of these separators.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogIngredient{", '}');
  }
}
