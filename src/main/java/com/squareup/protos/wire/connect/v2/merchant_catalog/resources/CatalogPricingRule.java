/*
 * Immutable Wire protocol-buffer message describing a catalog pricing rule. A
 * CatalogPricingRuleBuilder gathers the field values, and the constructor freezes them, turning
 * each repeated field into an immutable list. newBuilder goes the other way, handing back a
 * mutable copy so a caller can derive an edited message without touching this one. Each WireField
 * annotation fixes a field's tag and value adapter, and ADAPTER is the codec handed to the
 * superclass. equals, hashCode, newBuilder and toString each visit all 24 fields in declaration
 * order, and equality and hashing also include the unknown fields kept from decoding.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.AggregationStrategy;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingRuleApplicationMode;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingSource;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeEcomFulfillmentType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.DiscountTargetScope;
import com.squareup.protos.connect.v2.merchant_catalog.resources.ExcludeStrategy;
import com.squareup.protos.connect.v2.merchant_catalog.resources.PricingRulePaymentType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.ServiceChargeTargetScope;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogPricingRuleAdapter;
import unnamed.CatalogPricingRuleBuilder;
import unnamed.HashUtil;

public final class CatalogPricingRule extends Message<CatalogPricingRule, CatalogPricingRuleBuilder> {
  /**
   * Single shared codec, passed to the superclass in the constructor. It is given the field
   * encoding, this class, the type URL, proto2 syntax and the source proto path.
   */
  public static final ProtoAdapter<CatalogPricingRule> ADAPTER = new CatalogPricingRuleAdapter(FieldEncoding.LENGTH_DELIMITED,
      CatalogPricingRule.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogPricingRule", Syntax.PROTO_2,
      null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the optional fields. The constructor never reads these constants; it copies
   * whatever the builder holds, so a field the builder leaves null stays null here.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DISCOUNT_ID = "";

  public static final String DEFAULT_MATCH_PRODUCTS_ID = "";

  public static final String DEFAULT_APPLY_PRODUCTS_ID = "";

  public static final AggregationStrategy DEFAULT_STACKABLE = AggregationStrategy.EXCLUSIVE;

  public static final String DEFAULT_EXCLUDE_PRODUCTS_ID = "";

  public static final String DEFAULT_VALID_FROM_DATE = "";

  public static final String DEFAULT_VALID_FROM_LOCAL_TIME = "";

  public static final String DEFAULT_VALID_UNTIL_DATE = "";

  public static final String DEFAULT_VALID_UNTIL_LOCAL_TIME = "";

  public static final ExcludeStrategy DEFAULT_EXCLUDE_STRATEGY = ExcludeStrategy.LEAST_EXPENSIVE;

  public static final CatalogPricingRuleApplicationMode DEFAULT_APPLICATION_MODE = CatalogPricingRuleApplicationMode.AUTOMATIC;

  public static final DiscountTargetScope DEFAULT_DISCOUNT_TARGET_SCOPE = DiscountTargetScope.LINE_ITEM;

  /**
   * Boxed Integer, like the field it matches, so an unset field (null) stays distinct from an
   * explicit -1.
   */
  public static final Integer DEFAULT_MAX_APPLICATIONS_PER_ATTACHMENT = -1;

  public static final String DEFAULT_SERVICE_CHARGE_ID = "";

  public static final ServiceChargeTargetScope DEFAULT_SERVICE_CHARGE_TARGET_SCOPE = ServiceChargeTargetScope.SURCHARGE_TARGET_SCOPE_LINE_ITEM;

  /**
   * Marked redacted, so toString prints a mask instead of this value. equals and hashCode still
   * use the real string.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * Repeated field: the constructor stores it as an immutable list. An empty list is how "no
   * values" shows, and toString skips it when empty.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> time_period_ids;

  /**
   * Tags jump from 2 to 5 here. The tag number, not the field name, is what the wire format
   * carries, so changing a tag changes how already encoded data decodes.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String discount_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String match_products_id;

  /**
   * Deprecated, yet still copied, compared, hashed and printed like every other field, so setting
   * it still affects equality.
   */
  @Deprecated
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String apply_products_id;

  /**
   * Enum-valued optional field: null means unset. toString appends the constant directly, without
   * sanitizing.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.AggregationStrategy#ADAPTER"
  )
  public final AggregationStrategy stackable;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String exclude_products_id;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String valid_from_date;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String valid_from_local_time;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String valid_until_date;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String valid_until_local_time;

  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.ExcludeStrategy#ADAPTER"
  )
  public final ExcludeStrategy exclude_strategy;

  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingRuleApplicationMode#ADAPTER"
  )
  public final CatalogPricingRuleApplicationMode application_mode;

  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.DiscountTargetScope#ADAPTER"
  )
  public final DiscountTargetScope discount_target_scope;

  /**
   * Boxed so that unset (null) differs from 0. equals and hashCode handle the null case
   * explicitly.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer max_applications_per_attachment;

  /**
   * Nested Money message. Equality and hashing delegate to Money's own equals and hashCode, and
   * the reference is shared with the builder rather than copied here.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money minimum_order_subtotal_money;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> customer_group_ids_any;

  @WireField(
      tag = 20,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.ServiceChargeTargetScope#ADAPTER"
  )
  public final ServiceChargeTargetScope service_charge_target_scope;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String service_charge_id;

  /**
   * Independent of disabled_pricing_sources below; nothing in this class checks that a source
   * appears in only one of the two lists.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingSource#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogPricingSource> enabled_pricing_sources;

  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingSource#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogPricingSource> disabled_pricing_sources;

  /**
   * Repeated enum values. List order is significant, because equals compares the lists
   * positionally.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.PricingRulePaymentType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PricingRulePaymentType> payment_types;

  @WireField(
      tag = 25,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money minimum_line_item_subtotal_money;

  /**
   * Last declared field, and the last one folded into hashCode. It is the only field whose
   * contribution is not followed by a multiply by 37.
   */
  @WireField(
      tag = 26,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeEcomFulfillmentType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogServiceChargeEcomFulfillmentType> ecom_apply_to_fulfillment_type_service_charges;

  /**
   * Fills every final field from the builder and passes unknownFields to the superclass. Each
   * repeated field goes through Internal.immutableCopyOf, so changes to the builder's lists after
   * construction cannot reach this message. Scalars, enums and Money values are assigned by
   * reference.
   */
  public CatalogPricingRule(CatalogPricingRuleBuilder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = builder.name;
    this.time_period_ids = Internal.immutableCopyOf("time_period_ids", builder.time_period_ids);
    this.discount_id = builder.discount_id;
    this.match_products_id = builder.match_products_id;
    this.apply_products_id = builder.apply_products_id;
    this.stackable = builder.stackable;
    this.exclude_products_id = builder.exclude_products_id;
    this.valid_from_date = builder.valid_from_date;
    this.valid_from_local_time = builder.valid_from_local_time;
    this.valid_until_date = builder.valid_until_date;
    this.valid_until_local_time = builder.valid_until_local_time;
    this.exclude_strategy = builder.exclude_strategy;
    this.application_mode = builder.application_mode;
    this.discount_target_scope = builder.discount_target_scope;
    this.max_applications_per_attachment = builder.max_applications_per_attachment;
    this.minimum_order_subtotal_money = builder.minimum_order_subtotal_money;
    this.customer_group_ids_any = Internal.immutableCopyOf("customer_group_ids_any", builder.customer_group_ids_any);
    this.service_charge_target_scope = builder.service_charge_target_scope;
    this.service_charge_id = builder.service_charge_id;
    this.enabled_pricing_sources = Internal.immutableCopyOf("enabled_pricing_sources", builder.enabled_pricing_sources);
    this.disabled_pricing_sources = Internal.immutableCopyOf("disabled_pricing_sources", builder.disabled_pricing_sources);
    this.payment_types = Internal.immutableCopyOf("payment_types", builder.payment_types);
    this.minimum_line_item_subtotal_money = builder.minimum_line_item_subtotal_money;
    this.ecom_apply_to_fulfillment_type_service_charges = Internal.immutableCopyOf("ecom_apply_to_fulfillment_type_service_charges", builder.ecom_apply_to_fulfillment_type_service_charges);
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut. The instanceof check then rejects both null and every other type before
    // the cast.
    if (other == this) return true;
    if (!(other instanceof CatalogPricingRule)) return false;
    CatalogPricingRule o = (CatalogPricingRule) other;
    // Unknown fields are compared first, so two messages with identical known fields still differ
    // if they decoded different unrecognized tags. Optional fields use Internal.equals to tolerate
    // nulls. List fields call equals directly, relying on the constructor having set them through
    // Internal.immutableCopyOf. Any field added to this chain must also be added to hashCode to
    // keep the equals/hashCode contract.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && time_period_ids.equals(o.time_period_ids)
        && Internal.equals(discount_id, o.discount_id)
        && Internal.equals(match_products_id, o.match_products_id)
        && Internal.equals(apply_products_id, o.apply_products_id)
        && Internal.equals(stackable, o.stackable)
        && Internal.equals(exclude_products_id, o.exclude_products_id)
        && Internal.equals(valid_from_date, o.valid_from_date)
        && Internal.equals(valid_from_local_time, o.valid_from_local_time)
        && Internal.equals(valid_until_date, o.valid_until_date)
        && Internal.equals(valid_until_local_time, o.valid_until_local_time)
        && Internal.equals(exclude_strategy, o.exclude_strategy)
        && Internal.equals(application_mode, o.application_mode)
        && Internal.equals(discount_target_scope, o.discount_target_scope)
        && Internal.equals(max_applications_per_attachment, o.max_applications_per_attachment)
        && Internal.equals(minimum_order_subtotal_money, o.minimum_order_subtotal_money)
        && customer_group_ids_any.equals(o.customer_group_ids_any)
        && Internal.equals(service_charge_target_scope, o.service_charge_target_scope)
        && Internal.equals(service_charge_id, o.service_charge_id)
        && enabled_pricing_sources.equals(o.enabled_pricing_sources)
        && disabled_pricing_sources.equals(o.disabled_pricing_sources)
        && payment_types.equals(o.payment_types)
        && Internal.equals(minimum_line_item_subtotal_money, o.minimum_line_item_subtotal_money)
        && ecom_apply_to_fulfillment_type_service_charges.equals(o.ecom_apply_to_fulfillment_type_service_charges);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, with 0 meaning "not computed yet". A
    // message whose real hash is 0 simply recomputes on every call, which gives the same answer
    // because all fields are final.
    int result = hashCode;
    if (result == 0) {
      // The accumulator is kept already multiplied by 37 before each field is added.
      result = unknownFields().hashCode() * 37;
      // Each optional field adds its hash, or 0 when null, then multiplies by 37. For example,
      // entering with result 2 and a null name gives (2 + 0) * 37 = 74.
      result = (result + (name != null ? name.hashCode() : 0)) * 37;
      // Repeated fields are folded in by HashUtil.hashList, which receives the running result and
      // the multiplier 37. Its return value replaces result.
      result = HashUtil.hashList(time_period_ids, result, 37);
      result = (result + (discount_id != null ? discount_id.hashCode() : 0)) * 37;
      result = (result + (match_products_id != null ? match_products_id.hashCode() : 0)) * 37;
      result = (result + (apply_products_id != null ? apply_products_id.hashCode() : 0)) * 37;
      result = (result + (stackable != null ? stackable.hashCode() : 0)) * 37;
      result = (result + (exclude_products_id != null ? exclude_products_id.hashCode() : 0)) * 37;
      result = (result + (valid_from_date != null ? valid_from_date.hashCode() : 0)) * 37;
      result = (result + (valid_from_local_time != null ? valid_from_local_time.hashCode() : 0)) * 37;
      result = (result + (valid_until_date != null ? valid_until_date.hashCode() : 0)) * 37;
      result = (result + (valid_until_local_time != null ? valid_until_local_time.hashCode() : 0)) * 37;
      result = (result + (exclude_strategy != null ? exclude_strategy.hashCode() : 0)) * 37;
      result = (result + (application_mode != null ? application_mode.hashCode() : 0)) * 37;
      result = (result + (discount_target_scope != null ? discount_target_scope.hashCode() : 0)) * 37;
      result = (result + (max_applications_per_attachment != null ? max_applications_per_attachment.hashCode() : 0)) * 37;
      result = (result + (minimum_order_subtotal_money != null ? minimum_order_subtotal_money.hashCode() : 0)) * 37;
      result = HashUtil.hashList(customer_group_ids_any, result, 37);
      result = (result + (service_charge_target_scope != null ? service_charge_target_scope.hashCode() : 0)) * 37;
      result = (result + (service_charge_id != null ? service_charge_id.hashCode() : 0)) * 37;
      result = HashUtil.hashList(enabled_pricing_sources, result, 37);
      result = HashUtil.hashList(disabled_pricing_sources, result, 37);
      result = HashUtil.hashList(payment_types, result, 37);
      result = (result + (minimum_line_item_subtotal_money != null ? minimum_line_item_subtotal_money.hashCode() : 0)) * 37;
      // The final list's hash is added without a trailing multiply, ending the chain. Reordering
      // these steps changes the values produced, though not their consistency with equals.
      result = ecom_apply_to_fulfillment_type_service_charges.hashCode() + result;
      // Stored only after the full computation, so the cache never holds a partial value.
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogPricingRuleBuilder newBuilder() {
    // Builds a fresh builder mirroring this message, so edits there leave this instance untouched.
    CatalogPricingRuleBuilder builder = new CatalogPricingRuleBuilder();
    builder.name = name;
    // Internal.copyOf gives the builder its own list. Adding to or removing from it then cannot
    // affect this message's immutable list.
    builder.time_period_ids = Internal.copyOf(time_period_ids);
    builder.discount_id = discount_id;
    builder.match_products_id = match_products_id;
    builder.apply_products_id = apply_products_id;
    builder.stackable = stackable;
    builder.exclude_products_id = exclude_products_id;
    builder.valid_from_date = valid_from_date;
    builder.valid_from_local_time = valid_from_local_time;
    builder.valid_until_date = valid_until_date;
    builder.valid_until_local_time = valid_until_local_time;
    builder.exclude_strategy = exclude_strategy;
    builder.application_mode = application_mode;
    builder.discount_target_scope = discount_target_scope;
    builder.max_applications_per_attachment = max_applications_per_attachment;
    builder.minimum_order_subtotal_money = minimum_order_subtotal_money;
    builder.customer_group_ids_any = Internal.copyOf(customer_group_ids_any);
    builder.service_charge_target_scope = service_charge_target_scope;
    builder.service_charge_id = service_charge_id;
    builder.enabled_pricing_sources = Internal.copyOf(enabled_pricing_sources);
    builder.disabled_pricing_sources = Internal.copyOf(disabled_pricing_sources);
    builder.payment_types = Internal.copyOf(payment_types);
    builder.minimum_line_item_subtotal_money = minimum_line_item_subtotal_money;
    builder.ecom_apply_to_fulfillment_type_service_charges = Internal.copyOf(ecom_apply_to_fulfillment_type_service_charges);
    // Carries the unrecognized tags over, so a message rebuilt from this builder re-encodes them
    // rather than dropping them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", ". The first separator is swapped for the
    // class prefix at the end.
    StringBuilder builder = new StringBuilder();
    // Only the presence of name is shown. Its value is replaced by a fixed mask, matching the
    // field's redacted flag.
    if (name != null) builder.append(", name=██");
    // String values and string lists pass through Internal.sanitize before being appended. Enums,
    // Integers and Money are appended as they are.
    if (!time_period_ids.isEmpty()) builder.append(", time_period_ids=").append(Internal.sanitize(time_period_ids));
    if (discount_id != null) builder.append(", discount_id=").append(Internal.sanitize(discount_id));
    if (match_products_id != null) builder.append(", match_products_id=").append(Internal.sanitize(match_products_id));
    if (apply_products_id != null) builder.append(", apply_products_id=").append(Internal.sanitize(apply_products_id));
    if (stackable != null) builder.append(", stackable=").append(stackable);
    if (exclude_products_id != null) builder.append(", exclude_products_id=").append(Internal.sanitize(exclude_products_id));
    if (valid_from_date != null) builder.append(", valid_from_date=").append(Internal.sanitize(valid_from_date));
    if (valid_from_local_time != null) builder.append(", valid_from_local_time=").append(Internal.sanitize(valid_from_local_time));
    if (valid_until_date != null) builder.append(", valid_until_date=").append(Internal.sanitize(valid_until_date));
    if (valid_until_local_time != null) builder.append(", valid_until_local_time=").append(Internal.sanitize(valid_until_local_time));
    if (exclude_strategy != null) builder.append(", exclude_strategy=").append(exclude_strategy);
    if (application_mode != null) builder.append(", application_mode=").append(application_mode);
    if (discount_target_scope != null) builder.append(", discount_target_scope=").append(discount_target_scope);
    if (max_applications_per_attachment != null) builder.append(", max_applications_per_attachment=").append(max_applications_per_attachment);
    if (minimum_order_subtotal_money != null) builder.append(", minimum_order_subtotal_money=").append(minimum_order_subtotal_money);
    if (!customer_group_ids_any.isEmpty()) builder.append(", customer_group_ids_any=").append(Internal.sanitize(customer_group_ids_any));
    if (service_charge_target_scope != null) builder.append(", service_charge_target_scope=").append(service_charge_target_scope);
    if (service_charge_id != null) builder.append(", service_charge_id=").append(Internal.sanitize(service_charge_id));
    if (!enabled_pricing_sources.isEmpty()) builder.append(", enabled_pricing_sources=").append(enabled_pricing_sources);
    if (!disabled_pricing_sources.isEmpty()) builder.append(", disabled_pricing_sources=").append(disabled_pricing_sources);
    if (!payment_types.isEmpty()) builder.append(", payment_types=").append(payment_types);
    if (minimum_line_item_subtotal_money != null) builder.append(", minimum_line_item_subtotal_money=").append(minimum_line_item_subtotal_money);
    if (!ecom_apply_to_fulfillment_type_service_charges.isEmpty()) builder.append(", ecom_apply_to_fulfillment_type_service_charges=").append(ecom_apply_to_fulfillment_type_service_charges);
    // Replaces the leading ", " of the first entry with "CatalogPricingRule{". For example, ",
    // discount_id=d1" becomes "CatalogPricingRule{discount_id=d1}". If every field is null or
    // empty the buffer is empty, StringBuilder.replace clamps the end index to 0, and the result
    // is "CatalogPricingRule{}".
    return builder.replace(0, 2, "CatalogPricingRule{").append('}').toString();
  }
}
