/*
 * Holds one subscription plan variation as an immutable Wire protobuf message in proto2 syntax:
 * eight optional scalar, enum and nested-message fields plus a repeated list of SubscriptionPhase
 * entries. The constructors pass the shared ADAPTER and any unknown-field bytes to the Message
 * base class, and ADAPTER is what encodes and decodes the message. equals, hashCode and toString
 * all read the same fields, and the first two also cover the retained unknown fields. newBuilder
 * copies everything, unknown fields included, into a CatalogSubscriptionPlanVariationBuilder, so a
 * changed copy can be made without touching this instance.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.Subscriptions;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogSubscriptionPlanVariationAdapter;
import unnamed.CatalogSubscriptionPlanVariationBuilder;
import unnamed.HashUtil;
import unnamed.ToStringHelper;

public final class CatalogSubscriptionPlanVariation extends Message<CatalogSubscriptionPlanVariation, CatalogSubscriptionPlanVariationBuilder> {
  /**
   * One adapter is shared by every instance. Its string arguments give the type URL, the proto2
   * syntax and the .proto source path, and each construction hands it to super so the base class
   * encodes with it.
   */
  public static final ProtoAdapter<CatalogSubscriptionPlanVariation> ADAPTER = new CatalogSubscriptionPlanVariationAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogSubscriptionPlanVariation.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlanVariation",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not apply any of the DEFAULT_ constants, so a field that was not set stays
   * null. Code that needs the proto2 default has to substitute the matching constant itself.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_SUBSCRIPTION_PLAN_ID = "";

  public static final Long DEFAULT_MONTHLY_BILLING_ANCHOR_DATE = 0L;

  public static final Boolean DEFAULT_CAN_PRORATE = false;

  public static final String DEFAULT_SUCCESSOR_PLAN_VARIATION_ID = "";

  public static final Subscriptions.Tenant DEFAULT_TENANT = Subscriptions.Tenant.SUBSCRIPTION_TENANT_DO_NOT_USE;

  /**
   * The name of the subscription plan variation.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * The list of phases in this subscription plan.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPhase#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SubscriptionPhase> phases;

  /**
   * The configuration for tax behavior.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionTaxInfo#ADAPTER"
  )
  public final SubscriptionTaxInfo tax_info;

  /**
   * This is a nested message at tag 4. It is null when absent, which equals, hashCode and toString
   * each handle with a null check.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionConfiguration#ADAPTER"
  )
  public final SubscriptionConfiguration configuration;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subscription_plan_id;

  /**
   * The field is encoded as INT64 but held as a boxed Long, so null (unset) stays distinct from 0,
   * the value of DEFAULT_MONTHLY_BILLING_ANCHOR_DATE.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long monthly_billing_anchor_date;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_prorate;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String successor_plan_variation_id;

  /**
   * Tag numbers are each field's identity on the wire, and this one jumps from 8 to 14.
   * Renumbering any tag would make data that is already encoded decode into the wrong field.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.Subscriptions$Tenant#ADAPTER"
  )
  public final Subscriptions.Tenant tenant;

  /**
   * This convenience form supplies ByteString.EMPTY, so the message it builds carries no unknown
   * fields.
   */
  public CatalogSubscriptionPlanVariation(String name, List<SubscriptionPhase> phases,
      SubscriptionTaxInfo tax_info, SubscriptionConfiguration configuration, String subscription_plan_id,
      Long monthly_billing_anchor_date, Boolean can_prorate, String successor_plan_variation_id,
      Subscriptions.Tenant tenant) {
    this(name, phases, tax_info, configuration, subscription_plan_id, monthly_billing_anchor_date, can_prorate, successor_plan_variation_id, tenant, ByteString.EMPTY);
  }

  /**
   * Use the full form when unknown-field bytes must be kept. Every value except phases is stored
   * exactly as given, null included.
   */
  public CatalogSubscriptionPlanVariation(String name, List<SubscriptionPhase> phases,
      SubscriptionTaxInfo tax_info, SubscriptionConfiguration configuration, String subscription_plan_id,
      Long monthly_billing_anchor_date, Boolean can_prorate, String successor_plan_variation_id,
      Subscriptions.Tenant tenant, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    // An immutable copy is stored, so later edits to the caller's list do not show here. phases
    // must be non-null after this step, because equals, hashCode and toString call its methods
    // without checking for null.
    this.phases = Internal.immutableCopyOf("phases", phases);
    this.tax_info = tax_info;
    this.configuration = configuration;
    this.subscription_plan_id = subscription_plan_id;
    this.monthly_billing_anchor_date = monthly_billing_anchor_date;
    this.can_prorate = can_prorate;
    this.successor_plan_variation_id = successor_plan_variation_id;
    this.tenant = tenant;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogSubscriptionPlanVariation)) return false;
    CatalogSubscriptionPlanVariation o = (CatalogSubscriptionPlanVariation) other;
    // Unknown fields are compared first, so two messages with equal known fields but different
    // retained bytes are not equal. Every other field uses null-safe Internal.equals except
    // phases, which is never null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && phases.equals(o.phases)
        && Internal.equals(tax_info, o.tax_info)
        && Internal.equals(configuration, o.configuration)
        && Internal.equals(subscription_plan_id, o.subscription_plan_id)
        && Internal.equals(monthly_billing_anchor_date, o.monthly_billing_anchor_date)
        && Internal.equals(can_prorate, o.can_prorate)
        && Internal.equals(successor_plan_variation_id, o.successor_plan_variation_id)
        && Internal.equals(tenant, o.tenant);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose true hash is 0 is simply recomputed on each call, which still gives the same answer
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, or 0 for
      // null. For example, with unknown-field hash u and name hash n, the value here is u*37 + n.
      // Overflow wraps in int arithmetic, which is harmless for a hash.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      // combine already returns a value multiplied by 37
      result = HashUtil.hashList(phases, result * 37, 37);
      result = result + (tax_info != null ? tax_info.hashCode() : 0);
      result = result * 37 + (configuration != null ? configuration.hashCode() : 0);
      result = result * 37 + (subscription_plan_id != null ? subscription_plan_id.hashCode() : 0);
      result = result * 37 + (monthly_billing_anchor_date != null ? monthly_billing_anchor_date.hashCode() : 0);
      result = result * 37 + (can_prorate != null ? can_prorate.hashCode() : 0);
      result = result * 37 + (successor_plan_variation_id != null ? successor_plan_variation_id.hashCode() : 0);
      result = result * 37 + (tenant != null ? tenant.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogSubscriptionPlanVariationBuilder newBuilder() {
    CatalogSubscriptionPlanVariationBuilder builder = new CatalogSubscriptionPlanVariationBuilder();
    builder.name = name;
    // phases goes in as a separate copy, so edits made through the builder cannot reach this
    // message's list. The remaining values are assigned directly.
    builder.phases = Internal.copyOf(phases);
    builder.taxInfo = tax_info;
    builder.configuration = configuration;
    builder.subscriptionPlanId = subscription_plan_id;
    builder.monthlyBillingAnchorDate = monthly_billing_anchor_date;
    builder.canProrate = can_prorate;
    builder.successorPlanVariationId = successor_plan_variation_id;
    builder.tenant = tenant;
    // The unknown fields go into the builder as well, so a copy built from it can keep them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Because name is marked redacted = true, only a fixed mask is appended and its value never
    // appears in the output.
    if (this.name != null) builder.append(", name=██");
    // An empty phases list is left out, just as a null field is, so only values that are set are
    // listed.
    if (!this.phases.isEmpty()) builder.append(", phases=").append(this.phases);
    if (this.tax_info != null) builder.append(", tax_info=").append(this.tax_info);
    if (this.configuration != null) builder.append(", configuration=").append(this.configuration);
    if (this.subscription_plan_id != null) builder.append(", subscription_plan_id=").append(Internal.sanitize(this.subscription_plan_id));
    if (this.monthly_billing_anchor_date != null) builder.append(", monthly_billing_anchor_date=").append(this.monthly_billing_anchor_date);
    if (this.can_prorate != null) builder.append(", can_prorate=").append(this.can_prorate);
    if (this.successor_plan_variation_id != null) builder.append(", successor_plan_variation_id=").append(Internal.sanitize(this.successor_plan_variation_id));
    if (this.tenant != null) builder.append(", tenant=").append(this.tenant);
    // Each appended part begins with ", ". The helper gets the range 0 to 2, which covers the
    // first part's leading separator, along with the class-name prefix and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogSubscriptionPlanVariation{", '}');
  }
}
