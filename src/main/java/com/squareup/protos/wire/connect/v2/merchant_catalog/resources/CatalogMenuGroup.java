/*
 * Holds one immutable record of seven optional scalar proto2 fields (three ID strings, two
 * ordinals, a product name and a flag) plus any unrecognized wire bytes, encoded and decoded
 * through ADAPTER. A null field means absent, and the constructor never applies the DEFAULT_
 * constants. There are no repeated fields, so no list is copied anywhere. The equals, hashCode,
 * newBuilder and toString methods cover the same seven fields in tag order, and a field change
 * must reach all four and both constructors.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogMenuGroupAdapter;
import unnamed.CatalogMenuGroupBuilder;
import unnamed.ToStringHelper;

public final class CatalogMenuGroup extends Message<CatalogMenuGroup, CatalogMenuGroupBuilder> {
  /**
   * The type URL and proto source path identify this message. The encoding is length-delimited
   * because the message is written as a nested byte run.
   */
  public static final ProtoAdapter<CatalogMenuGroup> ADAPTER = new CatalogMenuGroupAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogMenuGroup.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogMenuGroup", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not use these defaults. A field left null stays null and is not replaced
   * by the empty string, 0 or false given here.
   */
  public static final String DEFAULT_ITEM_ID = "";

  public static final String DEFAULT_TAG_ID = "";

  public static final String DEFAULT_PARENT_MENU_GROUP_ID = "";

  public static final Integer DEFAULT_ITEM_ORDINAL = 0;

  public static final Integer DEFAULT_MENU_GROUP_ORDINAL = 0;

  public static final CatalogProductName DEFAULT_PRODUCT_NAME = CatalogProductName.PRODUCT_NAME_UNKNOWN;

  public static final Boolean DEFAULT_IS_SYNCED_MENU_GROUP_MEMBERSHIP = false;

  /**
   * None of these fields is marked redacted, so toString prints every ID string, passed through
   * Internal.sanitize.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tag_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String parent_menu_group_id;

  /**
   * A null ordinal (absent) and 0 (present) are distinct values: they compare unequal and hash
   * differently, even though DEFAULT_ITEM_ORDINAL is 0.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer item_ordinal;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer menu_group_ordinal;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName#ADAPTER"
  )
  public final CatalogProductName product_name;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_synced_menu_group_membership;

  public CatalogMenuGroup(String item_id, String tag_id, String parent_menu_group_id,
      Integer item_ordinal, Integer menu_group_ordinal, CatalogProductName product_name,
      Boolean is_synced_menu_group_membership) {
    // Messages built in code carry no unrecognized bytes, so this passes ByteString.EMPTY.
    this(item_id, tag_id, parent_menu_group_id, item_ordinal, menu_group_ordinal, product_name, is_synced_menu_group_membership, ByteString.EMPTY);
  }

  public CatalogMenuGroup(String item_id, String tag_id, String parent_menu_group_id,
      Integer item_ordinal, Integer menu_group_ordinal, CatalogProductName product_name,
      Boolean is_synced_menu_group_membership, ByteString unknownFields) {
    // The unknown bytes kept by the superclass count in equals and hashCode and are carried to the
    // builder.
    super(ADAPTER, unknownFields);
    // Every field here is an immutable String, Integer, Boolean or enum, so plain assignment keeps
    // the message immutable with no defensive copies.
    this.item_id = item_id;
    this.tag_id = tag_id;
    this.parent_menu_group_id = parent_menu_group_id;
    this.item_ordinal = item_ordinal;
    this.menu_group_ordinal = menu_group_ordinal;
    this.product_name = product_name;
    this.is_synced_menu_group_membership = is_synced_menu_group_membership;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogMenuGroup)) return false;
    CatalogMenuGroup o = (CatalogMenuGroup) other;
    // Unknown bytes are compared first. Internal.equals treats two nulls as equal, so two fully
    // empty groups with no unknown bytes are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_id, o.item_id)
        && Internal.equals(tag_id, o.tag_id)
        && Internal.equals(parent_menu_group_id, o.parent_menu_group_id)
        && Internal.equals(item_ordinal, o.item_ordinal)
        && Internal.equals(menu_group_ordinal, o.menu_group_ordinal)
        && Internal.equals(product_name, o.product_name)
        && Internal.equals(is_synced_menu_group_membership, o.is_synced_menu_group_membership);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A true
    // hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field multiplies the running value by 37 and adds its hash, or 0 when null. For
      // example, a running value of 2 with a null item_id gives 74.
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      result = result * 37 + (tag_id != null ? tag_id.hashCode() : 0);
      result = result * 37 + (parent_menu_group_id != null ? parent_menu_group_id.hashCode() : 0);
      result = result * 37 + (item_ordinal != null ? item_ordinal.hashCode() : 0);
      result = result * 37 + (menu_group_ordinal != null ? menu_group_ordinal.hashCode() : 0);
      result = result * 37 + (product_name != null ? product_name.hashCode() : 0);
      result = result * 37 + (is_synced_menu_group_membership != null ? is_synced_menu_group_membership.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogMenuGroupBuilder newBuilder() {
    // The builder receives the same references, which is enough because none of them can be
    // changed.
    CatalogMenuGroupBuilder builder = new CatalogMenuGroupBuilder();
    builder.itemId = item_id;
    builder.tagId = tag_id;
    builder.parentMenuGroupId = parent_menu_group_id;
    builder.itemOrdinal = item_ordinal;
    builder.menuGroupOrdinal = menu_group_ordinal;
    builder.productName = product_name;
    builder.isSyncedMenuGroupMembership = is_synced_menu_group_membership;
    // Copying the unknown bytes lets a message rebuilt from the builder keep data this class does
    // not recognize.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Absent fields are skipped entirely rather than printed as null.
    if (item_id != null) builder.append(", item_id=").append(Internal.sanitize(item_id));
    if (tag_id != null) builder.append(", tag_id=").append(Internal.sanitize(tag_id));
    if (parent_menu_group_id != null) builder.append(", parent_menu_group_id=").append(Internal.sanitize(parent_menu_group_id));
    if (item_ordinal != null) builder.append(", item_ordinal=").append(item_ordinal);
    if (menu_group_ordinal != null) builder.append(", menu_group_ordinal=").append(menu_group_ordinal);
    if (product_name != null) builder.append(", product_name=").append(product_name);
    if (is_synced_menu_group_membership != null) builder.append(", is_synced_menu_group_membership=").append(is_synced_menu_group_membership);
    // Each part starts with ", ", so positions 0 to 2 cover the first part's separator. The helper
    // is given those positions with the class prefix and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogMenuGroup{", '}');
  }
}
