/*
 * Immutable Wire message that links an item to a modifier list through modifier_list_id and
 * carries per-item settings: a repeated list of CatalogModifierOverride, minimum and maximum
 * selection counts, enabled and hidden flags, an ordinal, and three
 * CatalogModifierToggleOverrideType overrides. The constructor freezes the override list, so
 * equals, hashCode and toString can use the list without null checks. newBuilder hands a mutable
 * copy of the list to CatalogItemModifierListInfoBuilder together with every scalar field. Unknown
 * fields from decoding are kept and compared.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import unnamed.ToStringHelper;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.HashUtil;
import unnamed.CatalogItemModifierListInfoBuilder;
import unnamed.ModifierListInfoAdapter;

public final class CatalogItemModifierListInfo extends Message<CatalogItemModifierListInfo, CatalogItemModifierListInfoBuilder> {
  public static final String DEFAULT_MODIFIER_LIST_ID = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CatalogItemModifierListInfo> ADAPTER = new ModifierListInfoAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogItemModifierListInfo.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItemModifierListInfo", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  /**
   * Both selection bounds default to -1, because DEFAULT_MAX_SELECTED_MODIFIERS is assigned from
   * this constant.
   */
  public static final Integer DEFAULT_MIN_SELECTED_MODIFIERS = -1;

  public static final Integer DEFAULT_MAX_SELECTED_MODIFIERS = DEFAULT_MIN_SELECTED_MODIFIERS;

  /**
   * Only the enabled flag defaults to true; hidden_from_customer defaults to false.
   */
  public static final Boolean DEFAULT_ENABLED = true;

  public static final Boolean DEFAULT_HIDDEN_FROM_CUSTOMER = false;

  public static final Integer DEFAULT_ORDINAL = 0;

  /**
   * All three toggle override defaults share NOT_SET through the chained assignments that follow.
   */
  public static final CatalogModifierToggleOverrideType DEFAULT_ALLOW_QUANTITIES = CatalogModifierToggleOverrideType.NOT_SET;

  public static final CatalogModifierToggleOverrideType DEFAULT_IS_CONVERSATIONAL = DEFAULT_ALLOW_QUANTITIES;

  public static final CatalogModifierToggleOverrideType DEFAULT_HIDDEN_FROM_CUSTOMER_OVERRIDE = DEFAULT_IS_CONVERSATIONAL;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String modifier_list_id;

  /**
   * Repeated field: on the wire each override is its own tag 3 entry, and in Java it is kept as a
   * list.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifierOverride#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogModifierOverride> modifier_overrides;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer min_selected_modifiers;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer max_selected_modifiers;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hidden_from_customer;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType#ADAPTER"
  )
  public final CatalogModifierToggleOverrideType allow_quantities;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType#ADAPTER"
  )
  public final CatalogModifierToggleOverrideType is_conversational;

  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType#ADAPTER"
  )
  public final CatalogModifierToggleOverrideType hidden_from_customer_override;

  /**
   * Convenience constructor for code-built messages, with no unknown fields.
   */
  public CatalogItemModifierListInfo(String modifier_list_id,
      List<CatalogModifierOverride> modifier_overrides, Integer min_selected_modifiers,
      Integer max_selected_modifiers, Boolean enabled, Boolean hidden_from_customer,
      Integer ordinal, CatalogModifierToggleOverrideType allow_quantities,
      CatalogModifierToggleOverrideType is_conversational,
      CatalogModifierToggleOverrideType hidden_from_customer_override) {
    this(modifier_list_id, modifier_overrides, min_selected_modifiers, max_selected_modifiers, enabled, hidden_from_customer, ordinal, allow_quantities, is_conversational, hidden_from_customer_override, ByteString.EMPTY);
  }

  public CatalogItemModifierListInfo(String modifier_list_id,
      List<CatalogModifierOverride> modifier_overrides, Integer min_selected_modifiers,
      Integer max_selected_modifiers, Boolean enabled, Boolean hidden_from_customer,
      Integer ordinal, CatalogModifierToggleOverrideType allow_quantities,
      CatalogModifierToggleOverrideType is_conversational,
      CatalogModifierToggleOverrideType hidden_from_customer_override, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.modifier_list_id = modifier_list_id;
    // Internal.immutableCopyOf gives the message its own unmodifiable list, so later changes to
    // the caller's list do not show through and the field is never null.
    this.modifier_overrides = Internal.immutableCopyOf("modifier_overrides", modifier_overrides);
    this.min_selected_modifiers = min_selected_modifiers;
    this.max_selected_modifiers = max_selected_modifiers;
    this.enabled = enabled;
    this.hidden_from_customer = hidden_from_customer;
    this.ordinal = ordinal;
    this.allow_quantities = allow_quantities;
    this.is_conversational = is_conversational;
    this.hidden_from_customer_override = hidden_from_customer_override;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemModifierListInfo)) return false;
    CatalogItemModifierListInfo o = (CatalogItemModifierListInfo) other;
    // The list is compared with a plain equals because the constructor guarantees it is not null;
    // the scalar fields are nullable and use the null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(modifier_list_id, o.modifier_list_id)
        && modifier_overrides.equals(o.modifier_overrides)
        && Internal.equals(min_selected_modifiers, o.min_selected_modifiers)
        && Internal.equals(max_selected_modifiers, o.max_selected_modifiers)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(hidden_from_customer, o.hidden_from_customer)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(allow_quantities, o.allow_quantities)
        && Internal.equals(is_conversational, o.is_conversational)
        && Internal.equals(hidden_from_customer_override, o.hidden_from_customer_override);
  }

  @Override
  public int hashCode() {
    // A zero hashCode field means not yet computed; the result is stored so later calls return it
    // directly.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (modifier_list_id != null ? modifier_list_id.hashCode() : 0);
      // The list is folded into the running hash by HashUtil.hashList, which is given the
      // accumulated value already multiplied by 37 and the multiplier 37.
      result = HashUtil.hashList(modifier_overrides, result * 37, 37);
      result = result + (min_selected_modifiers != null ? min_selected_modifiers.hashCode() : 0);
      // From here on, each nullable field multiplies the running value by 37 and adds its own
      // hash, or 0 when the field is null.
      result = result * 37 + (max_selected_modifiers != null ? max_selected_modifiers.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (hidden_from_customer != null ? hidden_from_customer.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (allow_quantities != null ? allow_quantities.hashCode() : 0);
      result = result * 37 + (is_conversational != null ? is_conversational.hashCode() : 0);
      result = result * 37 + (hidden_from_customer_override != null ? hidden_from_customer_override.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogItemModifierListInfoBuilder newBuilder() {
    CatalogItemModifierListInfoBuilder builder = new CatalogItemModifierListInfoBuilder();
    builder.modifierListId = modifier_list_id;
    // Internal.copyOf gives the builder its own mutable list, so editing the builder leaves this
    // message's frozen list unchanged.
    builder.modifier_overrides = Internal.copyOf(modifier_overrides);
    builder.minSelectedModifiers = min_selected_modifiers;
    builder.maxSelectedModifiers = max_selected_modifiers;
    builder.enabled = enabled;
    builder.hiddenFromCustomer = hidden_from_customer;
    builder.ordinal = ordinal;
    builder.allowQuantities = allow_quantities;
    builder.isConversational = is_conversational;
    builder.hiddenFromCustomerOverride = hidden_from_customer_override;
    // Unknown fields go to the builder as well, so build() keeps tags this class does not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (modifier_list_id != null) builder.append(", modifier_list_id=").append(Internal.sanitize(modifier_list_id));
    // An empty override list is left out of the text, as null scalars are.
    if (!modifier_overrides.isEmpty()) builder.append(", modifier_overrides=").append(modifier_overrides);
    if (min_selected_modifiers != null) builder.append(", min_selected_modifiers=").append(min_selected_modifiers);
    if (max_selected_modifiers != null) builder.append(", max_selected_modifiers=").append(max_selected_modifiers);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (hidden_from_customer != null) builder.append(", hidden_from_customer=").append(hidden_from_customer);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (allow_quantities != null) builder.append(", allow_quantities=").append(allow_quantities);
    if (is_conversational != null) builder.append(", is_conversational=").append(is_conversational);
    if (hidden_from_customer_override != null) builder.append(", hidden_from_customer_override=").append(hidden_from_customer_override);
    // Each entry begins with ", "; the helper call is given offsets 0 and 2, which span the first
    // of these separators.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogItemModifierListInfo{", '}');
  }
}
