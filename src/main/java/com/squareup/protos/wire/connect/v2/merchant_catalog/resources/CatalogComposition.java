/*
 * Immutable Wire message describing a composition: a QuantityRatio, an ordered list of
 * CatalogObject components and a CompositionType. The constructor freezes the list with
 * Internal.immutableCopyOf, and newBuilder hands out a fresh copy through Internal.copyOf, so
 * edits on either side stay separate. Unknown wire bytes travel with the message and count in
 * equality and in the cached hash.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CompositionType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogCompositionBuilder;
import unnamed.CatalogCompositionAdapter;

public final class CatalogComposition extends Message<CatalogComposition, CatalogCompositionBuilder> {
  public static final ProtoAdapter<CatalogComposition> ADAPTER = new CatalogCompositionAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogComposition.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogComposition", Syntax.PROTO_2,
      null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply this default, so a null composition_type stays null and toString
   * then omits it.
   */
  public static final CompositionType DEFAULT_COMPOSITION_TYPE = CompositionType.INVALID_COMPOSITION_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity;

  /**
   * Each element is a full CatalogObject message, and its equality and hash feed into this
   * message's own.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> components;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CompositionType#ADAPTER"
  )
  public final CompositionType composition_type;

  /**
   * Short form that starts with no unknown bytes. The list argument is copied, so the caller may
   * go on changing its own list.
   */
  public CatalogComposition(QuantityRatio quantity, List<CatalogObject> components,
      CompositionType composition_type) {
    this(quantity, components, composition_type, ByteString.EMPTY);
  }

  public CatalogComposition(QuantityRatio quantity, List<CatalogObject> components,
      CompositionType composition_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.quantity = quantity;
    // Copied under the field name rather than stored by reference, so the message cannot see later
    // changes to the caller's list.
    this.components = Internal.immutableCopyOf("components", components);
    this.composition_type = composition_type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogComposition)) return false;
    CatalogComposition o = (CatalogComposition) other;
    // Lists compare element by element in order, so the same components in a different order are
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(quantity, o.quantity)
        && this.components.equals(o.components)
        && Internal.equals(composition_type, o.composition_type);
  }

  @Override
  public int hashCode() {
    // 0 means the cache is not yet computed. With a null quantity, an empty list (hash 1) and a
    // null type, the result is ((u*37+0)*37+1)*37+0 = u*50653+37, where u is the unknownFields
    // hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      result = result * 37 + components.hashCode();
      result = result * 37 + (composition_type != null ? composition_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogCompositionBuilder newBuilder() {
    CatalogCompositionBuilder builder = new CatalogCompositionBuilder();
    builder.quantity = quantity;
    builder.components = Internal.copyOf(components);
    builder.composition_type = composition_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (quantity != null) builder.append(", quantity=").append(quantity);
    // An empty list prints nothing, the same as an unset single field.
    if (!components.isEmpty()) builder.append(", components=").append(components);
    if (composition_type != null) builder.append(", composition_type=").append(composition_type);
    return builder.replace(0, 2, "CatalogComposition{").append('}').toString();
  }
}
