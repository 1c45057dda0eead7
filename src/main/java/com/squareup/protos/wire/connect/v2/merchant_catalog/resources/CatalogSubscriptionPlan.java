/*
 * Holds a proto2 message for a subscription plan: a redacted name, phases, tax info,
 * configuration, billing and proration settings, and plan variations both as full objects and as
 * references. It also holds several lists of item and category ids. Each instance is immutable and
 * gives the static ADAPTER to the Message superclass for encoding. Unrecognized tags are kept as
 * unknownFields, which equals, hashCode and newBuilder all carry, so re-encoding keeps them. The
 * six repeated fields are stored as non-null unmodifiable lists, and adding a field means updating
 * both constructors, equals, hashCode, newBuilder and toString in step.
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

import unnamed.CatalogSubscriptionPlanAdapter;
import unnamed.CatalogSubscriptionPlanBuilder;
import unnamed.HashUtil;
import unnamed.ToStringHelper;

public final class CatalogSubscriptionPlan extends Message<CatalogSubscriptionPlan, CatalogSubscriptionPlanBuilder> {
    public static final ProtoAdapter<CatalogSubscriptionPlan> ADAPTER = new CatalogSubscriptionPlanAdapter(
            FieldEncoding.LENGTH_DELIMITED, CatalogSubscriptionPlan.class,
            "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlan",
            Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    private static final long serialVersionUID = 0L;

    /**
     * The constructors apply none of these DEFAULT_ constants; a null argument leaves its field
     * null.
     */
    public static final String DEFAULT_NAME = "";

    public static final Long DEFAULT_MONTHLY_BILLING_ANCHOR_DATE = 0L;

    public static final Boolean DEFAULT_CAN_PRORATE = false;

    public static final Boolean DEFAULT_ALL_ITEMS = false;

    public static final Subscriptions.Tenant DEFAULT_TENANT = Subscriptions.Tenant.SUBSCRIPTION_TENANT_DO_NOT_USE;

    /**
     * The redacted flag marks the name for Wire's redaction handling; the value is still encoded
     * under tag 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String name;

    /**
     * The phases for this subscription plan.
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPhase#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<SubscriptionPhase> phases;

    /**
     * The tax information for the catalog subscription plan.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionTaxInfo#ADAPTER"
    )
    public final SubscriptionTaxInfo tax_info;

    @WireField(
            tag = 7,
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionConfiguration#ADAPTER"
    )
    public final SubscriptionConfiguration configuration;

    /**
     * Tag 18 is what goes on the wire, and tags need not follow declaration order; changing a tag
     * number breaks reading data that was already encoded.
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long monthly_billing_anchor_date;

    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_prorate;

    /**
     * The plan variations for this plan.
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CatalogObject> subscription_plan_variations;

    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> eligible_item_ids;

    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> eligible_category_ids;

    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean all_items;

    /**
     * The adapter path names the nested Subscriptions.Tenant type, hence the $ in its binary class
     * name.
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.Subscriptions$Tenant#ADAPTER"
    )
    public final Subscriptions.Tenant tenant;

    @WireField(
            tag = 15,
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CatalogObjectReference> subscription_plan_variation_references;

    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> flattened_item_ids;

    /**
     * Convenience constructor for plans built in code; unknown fields start empty.
     */
    public CatalogSubscriptionPlan(String name, List<SubscriptionPhase> phases,
            SubscriptionTaxInfo tax_info, SubscriptionConfiguration configuration,
            Long monthly_billing_anchor_date, Boolean can_prorate,
            List<CatalogObject> subscription_plan_variations, List<String> eligible_item_ids,
            List<String> eligible_category_ids, Boolean all_items, Subscriptions.Tenant tenant,
            List<CatalogObjectReference> subscription_plan_variation_references,
            List<String> flattened_item_ids) {
        this(name, phases, tax_info, configuration, monthly_billing_anchor_date, can_prorate, subscription_plan_variations, eligible_item_ids, eligible_category_ids, all_items, tenant, subscription_plan_variation_references, flattened_item_ids, ByteString.EMPTY);
    }

    public CatalogSubscriptionPlan(String name, List<SubscriptionPhase> phases,
            SubscriptionTaxInfo tax_info, SubscriptionConfiguration configuration,
            Long monthly_billing_anchor_date, Boolean can_prorate,
            List<CatalogObject> subscription_plan_variations, List<String> eligible_item_ids,
            List<String> eligible_category_ids, Boolean all_items, Subscriptions.Tenant tenant,
            List<CatalogObjectReference> subscription_plan_variation_references,
            List<String> flattened_item_ids, ByteString unknownFields) {
        // The superclass receives ADAPTER and the unknown fields before any field is set.
        super(ADAPTER, unknownFields);
        this.name = name;
        // Each repeated field goes through Wire's immutableCopyOf, which rejects a null list and
        // names the field in the error, so callers must pass an empty list rather than null.
        this.phases = Internal.immutableCopyOf("phases", phases);
        this.tax_info = tax_info;
        this.configuration = configuration;
        this.monthly_billing_anchor_date = monthly_billing_anchor_date;
        this.can_prorate = can_prorate;
        this.subscription_plan_variations = Internal.immutableCopyOf("subscription_plan_variations", subscription_plan_variations);
        this.eligible_item_ids = Internal.immutableCopyOf("eligible_item_ids", eligible_item_ids);
        this.eligible_category_ids = Internal.immutableCopyOf("eligible_category_ids", eligible_category_ids);
        this.all_items = all_items;
        this.tenant = tenant;
        this.subscription_plan_variation_references = Internal.immutableCopyOf("subscription_plan_variation_references", subscription_plan_variation_references);
        this.flattened_item_ids = Internal.immutableCopyOf("flattened_item_ids", flattened_item_ids);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CatalogSubscriptionPlan)) return false;
        CatalogSubscriptionPlan o = (CatalogSubscriptionPlan) other;
        // Unknown fields are compared first, then all thirteen fields. Lists compare by position
        // and element, so the same ids in a different order make two plans unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && phases.equals(o.phases)
                && Internal.equals(tax_info, o.tax_info)
                && Internal.equals(configuration, o.configuration)
                && Internal.equals(monthly_billing_anchor_date, o.monthly_billing_anchor_date)
                && Internal.equals(can_prorate, o.can_prorate)
                && subscription_plan_variations.equals(o.subscription_plan_variations)
                && eligible_item_ids.equals(o.eligible_item_ids)
                && eligible_category_ids.equals(o.eligible_category_ids)
                && Internal.equals(all_items, o.all_items)
                && Internal.equals(tenant, o.tenant)
                && subscription_plan_variation_references.equals(o.subscription_plan_variation_references)
                && flattened_item_ids.equals(o.flattened_item_ids);
    }

    @Override
    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
        // Each scalar folds in as (result + field hash) · 37, starting from 37u for unknown-field
        // hash u, so with name null the next step gives (37u + 0) · 37 = 1369u.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode() * 37;
            result = (result + (name != null ? name.hashCode() : 0)) * 37;
            // Each list field except the last is folded in by HashUtil.hashList, given the running
            // result and the multiplier 37.
            result = HashUtil.hashList(phases, result, 37);
            result = (result + (tax_info != null ? tax_info.hashCode() : 0)) * 37;
            result = (result + (configuration != null ? configuration.hashCode() : 0)) * 37;
            result = (result + (monthly_billing_anchor_date != null ? monthly_billing_anchor_date.hashCode() : 0)) * 37;
            result = (result + (can_prorate != null ? can_prorate.hashCode() : 0)) * 37;
            result = HashUtil.hashList(subscription_plan_variations, result, 37);
            result = HashUtil.hashList(eligible_item_ids, result, 37);
            result = HashUtil.hashList(eligible_category_ids, result, 37);
            result = (result + (all_items != null ? all_items.hashCode() : 0)) * 37;
            result = (result + (tenant != null ? tenant.hashCode() : 0)) * 37;
            result = HashUtil.hashList(subscription_plan_variation_references, result, 37);
            // The last list's hash is added without a trailing multiply by 37, which ends the
            // fold; a field added after it would need this line to multiply like the others.
            result = flattened_item_ids.hashCode() + result;
            hashCode = result;
        }
        return result;
    }

    @Override
    public CatalogSubscriptionPlanBuilder newBuilder() {
        // The builder's camelCase fields take the values one to one, with nested messages such as
        // tax_info passed by reference. Every list goes through Internal.copyOf, so edits on the
        // builder leave this message's lists unchanged, and the unknown fields go along too.
        CatalogSubscriptionPlanBuilder builder = new CatalogSubscriptionPlanBuilder();
        builder.name = name;
        builder.phases = Internal.copyOf(phases);
        builder.taxInfo = tax_info;
        builder.configuration = configuration;
        builder.monthlyBillingAnchorDate = monthly_billing_anchor_date;
        builder.canProrate = can_prorate;
        builder.subscriptionPlanVariations = Internal.copyOf(subscription_plan_variations);
        builder.eligibleItemIds = Internal.copyOf(eligible_item_ids);
        builder.eligibleCategoryIds = Internal.copyOf(eligible_category_ids);
        builder.allItems = all_items;
        builder.tenant = tenant;
        builder.subscriptionPlanVariationReferences = Internal.copyOf(subscription_plan_variation_references);
        builder.flattenedItemIds = Internal.copyOf(flattened_item_ids);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Only set scalars and non-empty lists are printed, each after ", ". Nested messages and lists
     * of messages use their own toString, while string lists pass through Internal.sanitize. The 0
     * to 2 range in the final call spans the separator before the first entry.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The name is redacted and never printed.
        if (name != null)
            builder.append(", name=██");
        if (!phases.isEmpty())
            builder.append(", phases=").append(phases);
        if (tax_info != null)
            builder.append(", tax_info=").append(tax_info);
        if (configuration != null)
            builder.append(", configuration=").append(configuration);
        if (monthly_billing_anchor_date != null)
            builder.append(", monthly_billing_anchor_date=").append(monthly_billing_anchor_date);
        if (can_prorate != null)
            builder.append(", can_prorate=").append(can_prorate);
        if (!subscription_plan_variations.isEmpty())
            builder.append(", subscription_plan_variations=").append(subscription_plan_variations);
        if (!eligible_item_ids.isEmpty())
            builder.append(", eligible_item_ids=").append(Internal.sanitize(eligible_item_ids));
        if (!eligible_category_ids.isEmpty())
            builder.append(", eligible_category_ids=").append(Internal.sanitize(eligible_category_ids));
        if (all_items != null)
            builder.append(", all_items=").append(all_items);
        if (tenant != null)
            builder.append(", tenant=").append(tenant);
        if (!subscription_plan_variation_references.isEmpty())
            builder.append(", subscription_plan_variation_references=").append(subscription_plan_variation_references);
        if (!flattened_item_ids.isEmpty())
            builder.append(", flattened_item_ids=").append(Internal.sanitize(flattened_item_ids));
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogSubscriptionPlan{", '}');
    }
}
