/*
 * Holds an immutable proto2 message whose only content is an ordered, repeated list of
 * CheckoutLinkOrderDetailsLineItem messages. ADAPTER is handed to the Message superclass, so
 * encoding goes through CheckoutLinkOrderDetailsAdapter. The constructor stores the list through
 * Internal.immutableCopyOf, and equals, hashCode and toString then use line_items directly with no
 * null check. newBuilder hands the builder a list made by Internal.copyOf.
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

import unnamed.CheckoutLinkOrderDetailsBuilder;
import unnamed.CheckoutLinkOrderDetailsAdapter;

public final class CheckoutLinkOrderDetails extends Message<CheckoutLinkOrderDetails, CheckoutLinkOrderDetailsBuilder> {
  public static final ProtoAdapter<CheckoutLinkOrderDetails> ADAPTER = new CheckoutLinkOrderDetailsAdapter(
      FieldEncoding.LENGTH_DELIMITED, CheckoutLinkOrderDetails.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The list of line items.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetailsLineItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CheckoutLinkOrderDetailsLineItem> line_items;

  public CheckoutLinkOrderDetails(List<CheckoutLinkOrderDetailsLineItem> line_items) {
    this(line_items, ByteString.EMPTY);
  }

  /**
   * Internal.immutableCopyOf is given the field name "line_items" along with the list; the result,
   * not the caller's list, is what this message keeps.
   */
  public CheckoutLinkOrderDetails(List<CheckoutLinkOrderDetailsLineItem> line_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.line_items = Internal.immutableCopyOf("line_items", line_items);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutLinkOrderDetails)) return false;
    CheckoutLinkOrderDetails o = (CheckoutLinkOrderDetails) other;
    // List equality depends on order, so the same items in a different order make unequal
    // messages.
    return Internal.equals(unknownFields(), o.unknownFields())
        && line_items.equals(o.line_items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list's hash also depends on element order; for an empty list it is 1, so the result is
      // unknownHash * 37 + 1.
      result = result * 37 + line_items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public CheckoutLinkOrderDetailsBuilder newBuilder() {
    CheckoutLinkOrderDetailsBuilder builder = new CheckoutLinkOrderDetailsBuilder();
    // The builder gets a list from Internal.copyOf rather than the stored field itself.
    builder.lineItems = Internal.copyOf(line_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the output, giving CheckoutLinkOrderDetails{}.
    if (!line_items.isEmpty()) builder.append(", line_items=").append(line_items);
    return builder.replace(0, 2, "CheckoutLinkOrderDetails{").append('}').toString();
  }
}
