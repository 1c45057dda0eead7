/*
 * Immutable protobuf message holding one category id and its name, both optional strings that are
 * null when unset, with the name flagged redacted. Construction binds the static ADAPTER, and
 * newBuilder copies both strings and the unknown bytes into a builder. Equality and hashing use
 * both real values plus those bytes, while toString hides the name.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CategoryPathToRootNodeAdapter;
import unnamed.CategoryPathToRootNodeBuilder;
import unnamed.ToStringHelper;

public final class CategoryPathToRootNode extends Message<CategoryPathToRootNode, CategoryPathToRootNodeBuilder> {
  /**
   * Given to super by both constructors; declared length-delimited and proto2, with the type URL
   * and the schema file path.
   */
  public static final ProtoAdapter<CategoryPathToRootNode> ADAPTER = new CategoryPathToRootNodeAdapter(FieldEncoding.LENGTH_DELIMITED, CategoryPathToRootNode.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CategoryPathToRootNode", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CATEGORY_ID = "";

  public static final String DEFAULT_CATEGORY_NAME = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String category_id;

  /**
   * Redacted: toString shows a mask for this value instead of its text.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2,
      redacted = true
  )
  public final String category_name;

  public CategoryPathToRootNode(String category_id, String category_name) {
    // Records no unknown fields by passing ByteString.EMPTY.
    this(category_id, category_name, ByteString.EMPTY);
  }

  public CategoryPathToRootNode(String category_id, String category_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.category_id = category_id;
    this.category_name = category_name;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CategoryPathToRootNode)) return false;
    CategoryPathToRootNode o = (CategoryPathToRootNode) other;
    // Unknown-field bytes are compared first, and the name, though hidden in toString, still
    // decides equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(category_id, o.category_id)
        && Internal.equals(category_name, o.category_name);
  }

  @Override
  public int hashCode() {
    // Cached after first use. With unknown hash u, id hash a and name hash b, the result is u*1369
    // + a*37 + b, with null strings giving 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (category_id != null ? category_id.hashCode() : 0);
      result = result * 37 + (category_name != null ? category_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CategoryPathToRootNodeBuilder newBuilder() {
    CategoryPathToRootNodeBuilder builder = new CategoryPathToRootNodeBuilder();
    builder.categoryId = category_id;
    builder.categoryName = category_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (category_id != null) builder.append(", category_id=").append(Internal.sanitize(category_id));
    // The id is sanitized and printed, but a present name only yields a fixed mask.
    if (category_name != null) builder.append(", category_name=██");
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CategoryPathToRootNode{", '}');
  }
}
