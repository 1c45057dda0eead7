/*
 * Immutable single-field Wire message that holds the string id of an item option. It keeps the
 * unknown fields read during decoding, includes them in equals and hashCode, and passes them on in
 * newBuilder, so a round trip through CatalogItemOptionForItemBuilder keeps tags this class does
 * not declare.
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

import unnamed.CatalogItemOptionForItemBuilder;
import unnamed.CatalogItemOptionForItemAdapter;

public final class CatalogItemOptionForItem extends Message<CatalogItemOptionForItem, CatalogItemOptionForItemBuilder> {
  /**
   * Proto2 default for an absent id; the field itself is left null instead of taking this value.
   */
  public static final String DEFAULT_ITEM_OPTION_ID = "";

  private static final long serialVersionUID = 0L;

  /**
   * Shared adapter that encodes and decodes instances and is handed to the superclass by every
   * constructor.
   */
  public static final ProtoAdapter<CatalogItemOptionForItem> ADAPTER = new CatalogItemOptionForItemAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogItemOptionForItem.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItemOptionForItem", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_option_id;

  /**
   * Creates a message with no unknown fields; decoding supplies them through the two-argument
   * form.
   */
  public CatalogItemOptionForItem(String item_option_id) {
    this(item_option_id, ByteString.EMPTY);
  }

  public CatalogItemOptionForItem(String item_option_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_option_id = item_option_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemOptionForItem)) return false;
    CatalogItemOptionForItem o = (CatalogItemOptionForItem) other;
    // Equal only when both the id (compared null-safely) and the unknown fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_option_id, o.item_option_id);
  }

  @Override
  public int hashCode() {
    // Zero marks an uncomputed hash; for a null id the result is the unknown-fields hash times 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_option_id != null ? item_option_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogItemOptionForItemBuilder newBuilder() {
    CatalogItemOptionForItemBuilder builder = new CatalogItemOptionForItemBuilder();
    builder.itemOptionId = item_option_id;
    // Unknown fields move to the builder so that a rebuilt message keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The id is passed through Internal.sanitize before being appended; with no id the text
    // between the braces is empty.
    if (item_option_id != null) builder.append(", item_option_id=").append(Internal.sanitize(item_option_id));
    // The appended entry begins with ", ", and the helper is given offsets 0 and 2 that span this
    // separator.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogItemOptionForItem{", '}');
  }
}
