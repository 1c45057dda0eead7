/*
 * Holds one catalog tax exemption as an immutable Wire protobuf message with sixteen tagged
 * fields, copied from a CatalogTaxExemptionBuilder. The two repeated string lists are frozen into
 * immutable copies. The static ADAPTER is handed to the Message superclass and carries the type
 * URL, proto2 syntax and source proto path used when encoding and decoding. equals and the cached
 * hashCode cover every field plus the retained unknown-field bytes. newBuilder copies everything
 * back into a builder for modification, and toString lists only the fields that are set while
 * masking the redacted name.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxExemptionActionType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogTaxExemptionAdapter;
import unnamed.CatalogTaxExemptionBuilder;
import unnamed.HashUtil;
import unnamed.ToStringHelper;

public final class CatalogTaxExemption
    extends Message<CatalogTaxExemption, CatalogTaxExemptionBuilder>
{
  /**
   * Marked redacted, so toString prints a placeholder instead of this value.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 1)
  public final String name;

  /**
   * Never null once constructed, because the constructor replaces it with an immutable copy; an
   * empty list means no entries.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 2)
  public final List<String> dining_option_ids;

  @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER", tag = 3)
  public final Money max_total_amount_money;

  @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER", tag = 4)
  public final Money min_item_price_money;

  @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER", tag = 5)
  public final Money max_item_price_money;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
  public final String tax_id;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
  public final String exempt_product_set_id;

  /**
   * Boxed Boolean, so null (unset) stays distinct from an explicit false; toString relies on this
   * to skip unset flags.
   */
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
  public final Boolean legacy_item_configuration_match_all;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 9)
  public final List<String> legacy_item_ids;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
  public final Boolean applies_to_custom_amounts;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
  public final Boolean has_dining_option_predicate;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
  public final String quantity_greater_than;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 13)
  public final String quantity_less_than;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 14)
  public final String quantity_equals_to;

  @WireField(adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.TaxExemptionActionType#ADAPTER", tag = 15)
  public final TaxExemptionActionType tax_exemption_action_type;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 16)
  public final String adjustment_tax_id;

  private static final long serialVersionUID = 0L;

  /**
   * Copies builder values as they are, so an unset field stays null; the DEFAULT_ constants below
   * are not substituted here. The unknown-field bytes are kept so fields this class does not
   * recognise survive a re-encode.
   */
  public CatalogTaxExemption(final CatalogTaxExemptionBuilder builder, ByteString unknownFields)
  {
    super(ADAPTER, unknownFields);
    this.name = builder.name;
    // Taking an immutable copy means later edits to the builder's list cannot reach this message;
    // the field name labels the library's error if the copy is refused.
    this.dining_option_ids = Internal.immutableCopyOf("dining_option_ids", builder.dining_option_ids);
    this.max_total_amount_money = builder.max_total_amount_money;
    this.min_item_price_money = builder.min_item_price_money;
    this.max_item_price_money = builder.max_item_price_money;
    this.tax_id = builder.tax_id;
    this.exempt_product_set_id = builder.exempt_product_set_id;
    this.legacy_item_configuration_match_all = builder.legacy_item_configuration_match_all;
    this.legacy_item_ids = Internal.immutableCopyOf("legacy_item_ids", builder.legacy_item_ids);
    this.applies_to_custom_amounts = builder.applies_to_custom_amounts;
    this.has_dining_option_predicate = builder.has_dining_option_predicate;
    this.quantity_greater_than = builder.quantity_greater_than;
    this.quantity_less_than = builder.quantity_less_than;
    this.quantity_equals_to = builder.quantity_equals_to;
    this.tax_exemption_action_type = builder.tax_exemption_action_type;
    this.adjustment_tax_id = builder.adjustment_tax_id;
  }

  /**
   * As a static field it is initialised when the class loads, so it already exists when any
   * constructor passes it to super.
   */
  public static final ProtoAdapter<CatalogTaxExemption> ADAPTER =
      new CatalogTaxExemptionAdapter(
          FieldEncoding.LENGTH_DELIMITED,
          CatalogTaxExemption.class,
          "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTaxExemption",
          Syntax.PROTO_2,
          null,
          "squareup/connect/v2/catalog/resources/datatypes.proto"
      );

  /**
   * Exposed for callers that want proto2 default values; nothing in this class reads them.
   */
  public static final String DEFAULT_NAME = "";

  public static final Boolean DEFAULT_LEGACY_ITEM_CONFIGURATION_MATCH_ALL = false;

  public static final Boolean DEFAULT_APPLIES_TO_CUSTOM_AMOUNTS = DEFAULT_LEGACY_ITEM_CONFIGURATION_MATCH_ALL;

  /**
   * Resolves through the same chain to false.
   */
  public static final Boolean DEFAULT_HAS_DINING_OPTION_PREDICATE = DEFAULT_APPLIES_TO_CUSTOM_AMOUNTS;

  public static final String DEFAULT_QUANTITY_GREATER_THAN = "";

  public static final String DEFAULT_QUANTITY_LESS_THAN = "";

  public static final String DEFAULT_QUANTITY_EQUALS_TO = "";

  /**
   * Default enum constant, returned only to callers that ask for it; a field left unset is still
   * null.
   */
  public static final TaxExemptionActionType DEFAULT_TAX_EXEMPTION_ACTION_TYPE = TaxExemptionActionType.TAX_EXEMPTION_APPLICATION_VALUE_DO_NOT_USE;

  public static final String DEFAULT_TAX_ID = "";

  public static final String DEFAULT_EXEMPT_PRODUCT_SET_ID = "";

  public static final String DEFAULT_ADJUSTMENT_TAX_ID = "";

  @Override
  public boolean equals(Object other)
  {
    if (other == this)
    {
      return true;
    }
    if (!(other instanceof CatalogTaxExemption))
    {
      return false;
    }
    final CatalogTaxExemption o = (CatalogTaxExemption) other;
    // Unknown fields are compared first, so two messages with identical known fields but different
    // unrecognised bytes are unequal. The lists use List.equals without a null check, which is
    // order-sensitive and depends on the constructor always storing a copy.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && dining_option_ids.equals(o.dining_option_ids)
        && Internal.equals(max_total_amount_money, o.max_total_amount_money)
        && Internal.equals(min_item_price_money, o.min_item_price_money)
        && Internal.equals(max_item_price_money, o.max_item_price_money)
        && Internal.equals(tax_id, o.tax_id)
        && Internal.equals(exempt_product_set_id, o.exempt_product_set_id)
        && Internal.equals(legacy_item_configuration_match_all, o.legacy_item_configuration_match_all)
        && legacy_item_ids.equals(o.legacy_item_ids)
        && Internal.equals(applies_to_custom_amounts, o.applies_to_custom_amounts)
        && Internal.equals(has_dining_option_predicate, o.has_dining_option_predicate)
        && Internal.equals(quantity_greater_than, o.quantity_greater_than)
        && Internal.equals(quantity_less_than, o.quantity_less_than)
        && Internal.equals(quantity_equals_to, o.quantity_equals_to)
        && Internal.equals(tax_exemption_action_type, o.tax_exemption_action_type)
        && Internal.equals(adjustment_tax_id, o.adjustment_tax_id);
  }

  /**
   * The result is cached in the superclass's hashCode field, where 0 means not yet computed; a
   * hash that happens to be exactly 0 is simply recomputed on each call with the same outcome.
   * Fields are folded in the same order that equals compares them, so equal messages hash equally.
   */
  @Override
  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0)
    {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      // hashList returns a value already multiplied by 37, so the next field is added without it
      result = HashUtil.hashList(dining_option_ids, result * 37, 37);
      result = result
          + (max_total_amount_money != null ? max_total_amount_money.hashCode() : 0);
      result = result * 37 + (min_item_price_money != null ? min_item_price_money.hashCode() : 0);
      result = result * 37 + (max_item_price_money != null ? max_item_price_money.hashCode() : 0);
      result = result * 37 + (tax_id != null ? tax_id.hashCode() : 0);
      result = result * 37 + (exempt_product_set_id != null ? exempt_product_set_id.hashCode() : 0);
      result = result * 37
          + (legacy_item_configuration_match_all != null ? legacy_item_configuration_match_all
          .hashCode() : 0);
      // This follows the same list folding as for dining_option_ids, so applies_to_custom_amounts
      // on the next line is also added without its own multiplier.
      result = HashUtil.hashList(legacy_item_ids, result * 37, 37);
      result = result
          + (applies_to_custom_amounts != null ? applies_to_custom_amounts.hashCode() : 0);
      result = result * 37
          + (has_dining_option_predicate != null ? has_dining_option_predicate.hashCode() : 0);
      result = result * 37 + (quantity_greater_than != null ? quantity_greater_than.hashCode() :
          0);
      result = result * 37 + (quantity_less_than != null ? quantity_less_than.hashCode() : 0);
      result = result * 37 + (quantity_equals_to != null ? quantity_equals_to.hashCode() : 0);
      result = result * 37
          + (tax_exemption_action_type != null ? tax_exemption_action_type.hashCode() : 0);
      result = result * 37 + (adjustment_tax_id != null ? adjustment_tax_id.hashCode() : 0);
      // All fields are final, so the cached value can never go stale.
      this.hashCode = result;
    }
    return result;
  }

  /**
   * Internal.copyOf hands the builder mutable lists, so edits made through the builder leave this
   * message unchanged. Scalars and Money values are passed by reference.
   */
  @Override
  public CatalogTaxExemptionBuilder newBuilder()
  {
    final CatalogTaxExemptionBuilder builder = new CatalogTaxExemptionBuilder();
    builder.name = this.name;
    builder.dining_option_ids = Internal.copyOf(this.dining_option_ids);
    builder.max_total_amount_money = this.max_total_amount_money;
    builder.min_item_price_money = this.min_item_price_money;
    builder.max_item_price_money = this.max_item_price_money;
    builder.tax_id = this.tax_id;
    builder.exempt_product_set_id = this.exempt_product_set_id;
    builder.legacy_item_configuration_match_all = this.legacy_item_configuration_match_all;
    builder.legacy_item_ids = Internal.copyOf(this.legacy_item_ids);
    builder.applies_to_custom_amounts = this.applies_to_custom_amounts;
    builder.has_dining_option_predicate = this.has_dining_option_predicate;
    builder.quantity_greater_than = this.quantity_greater_than;
    builder.quantity_less_than = this.quantity_less_than;
    builder.quantity_equals_to = this.quantity_equals_to;
    builder.tax_exemption_action_type = this.tax_exemption_action_type;
    builder.adjustment_tax_id = this.adjustment_tax_id;
    // Carrying the unknown bytes over means build() on an unchanged builder yields a message equal
    // to this one.
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  /**
   * Only non-null scalars and non-empty lists appear. String values go through Internal.sanitize,
   * while the Money, Boolean and enum values are appended with their own toString.
   */
  @Override
  public String toString()
  {
    final StringBuilder builder = new StringBuilder();
    if (this.name != null)
    {
      // The name's value is never printed, only a placeholder showing that it is set.
      builder.append(", name=██");
    }
    if (!this.dining_option_ids.isEmpty())
    {
      builder.append(", dining_option_ids=");
      builder.append(Internal.sanitize(this.dining_option_ids));
    }
    if (this.max_total_amount_money != null)
    {
      builder.append(", max_total_amount_money=");
      builder.append(this.max_total_amount_money);
    }
    if (this.min_item_price_money != null)
    {
      builder.append(", min_item_price_money=");
      builder.append(this.min_item_price_money);
    }
    if (this.max_item_price_money != null)
    {
      builder.append(", max_item_price_money=");
      builder.append(this.max_item_price_money);
    }
    if (this.tax_id != null)
    {
      builder.append(", tax_id=");
      builder.append(Internal.sanitize(this.tax_id));
    }
    if (this.exempt_product_set_id != null)
    {
      builder.append(", exempt_product_set_id=");
      builder.append(Internal.sanitize(this.exempt_product_set_id));
    }
    if (this.legacy_item_configuration_match_all != null)
    {
      builder.append(", legacy_item_configuration_match_all=");
      builder.append(this.legacy_item_configuration_match_all);
    }
    if (!this.legacy_item_ids.isEmpty())
    {
      builder.append(", legacy_item_ids=");
      builder.append(Internal.sanitize(this.legacy_item_ids));
    }
    if (this.applies_to_custom_amounts != null)
    {
      builder.append(", applies_to_custom_amounts=");
      builder.append(this.applies_to_custom_amounts);
    }
    if (this.has_dining_option_predicate != null)
    {
      builder.append(", has_dining_option_predicate=");
      builder.append(this.has_dining_option_predicate);
    }
    if (this.quantity_greater_than != null)
    {
      builder.append(", quantity_greater_than=");
      builder.append(Internal.sanitize(this.quantity_greater_than));
    }
    if (this.quantity_less_than != null)
    {
      builder.append(", quantity_less_than=");
      builder.append(Internal.sanitize(this.quantity_less_than));
    }
    if (this.quantity_equals_to != null)
    {
      builder.append(", quantity_equals_to=");
      builder.append(Internal.sanitize(this.quantity_equals_to));
    }
    if (this.tax_exemption_action_type != null)
    {
      builder.append(", tax_exemption_action_type=");
      builder.append(this.tax_exemption_action_type);
    }
    if (this.adjustment_tax_id != null)
    {
      builder.append(", adjustment_tax_id=");
      builder.append(Internal.sanitize(this.adjustment_tax_id));
    }
    // Every appended entry begins with the two characters ", ", matching the 0 to 2 range handed
    // to the helper together with the class prefix and closing brace. When nothing is set, the
    // builder is empty when handed over.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogTaxExemption{", '}');
  }
}
