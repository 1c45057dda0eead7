/*
 * Holds an immutable protocol-buffer message for a set of catalog products: two repeated string id
 * lists, three int64 quantity values, three flags and a repeated list of line-item types. Callers
 * create it through the constructors or through a CatalogProductSetBuilder from newBuilder. Every
 * constructor passes the static ADAPTER to the superclass, and that adapter encodes and decodes
 * the message. equals, hashCode and toString all read the same ten fields plus the unknown-field
 * bytes, so a field added to the class must also go into each of them, into newBuilder and into
 * both constructors.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductSetLineItemType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogProductSetAdapter;
import unnamed.CatalogProductSetBuilder;
import unnamed.HashUtil;
import unnamed.ToStringHelper;

public final class CatalogProductSet extends Message<CatalogProductSet, CatalogProductSetBuilder> {
  /**
   * Built once when the class is initialised, with length-delimited encoding, proto2 syntax, the
   * type URL and the source .proto path; every instance hands this same adapter to the superclass.
   */
  public static final ProtoAdapter<CatalogProductSet> ADAPTER = new CatalogProductSetAdapter(FieldEncoding.LENGTH_DELIMITED,
      CatalogProductSet.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogProductSet", Syntax.PROTO_2,
      null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  /**
   * The constructors do not apply the DEFAULT_ constants, so a null field stays null. A message
   * with quantity_exact null and one with quantity_exact 0L are therefore unequal, and only the
   * second prints the value in toString.
   */
  public static final Long DEFAULT_QUANTITY_EXACT = 0L;

  public static final Long DEFAULT_QUANTITY_MIN = 0L;

  public static final Long DEFAULT_QUANTITY_MAX = 0L;

  public static final Boolean DEFAULT_ALL_PRODUCTS = false;

  public static final Boolean DEFAULT_MATCH_CUSTOM_AMOUNTS = false;

  public static final Boolean DEFAULT_IS_PRODUCT_ALL_TOKENS_BEEN_CASCADE_DELETE = false;

  /**
   * Tag numbers are each field's identity on the wire: renumbering one makes previously encoded
   * bytes decode into a different field or into unknown fields. The redacted flag keeps this value
   * out of toString.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * After construction a repeated field is never null, only possibly empty, which is why equals,
   * hashCode and toString call methods on it without a null check.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> product_ids_any;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> product_ids_all;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long quantity_exact;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long quantity_min;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long quantity_max;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean all_products;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean match_custom_amounts;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_product_all_tokens_been_cascade_delete;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductSetLineItemType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogProductSetLineItemType> line_item_types;

  /**
   * Delegates with empty unknown fields. A message built here equals a message decoded from bytes
   * only if the decoded one also carried no unrecognised tags.
   */
  public CatalogProductSet(String name, List<String> product_ids_any, List<String> product_ids_all, Long quantity_exact, Long quantity_min, Long quantity_max, Boolean all_products, Boolean match_custom_amounts, Boolean is_product_all_tokens_been_cascade_delete, List<CatalogProductSetLineItemType> line_item_types) {
    this(name, product_ids_any, product_ids_all, quantity_exact, quantity_min, quantity_max, all_products, match_custom_amounts, is_product_all_tokens_been_cascade_delete, line_item_types, ByteString.EMPTY);
  }

  public CatalogProductSet(String name, List<String> product_ids_any, List<String> product_ids_all, Long quantity_exact, Long quantity_min, Long quantity_max, Boolean all_products, Boolean match_custom_amounts, Boolean is_product_all_tokens_been_cascade_delete, List<CatalogProductSetLineItemType> line_item_types, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    // Internal.immutableCopyOf rejects a null list, naming the field in the error, and stores an
    // unmodifiable copy, so later edits to the caller's list do not reach this message.
    this.product_ids_any = Internal.immutableCopyOf("product_ids_any", product_ids_any);
    this.product_ids_all = Internal.immutableCopyOf("product_ids_all", product_ids_all);
    this.quantity_exact = quantity_exact;
    this.quantity_min = quantity_min;
    this.quantity_max = quantity_max;
    this.all_products = all_products;
    this.match_custom_amounts = match_custom_amounts;
    this.is_product_all_tokens_been_cascade_delete = is_product_all_tokens_been_cascade_delete;
    this.line_item_types = Internal.immutableCopyOf("line_item_types", line_item_types);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogProductSet)) return false;
    CatalogProductSet o = (CatalogProductSet) other;
    // Unknown fields count towards equality, so two messages with identical known fields but
    // different unrecognised bytes are unequal. Scalar fields go through Internal.equals so that
    // two nulls match; list fields, never null, can call equals directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && product_ids_any.equals(o.product_ids_any)
        && product_ids_all.equals(o.product_ids_all)
        && Internal.equals(quantity_exact, o.quantity_exact)
        && Internal.equals(quantity_min, o.quantity_min)
        && Internal.equals(quantity_max, o.quantity_max)
        && Internal.equals(all_products, o.all_products)
        && Internal.equals(match_custom_amounts, o.match_custom_amounts)
        && Internal.equals(is_product_all_tokens_been_cascade_delete, o.is_product_all_tokens_been_cascade_delete)
        && line_item_types.equals(o.line_item_types);
  }

  @Override
  public int hashCode() {
    // The superclass's hashCode field caches the result, with 0 meaning not yet computed. A
    // message whose true hash is 0 just recomputes the same value on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and then adds the next field's hash, or 0 for
      // a null field; for example, a running value of 2 and a name hash of 5 give 2 * 37 + 5 = 79.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      // the list hashes are folded in by the helper, which also multiplies by 37
      result = HashUtil.hashList(product_ids_any, result * 37, 37);
      result = HashUtil.hashList(product_ids_all, result, 37);
      result = result + (quantity_exact != null ? quantity_exact.hashCode() : 0);
      result = result * 37 + (quantity_min != null ? quantity_min.hashCode() : 0);
      result = result * 37 + (quantity_max != null ? quantity_max.hashCode() : 0);
      result = result * 37 + (all_products != null ? all_products.hashCode() : 0);
      result = result * 37 + (match_custom_amounts != null ? match_custom_amounts.hashCode() : 0);
      result = result * 37 + (is_product_all_tokens_been_cascade_delete != null ? is_product_all_tokens_been_cascade_delete.hashCode() : 0);
      result = result * 37 + line_item_types.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogProductSetBuilder newBuilder() {
    CatalogProductSetBuilder builder = new CatalogProductSetBuilder();
    builder.name = name;
    // Internal.copyOf gives the builder its own mutable lists, so editing them on the builder
    // leaves this immutable message untouched.
    builder.product_ids_any = Internal.copyOf(product_ids_any);
    builder.product_ids_all = Internal.copyOf(product_ids_all);
    builder.quantity_exact = quantity_exact;
    builder.quantity_min = quantity_min;
    builder.quantity_max = quantity_max;
    builder.all_products = all_products;
    builder.match_custom_amounts = match_custom_amounts;
    builder.is_product_all_tokens_been_cascade_delete = is_product_all_tokens_been_cascade_delete;
    builder.line_item_types = Internal.copyOf(line_item_types);
    // Carrying the unknown fields over means a message rebuilt from this builder still re-encodes
    // any unrecognised tags it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each part is written with a leading two-character separator, and null or empty fields are
    // left out entirely. The name appears only as a placeholder, so the output shows whether a
    // name is set but never its text.
    StringBuilder builder = new StringBuilder();
    // name is redacted
    if (name != null) builder.append(", name=██");
    // String ids pass through Internal.sanitize before printing, while line_item_types below are
    // appended with their own toString.
    if (!product_ids_any.isEmpty()) builder.append(", product_ids_any=").append(Internal.sanitize(product_ids_any));
    if (!product_ids_all.isEmpty()) builder.append(", product_ids_all=").append(Internal.sanitize(product_ids_all));
    if (quantity_exact != null) builder.append(", quantity_exact=").append(quantity_exact);
    if (quantity_min != null) builder.append(", quantity_min=").append(quantity_min);
    if (quantity_max != null) builder.append(", quantity_max=").append(quantity_max);
    if (all_products != null) builder.append(", all_products=").append(all_products);
    if (match_custom_amounts != null) builder.append(", match_custom_amounts=").append(match_custom_amounts);
    if (is_product_all_tokens_been_cascade_delete != null) builder.append(", is_product_all_tokens_been_cascade_delete=").append(is_product_all_tokens_been_cascade_delete);
    if (!line_item_types.isEmpty()) builder.append(", line_item_types=").append(line_item_types);
    // The helper is given the range 0 to 2, which covers the leading separator of the first
    // appended part, together with the type's opening text and its closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogProductSet{", '}');
  }
}
