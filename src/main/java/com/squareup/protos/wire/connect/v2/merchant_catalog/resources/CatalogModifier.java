/*
 * Holds one immutable item modifier: eleven optional proto2 fields, including a nested Money
 * price, a repeated list of ModifierLocationOverrides messages and a repeated list of child
 * modifier list IDs, plus any unrecognized wire bytes, encoded and decoded through ADAPTER. A null
 * scalar or an empty list means absent, and the constructor never applies the DEFAULT_ constants.
 * The equals, hashCode, newBuilder and toString methods walk the same fields in tag order, so a
 * field change must reach all four and both constructors. newBuilder gives a mutable
 * CatalogModifierBuilder its own list copies.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierColor;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogModifierAdapter;
import unnamed.CatalogModifierBuilder;
import unnamed.HashUtil;
import unnamed.ToStringHelper;

/**
 * An item modifier.
 */
public final class CatalogModifier extends Message<CatalogModifier, CatalogModifierBuilder> {
  /**
   * The type URL and proto source path identify this message. Length-delimited encoding is used
   * because a message is written as a nested byte run.
   */
  public static final ProtoAdapter<CatalogModifier> ADAPTER = new CatalogModifierAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogModifier.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogModifier", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_ON_BY_DEFAULT = false;

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final String DEFAULT_MODIFIER_LIST_ID = "";

  public static final String DEFAULT_KITCHEN_NAME = "";

  public static final String DEFAULT_IMAGE_ID = "";

  /**
   * This default is defined through DEFAULT_ON_BY_DEFAULT, so both are false, and changing that
   * constant changes this one too.
   */
  public static final Boolean DEFAULT_HIDDEN_ONLINE = DEFAULT_ON_BY_DEFAULT;

  /**
   * The constructor does not apply defaults, so a null kitchen_color stays null rather than
   * becoming this enum constant.
   */
  public static final CatalogModifierColor DEFAULT_KITCHEN_COLOR = CatalogModifierColor.CATALOG_MODIFIER_COLOR_DO_NOT_USE;

  /**
   * The modifier's name.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * The modifier's price.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money price_money;

  /**
   * on_by_default is a Boolean, so null (absent) and false are distinct values in equals and
   * hashCode.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean on_by_default;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * The ID for the modifier list that this modifier belongs to.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String modifier_list_id;

  /**
   * Tag 7 follows tag 5. Tag numbers are each field's identity on the wire and need not be
   * consecutive, so none may be renumbered.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierLocationOverrides#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ModifierLocationOverrides> location_overrides;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String kitchen_name;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_id;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hidden_online;

  /**
   * This repeated field, like location_overrides, is never null after construction, only possibly
   * empty.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> child_modifier_list_ids;

  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierColor#ADAPTER"
  )
  public final CatalogModifierColor kitchen_color;

  public CatalogModifier(String name, Money price_money, Boolean on_by_default, Integer ordinal,
      String modifier_list_id, List<ModifierLocationOverrides> location_overrides,
      String kitchen_name, String image_id, Boolean hidden_online,
      List<String> child_modifier_list_ids, CatalogModifierColor kitchen_color) {
    // Messages built in code carry no unrecognized bytes, so this passes ByteString.EMPTY.
    this(name, price_money, on_by_default, ordinal, modifier_list_id, location_overrides, kitchen_name, image_id, hidden_online, child_modifier_list_ids, kitchen_color, ByteString.EMPTY);
  }

  public CatalogModifier(String name, Money price_money, Boolean on_by_default, Integer ordinal,
      String modifier_list_id, List<ModifierLocationOverrides> location_overrides,
      String kitchen_name, String image_id, Boolean hidden_online,
      List<String> child_modifier_list_ids, CatalogModifierColor kitchen_color,
      ByteString unknownFields) {
    // The unknown bytes kept by the superclass count in equals and hashCode and are copied into
    // the builder.
    super(ADAPTER, unknownFields);
    this.name = name;
    this.price_money = price_money;
    this.on_by_default = on_by_default;
    this.ordinal = ordinal;
    this.modifier_list_id = modifier_list_id;
    // The list is copied into an immutable list, so the caller's later changes do not show here. A
    // null list is rejected, which lets equals, hashCode and toString use it without a null check.
    // The elements themselves are shared, not copied.
    this.location_overrides = Internal.immutableCopyOf("location_overrides", location_overrides);
    this.kitchen_name = kitchen_name;
    this.image_id = image_id;
    this.hidden_online = hidden_online;
    this.child_modifier_list_ids = Internal.immutableCopyOf("child_modifier_list_ids", child_modifier_list_ids);
    this.kitchen_color = kitchen_color;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogModifier)) return false;
    CatalogModifier o = (CatalogModifier) other;
    // The lists are compared with List.equals, which matches elements pairwise in order, so the
    // same overrides in a different order make two modifiers unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(price_money, o.price_money)
        && Internal.equals(on_by_default, o.on_by_default)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(modifier_list_id, o.modifier_list_id)
        && location_overrides.equals(o.location_overrides)
        && Internal.equals(kitchen_name, o.kitchen_name)
        && Internal.equals(image_id, o.image_id)
        && Internal.equals(hidden_online, o.hidden_online)
        && child_modifier_list_ids.equals(o.child_modifier_list_ids)
        && Internal.equals(kitchen_color, o.kitchen_color);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Because
    // every field is final and immutable, the cached value stays correct.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each scalar step multiplies by 37 and adds the field's hash, or 0 for null. For example, a
      // running value of 3 with a null name gives 111.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (price_money != null ? price_money.hashCode() : 0);
      result = result * 37 + (on_by_default != null ? on_by_default.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (modifier_list_id != null ? modifier_list_id.hashCode() : 0);
      // Each list is passed to HashUtil with seed result * 37 and multiplier 37. The value it
      // returns carries on into the next field.
      result = HashUtil.hashList(location_overrides, result * 37, 37);
      result = result + (kitchen_name != null ? kitchen_name.hashCode() : 0);
      result = result * 37 + (image_id != null ? image_id.hashCode() : 0);
      result = result * 37 + (hidden_online != null ? hidden_online.hashCode() : 0);
      result = HashUtil.hashList(child_modifier_list_ids, result * 37, 37);
      result = result + (kitchen_color != null ? kitchen_color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogModifierBuilder newBuilder() {
    CatalogModifierBuilder builder = new CatalogModifierBuilder();
    builder.name = name;
    builder.priceMoney = price_money;
    builder.onByDefault = on_by_default;
    builder.ordinal = ordinal;
    builder.modifierListId = modifier_list_id;
    // Both lists get mutable copies, so builder edits cannot alter this message. The elements are
    // the same shared message objects.
    builder.location_overrides = Internal.copyOf(location_overrides);
    builder.kitchenName = kitchen_name;
    builder.imageId = image_id;
    builder.hiddenOnline = hidden_online;
    builder.child_modifier_list_ids = Internal.copyOf(child_modifier_list_ids);
    builder.kitchenColor = kitchen_color;
    // The unrecognized bytes are kept so that a message rebuilt from the builder does not drop
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The name field is redacted, so only the fact that it is set is printed, never its value.
    if (name != null) builder.append(", name=██");
    if (price_money != null) builder.append(", price_money=").append(price_money);
    if (on_by_default != null) builder.append(", on_by_default=").append(on_by_default);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (modifier_list_id != null) builder.append(", modifier_list_id=").append(Internal.sanitize(modifier_list_id));
    // Override entries are appended with their own toString, while string IDs pass through
    // Internal.sanitize. Empty lists are left out entirely.
    if (!location_overrides.isEmpty()) builder.append(", location_overrides=").append(location_overrides);
    if (kitchen_name != null) builder.append(", kitchen_name=").append(Internal.sanitize(kitchen_name));
    if (image_id != null) builder.append(", image_id=").append(Internal.sanitize(image_id));
    if (hidden_online != null) builder.append(", hidden_online=").append(hidden_online);
    if (!child_modifier_list_ids.isEmpty()) builder.append(", child_modifier_list_ids=").append(Internal.sanitize(child_modifier_list_ids));
    if (kitchen_color != null) builder.append(", kitchen_color=").append(kitchen_color);
    // Every part starts with ", ", so positions 0 to 2 hold the separator of the first part
    // present. The helper is given those positions with the class prefix and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogModifier{", '}');
  }
}
