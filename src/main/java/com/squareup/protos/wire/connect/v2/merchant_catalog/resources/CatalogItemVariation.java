/*
 * Holds one catalog item variation as an immutable Wire protocol-buffer message using proto2
 * syntax. A CatalogItemVariationBuilder supplies the field values, the constructor copies them in,
 * and ADAPTER is the codec handed to the Message superclass. Scalar and message fields are stored
 * as given and may be null, while each repeated field is passed through Internal.immutableCopyOf.
 * equals, hashCode and toString all walk the same fields in declaration order, with the unknown
 * fields the superclass keeps taken into account first. newBuilder reverses the constructor, so a
 * change is made by copying into a builder, editing it and building a new instance.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.InventoryAlertType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogItemVariationAdapter;
import unnamed.CatalogItemVariationBuilder;

/**
 * Message's type parameters tie this class to CatalogItemVariationBuilder, which is both what the
 * constructor reads from and what newBuilder returns.
 */
public final class CatalogItemVariation extends Message<CatalogItemVariation, CatalogItemVariationBuilder> {
    /**
     * One codec is shared by every instance and passed to the superclass in the constructor. It is
     * built with length-delimited encoding, the proto2 syntax flag, a type URL and the path of the
     * source .proto file, so all encoding of this class goes through this one
     * CatalogItemVariationAdapter.
     */
    public static final ProtoAdapter<CatalogItemVariation> ADAPTER = new CatalogItemVariationAdapter(
        FieldEncoding.LENGTH_DELIMITED,
        CatalogItemVariation.class,
        "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItemVariation",
        Syntax.PROTO_2,
        null,
        "squareup/connect/v2/catalog/resources/datatypes.proto"
    );
    /**
     * These are the proto defaults for the optional fields. Nothing in this class reads them, so a
     * field the builder left unset stays null on the message rather than taking its default. Code
     * that wants the default must fall back to the matching constant itself.
     */
    public static final String DEFAULT_COMPOSITION_ID = "";
    public static final String DEFAULT_DEPOSIT_PERCENTAGE = "";
    public static final String DEFAULT_ITEM_ID = "";
    public static final String DEFAULT_KITCHEN_NAME = "";
    public static final String DEFAULT_MEASUREMENT_UNIT_ID = "";
    public static final String DEFAULT_NAME = "";
    public static final String DEFAULT_PRICE_DESCRIPTION = "";
    public static final String DEFAULT_SKU = "";
    public static final String DEFAULT_UPC = "";
    public static final String DEFAULT_USER_DATA = "";
    /**
     * Fixed id for Java serialization of Message instances. Changing it makes previously
     * serialized forms unreadable.
     */
    private static final long serialVersionUID = 0;
    public static final Integer DEFAULT_ORDINAL = 0;
    public static final CatalogPricingType DEFAULT_PRICING_TYPE = CatalogPricingType.FIXED_PRICING;
    public static final Boolean DEFAULT_TRACK_INVENTORY = Boolean.FALSE;
    public static final InventoryAlertType DEFAULT_INVENTORY_ALERT_TYPE = InventoryAlertType.NONE;
    public static final Long DEFAULT_INVENTORY_ALERT_THRESHOLD = 0L;
    /**
     * Several defaults alias earlier constants instead of repeating literals. Service duration and
     * transition time share the boxed 0L of the alert threshold, availability for booking shares
     * FALSE from track_inventory, stockable shares TRUE from sellable, and the no-show fee
     * percentage shares the Integer 0 of ordinal. Editing the earlier constant therefore changes
     * every alias.
     */
    public static final Long DEFAULT_SERVICE_DURATION = DEFAULT_INVENTORY_ALERT_THRESHOLD;
    public static final Boolean DEFAULT_AVAILABLE_FOR_BOOKING = DEFAULT_TRACK_INVENTORY;
    public static final Long DEFAULT_TRANSITION_TIME = DEFAULT_SERVICE_DURATION;
    public static final Boolean DEFAULT_SELLABLE = Boolean.TRUE;
    public static final Boolean DEFAULT_STOCKABLE = DEFAULT_SELLABLE;
    public static final Integer DEFAULT_NO_SHOW_FEE_PERCENTAGE = DEFAULT_ORDINAL;
    /**
     * The wire tag, not the position in this class, identifies a field in encoded bytes. Tags are
     * therefore kept stable even though the declaration order is not numeric: upc, for example,
     * carries tag 13 but follows sku, which carries tag 3.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 1
    )
    public final String item_id;
    /**
     * redacted = true also marks sku, upc, user_data and price_description. toString prints a
     * fixed mask for these fields instead of their value, while equals and hashCode still use the
     * real value.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true,
        tag = 2
    )
    public final String name;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true,
        tag = 3
    )
    public final String sku;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true,
        tag = 13
    )
    public final String upc;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 4
    )
    public final Integer ordinal;
    /**
     * This enum comes from the com.squareup.protos.connect package rather than this wire package
     * and has its own ADAPTER. Its FIXED_PRICING default is not applied here, so an unset value
     * stays null.
     */
    @WireField(
        adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingType#ADAPTER",
        tag = 5
    )
    public final CatalogPricingType pricing_type;
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
        tag = 6
    )
    public final Money price_money;
    /**
     * This is the first repeated field. Like every REPEATED field here it is a List filled by
     * Internal.immutableCopyOf. equals, hashCode and toString call list methods on it without null
     * checks, so it must be non-null after construction.
     */
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ItemVariationLocationOverrides#ADAPTER",
        tag = 12,
        label = WireField.Label.REPEATED
    )
    public final List<ItemVariationLocationOverrides> location_overrides;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 7
    )
    public final Boolean track_inventory;
    /**
     * Deprecated fields are still copied, compared, hashed and printed like the others. These are
     * this one, inventory_alert_threshold, default_unit_cost and the two vendor-info lists.
     * Removing one means editing the constructor, equals, hashCode, newBuilder and toString
     * together.
     */
    @Deprecated
    @WireField(
        adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.InventoryAlertType#ADAPTER",
        tag = 8
    )
    public final InventoryAlertType inventory_alert_type;
    @Deprecated
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        tag = 9
    )
    public final Long inventory_alert_threshold;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true,
        tag = 11
    )
    public final String user_data;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        tag = 14
    )
    public final Long service_duration;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true,
        tag = 15
    )
    public final String price_description;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 16
    )
    public final Boolean available_for_booking;
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
        tag = 17
    )
    public final Money no_show_fee;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        tag = 18
    )
    public final Long transition_time;
    /**
     * Tag 22 is declared ahead of measurement_unit_id, which has tag 21. The methods below follow
     * declaration order, not tag order, so a new field has to be added at the matching position in
     * each of them.
     */
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionValueForItemVariation#ADAPTER",
        tag = 22,
        label = WireField.Label.REPEATED
    )
    public final List<CatalogItemOptionValueForItemVariation> item_option_values;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 21
    )
    public final String measurement_unit_id;
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Intermission#ADAPTER",
        tag = 23,
        label = WireField.Label.REPEATED
    )
    public final List<Intermission> intermissions;
    /**
     * Despite the TRUE default for sellable and stockable, both stay null when the builder did not
     * set them. equals, hashCode and toString then treat them as absent.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 24
    )
    public final Boolean sellable;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 25
    )
    public final Boolean stockable;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 27,
        label = WireField.Label.REPEATED
    )
    public final List<String> image_ids;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 28,
        label = WireField.Label.REPEATED
    )
    public final List<String> team_member_ids;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 26
    )
    public final String composition_id;
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogStockConversion#ADAPTER",
        tag = 29
    )
    public final CatalogStockConversion stockable_conversion;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 30,
        label = WireField.Label.REPEATED
    )
    public final List<String> subscription_plan_ids;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 31
    )
    public final String kitchen_name;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 32,
        label = WireField.Label.REPEATED
    )
    public final List<String> contract_template_tokens;
    @Deprecated
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
        tag = 33
    )
    public final Money default_unit_cost;
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 34,
        label = WireField.Label.REPEATED
    )
    public final List<String> channels;
    @Deprecated
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 35,
        label = WireField.Label.REPEATED
    )
    public final List<String> item_variation_vendor_info_ids;
    /**
     * This field holds whole CatalogObject messages under tag 38, while
     * item_variation_vendor_info_ids holds plain strings under tag 35. The two lists are stored
     * independently, and nothing here keeps them in step.
     */
    @Deprecated
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
        tag = 38,
        label = WireField.Label.REPEATED
    )
    public final List<CatalogObject> item_variation_vendor_infos;
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogBundle#ADAPTER",
        tag = 36
    )
    public final CatalogBundle bundle;
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ItemVariationWeight#ADAPTER",
        tag = 37
    )
    public final ItemVariationWeight weight;
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CreditPackageInfo#ADAPTER",
        tag = 40
    )
    public final CreditPackageInfo credit_package_info;
    /**
     * sale_prices holds full CatalogObject messages, and sale_price_references, under tag 47,
     * holds CatalogObjectReference entries. The two are separate lists that this class neither
     * merges nor cross-checks.
     */
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
        tag = 42,
        label = WireField.Label.REPEATED
    )
    public final List<CatalogObject> sale_prices;
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference#ADAPTER",
        tag = 47,
        label = WireField.Label.REPEATED
    )
    public final List<CatalogObjectReference> sale_price_references;
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ServiceCost#ADAPTER",
        tag = 43
    )
    public final ServiceCost service_cost;
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInformation#ADAPTER",
        tag = 44,
        label = WireField.Label.REPEATED
    )
    public final List<CatalogItemVariationVendorInformation> vendor_information;
    /**
     * This is a plain INT32, unlike no_show_fee, which is a Money message. The two are independent
     * fields, and nothing here derives one from the other.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 45
    )
    public final Integer no_show_fee_percentage;
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration#ADAPTER",
        tag = 48,
        label = WireField.Label.REPEATED
    )
    public final List<ChannelIntegration> channel_integrations;
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogRecipe#ADAPTER",
        tag = 49
    )
    public final CatalogRecipe recipe;
    @WireField(
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER",
        tag = 50
    )
    public final Money deposit_amount;
    /**
     * The value is carried on the wire as a STRING rather than a number, with an empty-string
     * default. toString sanitizes it like the other string fields, and hashCode adds it as the
     * final term outside the main expression.
     */
    @WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 51
    )
    public final String deposit_percentage;

    /**
     * Copies each builder value in declaration order. Scalars and nested messages are taken as
     * they are, so a null stays null. Each repeated field is passed, with its field name, to
     * Internal.immutableCopyOf, and the returned list is what the later methods use without null
     * checks.
     */
    public CatalogItemVariation(CatalogItemVariationBuilder builder, ByteString unknownFields) {
        // Gives Message the codec and the unknown fields. unknownFields() returns them later to
        // equals, hashCode and newBuilder.
        super(ADAPTER, unknownFields);
        this.item_id = builder.item_id;
        this.name = builder.name;
        this.sku = builder.sku;
        this.upc = builder.upc;
        this.ordinal = builder.ordinal;
        this.pricing_type = builder.pricing_type;
        this.price_money = builder.price_money;
        this.location_overrides = Internal.immutableCopyOf("location_overrides", builder.location_overrides);
        this.track_inventory = builder.track_inventory;
        this.inventory_alert_type = builder.inventory_alert_type;
        this.inventory_alert_threshold = builder.inventory_alert_threshold;
        this.user_data = builder.user_data;
        this.service_duration = builder.service_duration;
        this.price_description = builder.price_description;
        this.available_for_booking = builder.available_for_booking;
        this.no_show_fee = builder.no_show_fee;
        this.transition_time = builder.transition_time;
        this.item_option_values = Internal.immutableCopyOf("item_option_values", builder.item_option_values);
        this.measurement_unit_id = builder.measurement_unit_id;
        this.intermissions = Internal.immutableCopyOf("intermissions", builder.intermissions);
        this.sellable = builder.sellable;
        this.stockable = builder.stockable;
        this.image_ids = Internal.immutableCopyOf("image_ids", builder.image_ids);
        this.team_member_ids = Internal.immutableCopyOf("team_member_ids", builder.team_member_ids);
        this.composition_id = builder.composition_id;
        this.stockable_conversion = builder.stockable_conversion;
        this.subscription_plan_ids = Internal.immutableCopyOf("subscription_plan_ids", builder.subscription_plan_ids);
        this.kitchen_name = builder.kitchen_name;
        this.contract_template_tokens = Internal.immutableCopyOf("contract_template_tokens", builder.contract_template_tokens);
        this.default_unit_cost = builder.default_unit_cost;
        this.channels = Internal.immutableCopyOf("channels", builder.channels);
        this.item_variation_vendor_info_ids = Internal.immutableCopyOf("item_variation_vendor_info_ids", builder.item_variation_vendor_info_ids);
        this.item_variation_vendor_infos = Internal.immutableCopyOf("item_variation_vendor_infos", builder.item_variation_vendor_infos);
        this.bundle = builder.bundle;
        this.weight = builder.weight;
        this.credit_package_info = builder.credit_package_info;
        this.sale_prices = Internal.immutableCopyOf("sale_prices", builder.sale_prices);
        this.sale_price_references = Internal.immutableCopyOf("sale_price_references", builder.sale_price_references);
        this.service_cost = builder.service_cost;
        this.vendor_information = Internal.immutableCopyOf("vendor_information", builder.vendor_information);
        this.no_show_fee_percentage = builder.no_show_fee_percentage;
        this.channel_integrations = Internal.immutableCopyOf("channel_integrations", builder.channel_integrations);
        this.recipe = builder.recipe;
        this.deposit_amount = builder.deposit_amount;
        this.deposit_percentage = builder.deposit_percentage;
    }

    @Override
    public boolean equals(Object other) {
        // The identity shortcut comes first. Any other object that is not a CatalogItemVariation,
        // including null, is unequal because instanceof is false for null.
        if (other == this) {
            return true;
        }
        if (!(other instanceof CatalogItemVariation)) {
            return false;
        }
        CatalogItemVariation o = (CatalogItemVariation) other;
        // Unknown fields are compared first, so two variations that match on every known field but
        // carry different unrecognized tags are unequal. Nullable fields use Internal.equals,
        // where null matches null, while list fields call equals directly. This covers the same
        // fields hashCode folds in, so equal objects get equal hashes.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.item_id, o.item_id) && Internal.equals(this.name, o.name) && Internal.equals(this.sku, o.sku) && Internal.equals(this.upc, o.upc) && Internal.equals(this.ordinal, o.ordinal) && Internal.equals(this.pricing_type, o.pricing_type) && Internal.equals(this.price_money, o.price_money) && this.location_overrides.equals(o.location_overrides) && Internal.equals(this.track_inventory, o.track_inventory) && Internal.equals(this.inventory_alert_type, o.inventory_alert_type) && Internal.equals(this.inventory_alert_threshold, o.inventory_alert_threshold) && Internal.equals(this.user_data, o.user_data) && Internal.equals(this.service_duration, o.service_duration) && Internal.equals(this.price_description, o.price_description) && Internal.equals(this.available_for_booking, o.available_for_booking) && Internal.equals(this.no_show_fee, o.no_show_fee) && Internal.equals(this.transition_time, o.transition_time) && this.item_option_values.equals(o.item_option_values) && Internal.equals(this.measurement_unit_id, o.measurement_unit_id) && this.intermissions.equals(o.intermissions) && Internal.equals(this.sellable, o.sellable) && Internal.equals(this.stockable, o.stockable) && this.image_ids.equals(o.image_ids) && this.team_member_ids.equals(o.team_member_ids) && Internal.equals(this.composition_id, o.composition_id) && Internal.equals(this.stockable_conversion, o.stockable_conversion) && this.subscription_plan_ids.equals(o.subscription_plan_ids) && Internal.equals(this.kitchen_name, o.kitchen_name) && this.contract_template_tokens.equals(o.contract_template_tokens) && Internal.equals(this.default_unit_cost, o.default_unit_cost) && this.channels.equals(o.channels) && this.item_variation_vendor_info_ids.equals(o.item_variation_vendor_info_ids) && this.item_variation_vendor_infos.equals(o.item_variation_vendor_infos) && Internal.equals(this.bundle, o.bundle) && Internal.equals(this.weight, o.weight) && Internal.equals(this.credit_package_info, o.credit_package_info) && this.sale_prices.equals(o.sale_prices) && this.sale_price_references.equals(o.sale_price_references) && Internal.equals(this.service_cost, o.service_cost) && this.vendor_information.equals(o.vendor_information) && Internal.equals(this.no_show_fee_percentage, o.no_show_fee_percentage) && this.channel_integrations.equals(o.channel_integrations) && Internal.equals(this.recipe, o.recipe) && Internal.equals(this.deposit_amount, o.deposit_amount) && Internal.equals(this.deposit_percentage, o.deposit_percentage)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed. A
        // message whose real hash is 0 is recomputed on every call. Because every field is final,
        // concurrent callers can only compute the same value again, never a different one.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step folds one more field into a running total multiplied by 37, starting from the
        // unknown fields' hash. A null scalar adds 0, and a list adds its List.hashCode, which is
        // 1 when the list is empty. For example, with an unknown-fields hash of 1 and an item_id
        // hash of 2, the first step gives 1*37+2 = 39, and the next gives 39*37 = 1443 before
        // name's hash is added. Overflow simply wraps. The expression ends after a final multiply
        // by 37 so the last field can be added below.
        int result2 = ((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((((unknownFields().hashCode() * 37) + (this.item_id != null ? this.item_id.hashCode() : 0)) * 37) + (this.name != null ? this.name.hashCode() : 0)) * 37) + (this.sku != null ? this.sku.hashCode() : 0)) * 37) + (this.upc != null ? this.upc.hashCode() : 0)) * 37) + (this.ordinal != null ? this.ordinal.hashCode() : 0)) * 37) + (this.pricing_type != null ? this.pricing_type.hashCode() : 0)) * 37) + (this.price_money != null ? this.price_money.hashCode() : 0)) * 37) + this.location_overrides.hashCode()) * 37) + (this.track_inventory != null ? this.track_inventory.hashCode() : 0)) * 37) + (this.inventory_alert_type != null ? this.inventory_alert_type.hashCode() : 0)) * 37) + (this.inventory_alert_threshold != null ? this.inventory_alert_threshold.hashCode() : 0)) * 37) + (this.user_data != null ? this.user_data.hashCode() : 0)) * 37) + (this.service_duration != null ? this.service_duration.hashCode() : 0)) * 37) + (this.price_description != null ? this.price_description.hashCode() : 0)) * 37) + (this.available_for_booking != null ? this.available_for_booking.hashCode() : 0)) * 37) + (this.no_show_fee != null ? this.no_show_fee.hashCode() : 0)) * 37) + (this.transition_time != null ? this.transition_time.hashCode() : 0)) * 37) + this.item_option_values.hashCode()) * 37) + (this.measurement_unit_id != null ? this.measurement_unit_id.hashCode() : 0)) * 37) + this.intermissions.hashCode()) * 37) + (this.sellable != null ? this.sellable.hashCode() : 0)) * 37) + (this.stockable != null ? this.stockable.hashCode() : 0)) * 37) + this.image_ids.hashCode()) * 37) + this.team_member_ids.hashCode()) * 37) + (this.composition_id != null ? this.composition_id.hashCode() : 0)) * 37) + (this.stockable_conversion != null ? this.stockable_conversion.hashCode() : 0)) * 37) + this.subscription_plan_ids.hashCode()) * 37) + (this.kitchen_name != null ? this.kitchen_name.hashCode() : 0)) * 37) + this.contract_template_tokens.hashCode()) * 37) + (this.default_unit_cost != null ? this.default_unit_cost.hashCode() : 0)) * 37) + this.channels.hashCode()) * 37) + this.item_variation_vendor_info_ids.hashCode()) * 37) + this.item_variation_vendor_infos.hashCode()) * 37) + (this.bundle != null ? this.bundle.hashCode() : 0)) * 37) + (this.weight != null ? this.weight.hashCode() : 0)) * 37) + (this.credit_package_info != null ? this.credit_package_info.hashCode() : 0)) * 37) + this.sale_prices.hashCode()) * 37) + this.sale_price_references.hashCode()) * 37) + (this.service_cost != null ? this.service_cost.hashCode() : 0)) * 37) + this.vendor_information.hashCode()) * 37) + (this.no_show_fee_percentage != null ? this.no_show_fee_percentage.hashCode() : 0)) * 37) + this.channel_integrations.hashCode()) * 37) + (this.recipe != null ? this.recipe.hashCode() : 0)) * 37) + (this.deposit_amount != null ? this.deposit_amount.hashCode() : 0)) * 37;
        // deposit_percentage adds 0 when null, the same rule the nullable fields follow in the
        // expression above.
        int i = 0;
        if (this.deposit_percentage != null) {
            i = this.deposit_percentage.hashCode();
        }
        int result3 = result2 + i;
        // Saving the value lets later calls return early at the cache check.
        this.hashCode = result3;
        return result3;
    }

    /**
     * Mirrors the constructor in the other direction. Scalars and nested messages go into the
     * builder as they are, and each list is first passed through Internal.copyOf, so edits in the
     * builder work on the list it receives rather than the one this message holds.
     */
    @Override
    public CatalogItemVariationBuilder newBuilder() {
        CatalogItemVariationBuilder builder = new CatalogItemVariationBuilder();
        builder.item_id = this.item_id;
        builder.name = this.name;
        builder.sku = this.sku;
        builder.upc = this.upc;
        builder.ordinal = this.ordinal;
        builder.pricing_type = this.pricing_type;
        builder.price_money = this.price_money;
        builder.location_overrides = Internal.copyOf(this.location_overrides);
        builder.track_inventory = this.track_inventory;
        builder.inventory_alert_type = this.inventory_alert_type;
        builder.inventory_alert_threshold = this.inventory_alert_threshold;
        builder.user_data = this.user_data;
        builder.service_duration = this.service_duration;
        builder.price_description = this.price_description;
        builder.available_for_booking = this.available_for_booking;
        builder.no_show_fee = this.no_show_fee;
        builder.transition_time = this.transition_time;
        builder.item_option_values = Internal.copyOf(this.item_option_values);
        builder.measurement_unit_id = this.measurement_unit_id;
        builder.intermissions = Internal.copyOf(this.intermissions);
        builder.sellable = this.sellable;
        builder.stockable = this.stockable;
        builder.image_ids = Internal.copyOf(this.image_ids);
        builder.team_member_ids = Internal.copyOf(this.team_member_ids);
        builder.composition_id = this.composition_id;
        builder.stockable_conversion = this.stockable_conversion;
        builder.subscription_plan_ids = Internal.copyOf(this.subscription_plan_ids);
        builder.kitchen_name = this.kitchen_name;
        builder.contract_template_tokens = Internal.copyOf(this.contract_template_tokens);
        builder.default_unit_cost = this.default_unit_cost;
        builder.channels = Internal.copyOf(this.channels);
        builder.item_variation_vendor_info_ids = Internal.copyOf(this.item_variation_vendor_info_ids);
        builder.item_variation_vendor_infos = Internal.copyOf(this.item_variation_vendor_infos);
        builder.bundle = this.bundle;
        builder.weight = this.weight;
        builder.credit_package_info = this.credit_package_info;
        builder.sale_prices = Internal.copyOf(this.sale_prices);
        builder.sale_price_references = Internal.copyOf(this.sale_price_references);
        builder.service_cost = this.service_cost;
        builder.vendor_information = Internal.copyOf(this.vendor_information);
        builder.no_show_fee_percentage = this.no_show_fee_percentage;
        builder.channel_integrations = Internal.copyOf(this.channel_integrations);
        builder.recipe = this.recipe;
        builder.deposit_amount = this.deposit_amount;
        builder.deposit_percentage = this.deposit_percentage;
        // The unknown fields go into the builder as well, so tags this class does not model are
        // not dropped when only the known fields are copied across.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each present field appends ", name=value", so every entry begins with a separator that
        // the final replace removes. Scalars print only when non-null and lists only when
        // non-empty, so an unset field and an empty list both print nothing.
        StringBuilder builder = new StringBuilder();
        // String-valued fields, whether single or repeated, go through Internal.sanitize before
        // printing. Message, enum, number and boolean fields are appended through their own
        // toString.
        if (this.item_id != null) {
            builder.append(", item_id=");
            builder.append(Internal.sanitize(this.item_id));
        }
        if (this.name != null) {
            // For a redacted field only its presence shows, with a fixed mask in place of the
            // value. The same pattern is used for sku, upc, user_data and price_description.
            builder.append(", name=██");
        }
        if (this.sku != null) {
            builder.append(", sku=██");
        }
        if (this.upc != null) {
            builder.append(", upc=██");
        }
        if (this.ordinal != null) {
            builder.append(", ordinal=");
            builder.append(this.ordinal);
        }
        if (this.pricing_type != null) {
            builder.append(", pricing_type=");
            builder.append(this.pricing_type);
        }
        if (this.price_money != null) {
            builder.append(", price_money=");
            builder.append(this.price_money);
        }
        // Lists are tested with isEmpty rather than against null, which relies on the constructor
        // always storing a list.
        if (!this.location_overrides.isEmpty()) {
            builder.append(", location_overrides=");
            builder.append(this.location_overrides);
        }
        if (this.track_inventory != null) {
            builder.append(", track_inventory=");
            builder.append(this.track_inventory);
        }
        if (this.inventory_alert_type != null) {
            builder.append(", inventory_alert_type=");
            builder.append(this.inventory_alert_type);
        }
        if (this.inventory_alert_threshold != null) {
            builder.append(", inventory_alert_threshold=");
            builder.append(this.inventory_alert_threshold);
        }
        // user_data is redacted like name, so only its presence shows in the output.
        if (this.user_data != null) {
            builder.append(", user_data=██");
        }
        if (this.service_duration != null) {
            builder.append(", service_duration=");
            builder.append(this.service_duration);
        }
        if (this.price_description != null) {
            builder.append(", price_description=██");
        }
        if (this.available_for_booking != null) {
            builder.append(", available_for_booking=");
            builder.append(this.available_for_booking);
        }
        if (this.no_show_fee != null) {
            builder.append(", no_show_fee=");
            builder.append(this.no_show_fee);
        }
        if (this.transition_time != null) {
            builder.append(", transition_time=");
            builder.append(this.transition_time);
        }
        if (!this.item_option_values.isEmpty()) {
            builder.append(", item_option_values=");
            builder.append(this.item_option_values);
        }
        // measurement_unit_id is a plain string field, so it is sanitized rather than masked.
        if (this.measurement_unit_id != null) {
            builder.append(", measurement_unit_id=");
            builder.append(Internal.sanitize(this.measurement_unit_id));
        }
        if (!this.intermissions.isEmpty()) {
            builder.append(", intermissions=");
            builder.append(this.intermissions);
        }
        if (this.sellable != null) {
            builder.append(", sellable=");
            builder.append(this.sellable);
        }
        if (this.stockable != null) {
            builder.append(", stockable=");
            builder.append(this.stockable);
        }
        if (!this.image_ids.isEmpty()) {
            builder.append(", image_ids=");
            builder.append(Internal.sanitize(this.image_ids));
        }
        if (!this.team_member_ids.isEmpty()) {
            builder.append(", team_member_ids=");
            builder.append(Internal.sanitize(this.team_member_ids));
        }
        if (this.composition_id != null) {
            builder.append(", composition_id=");
            builder.append(Internal.sanitize(this.composition_id));
        }
        if (this.stockable_conversion != null) {
            builder.append(", stockable_conversion=");
            builder.append(this.stockable_conversion);
        }
        if (!this.subscription_plan_ids.isEmpty()) {
            builder.append(", subscription_plan_ids=");
            builder.append(Internal.sanitize(this.subscription_plan_ids));
        }
        if (this.kitchen_name != null) {
            builder.append(", kitchen_name=");
            builder.append(Internal.sanitize(this.kitchen_name));
        }
        if (!this.contract_template_tokens.isEmpty()) {
            builder.append(", contract_template_tokens=");
            builder.append(Internal.sanitize(this.contract_template_tokens));
        }
        // The deprecated Money field is still printed whenever it is set, through Money's own
        // toString.
        if (this.default_unit_cost != null) {
            builder.append(", default_unit_cost=");
            builder.append(this.default_unit_cost);
        }
        if (!this.channels.isEmpty()) {
            builder.append(", channels=");
            builder.append(Internal.sanitize(this.channels));
        }
        if (!this.item_variation_vendor_info_ids.isEmpty()) {
            builder.append(", item_variation_vendor_info_ids=");
            builder.append(Internal.sanitize(this.item_variation_vendor_info_ids));
        }
        if (!this.item_variation_vendor_infos.isEmpty()) {
            builder.append(", item_variation_vendor_infos=");
            builder.append(this.item_variation_vendor_infos);
        }
        if (this.bundle != null) {
            builder.append(", bundle=");
            builder.append(this.bundle);
        }
        if (this.weight != null) {
            builder.append(", weight=");
            builder.append(this.weight);
        }
        if (this.credit_package_info != null) {
            builder.append(", credit_package_info=");
            builder.append(this.credit_package_info);
        }
        if (!this.sale_prices.isEmpty()) {
            builder.append(", sale_prices=");
            builder.append(this.sale_prices);
        }
        if (!this.sale_price_references.isEmpty()) {
            builder.append(", sale_price_references=");
            builder.append(this.sale_price_references);
        }
        if (this.service_cost != null) {
            builder.append(", service_cost=");
            builder.append(this.service_cost);
        }
        if (!this.vendor_information.isEmpty()) {
            builder.append(", vendor_information=");
            builder.append(this.vendor_information);
        }
        if (this.no_show_fee_percentage != null) {
            builder.append(", no_show_fee_percentage=");
            builder.append(this.no_show_fee_percentage);
        }
        if (!this.channel_integrations.isEmpty()) {
            builder.append(", channel_integrations=");
            builder.append(this.channel_integrations);
        }
        if (this.recipe != null) {
            builder.append(", recipe=");
            builder.append(this.recipe);
        }
        if (this.deposit_amount != null) {
            builder.append(", deposit_amount=");
            builder.append(this.deposit_amount);
        }
        // The last field printed is a string, so it is sanitized like the other string fields.
        if (this.deposit_percentage != null) {
            builder.append(", deposit_percentage=");
            builder.append(Internal.sanitize(this.deposit_percentage));
        }
        // Swaps the leading ", " for the class name and an opening brace, then closes the brace.
        // With only ordinal 3 and track_inventory true set, the buffer holds ", ordinal=3,
        // track_inventory=true", and the result is "CatalogItemVariation{ordinal=3,
        // track_inventory=true}". With nothing set the buffer is empty; StringBuilder.replace
        // clips the end to the length, which gives "CatalogItemVariation{}".
        return builder.replace(0, 2, "CatalogItemVariation{").append('}').toString();
    }
}
