/*
 * Holds one catalog object as an immutable protobuf message for the Wire runtime. It carries
 * header values (type, id, timestamps, version, deletion and location flags), custom attribute
 * collections and one nullable field per kind of nested payload message. The constructor builds an
 * instance from a CatalogObjectBuilder: scalars and nested messages are stored by reference, and
 * every list and the map become immutable copies. newBuilder goes the other way and copies the
 * collections back, so edits to a builder never reach an existing object. ADAPTER encodes and
 * decodes by the @WireField tags, and equals, hashCode and toString all walk the same fields in
 * the same order.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;
import java.util.Map;

import okio.ByteString;

import unnamed.CatalogObjectAdapter;
import unnamed.CatalogObjectBuilder;
import unnamed.HashUtil;
import unnamed.ToStringHelper;

/**
 * Message supplies unknownFields() and the hashCode cache field that hashCode below reads and
 * writes. Its second type parameter ties newBuilder to CatalogObjectBuilder, so any field added
 * here must also be added to that builder, to the constructor, to newBuilder, equals, hashCode and
 * toString, or it will be silently dropped on a rebuild or ignored in comparisons.
 */
public final class CatalogObject extends Message<CatalogObject, CatalogObjectBuilder> {
    /**
     * The arguments follow Wire's ProtoAdapter constructor: length-delimited encoding (how the
     * object is written when nested inside another message), the Java class, a type URL for
     * packing into an Any, proto2 syntax, a null identity value and the schema file path. proto2
     * means absent scalars stay null instead of collapsing to a zero value. The constructor passes
     * this same adapter to super, so every instance encodes through it.
     */
    public static final ProtoAdapter<CatalogObject> ADAPTER = new CatalogObjectAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogObject.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogObject", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    /**
     * The DEFAULT_ constants are not applied anywhere in this class: the constructor copies
     * builder values as they are, so an unset field stays null here. Callers that want the proto
     * default have to fall back to these constants themselves.
     */
    public static final String DEFAULT_CREATED_AT = "";
    public static final CatalogObjectType DEFAULT_TYPE = CatalogObjectType.CATALOG_OBJECT_TYPE_DO_NOT_USE;
    public static final String DEFAULT_ID = "";
    public static final String DEFAULT_UPDATED_AT = "";
    /**
     * A boxed Long, so comparing it with == against a decoded version would test identity rather
     * than value; use equals or unbox first.
     */
    public static final Long DEFAULT_VERSION = 0L;
    public static final Boolean DEFAULT_IS_DELETED = false;
    /**
     * This aliases DEFAULT_IS_DELETED instead of writing false again, so both constants hold the
     * same Boolean, false. Changing DEFAULT_IS_DELETED would change this default as well.
     */
    public static final Boolean DEFAULT_IS_PARTIAL = DEFAULT_IS_DELETED;
    /**
     * This is the only Boolean default that is true, so a reader that treats a null
     * present_at_all_locations as false disagrees with the declared default.
     */
    public static final Boolean DEFAULT_PRESENT_AT_ALL_LOCATIONS = true;
    public static final String DEFAULT_IMAGE_ID = "";
    /**
     * A fixed value of 0, so serialized forms stay compatible only while the field layout is
     * unchanged; Java serialization does not compare the field list against it.
     */
    private static final long serialVersionUID = 0;
    /**
     * Tag 1 holds an enum decoded through that enum's own ADAPTER. The adapter string is looked up
     * by name at runtime, so renaming or moving the referenced class breaks encoding even though
     * the Java code still compiles.
     */
    @WireField(adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType#ADAPTER", tag = 1)
    public final CatalogObjectType type;
    /**
     * Plain string fields such as id, updated_at and image_id are stored exactly as decoded;
     * nothing in this class checks their format or parses the timestamp strings.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String updated_at;
    /**
     * created_at uses tag 132 even though it is declared fourth. On the wire the tag, not the
     * declaration order, identifies a field, so changing a tag number makes existing encoded bytes
     * decode into the wrong field or into unknownFields.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 132)
    public final String created_at;
    /**
     * INT64 decodes to a boxed Long that is null when tag 4 is absent. That lets an explicit 0 be
     * told apart from a missing version.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
    public final Long version;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean is_deleted;
    /**
     * Tag 156 is far from the other header tags. As with created_at, the number must stay fixed
     * for stored data to decode.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 156)
    public final Boolean is_partial;
    /**
     * A repeated field keeps the order of elements on the wire. After construction it is an
     * immutable list that is never null, which is why equals, hashCode and toString call methods
     * on it without a null check.
     */
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeValue#ADAPTER", label = WireField.Label.REPEATED, tag = 14)
    public final List<CatalogCustomAttributeValue> DEPRECATED_custom_attributes;
    /**
     * A protobuf map keyed by string, with keyAdapter giving the key codec and adapter giving the
     * value codec. As a java.util.Map each key appears at most once; equals and hashCode compare
     * it without regard to entry order.
     */
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeValue#ADAPTER", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 15)
    public final Map<String, CatalogCustomAttributeValue> custom_attribute_values;
    /**
     * A repeated nested message. It is held, copied and compared like the other lists, so two
     * objects whose id entries are in a different order are not equal.
     */
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogV1Id#ADAPTER", label = WireField.Label.REPEATED, tag = 8)
    public final List<CatalogV1Id> catalog_v1_ids;
    /**
     * A nullable Boolean under proto2: null means tag 9 was absent, and that is distinct from an
     * explicit false. See DEFAULT_PRESENT_AT_ALL_LOCATIONS for the declared default.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public final Boolean present_at_all_locations;
    /**
     * This list and absent_at_location_ids are kept independently; this class never checks them
     * against each other or against present_at_all_locations.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 10)
    public final List<String> present_at_location_ids;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 11)
    public final List<String> absent_at_location_ids;
    /**
     * A string reference, kept separately from the image_data message at tag 116. Setting one does
     * not fill in or clear the other.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 12)
    public final String image_id;
    /**
     * From here to the end of the field list, each field holds one kind of nested payload message,
     * numbered from tag 101 upward. This class stores whichever ones are set and does not check
     * them against type or against each other; any number of them may be non-null at once.
     */
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem#ADAPTER", tag = 101)
    public final CatalogItem item_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCategory#ADAPTER", tag = 104)
    public final CatalogCategory category_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariation#ADAPTER", tag = 105)
    public final CatalogItemVariation item_variation_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTax#ADAPTER", tag = 106)
    public final CatalogTax tax_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogDiscount#ADAPTER", tag = 108)
    public final CatalogDiscount discount_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifierList#ADAPTER", tag = 110)
    public final CatalogModifierList modifier_list_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifier#ADAPTER", tag = 112)
    public final CatalogModifier modifier_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTimePeriod#ADAPTER", tag = 113)
    public final CatalogTimePeriod time_period_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogProductSet#ADAPTER", tag = 114)
    public final CatalogProductSet product_set_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPricingRule#ADAPTER", tag = 115)
    public final CatalogPricingRule pricing_rule_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogImage#ADAPTER", tag = 116)
    public final CatalogImage image_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMeasurementUnit#ADAPTER", tag = 117)
    public final CatalogMeasurementUnit measurement_unit_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlan#ADAPTER", tag = 118)
    public final CatalogSubscriptionPlan subscription_plan_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOption#ADAPTER", tag = 119)
    public final CatalogItemOption item_option_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionValue#ADAPTER", tag = 120)
    public final CatalogItemOptionValue item_option_value_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition#ADAPTER", tag = 121)
    public final CatalogCustomAttributeDefinition custom_attribute_definition_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettings#ADAPTER", tag = 122)
    public final CatalogQuickAmountsSettings quick_amounts_settings_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTaxExemption#ADAPTER", tag = 123)
    public final CatalogTaxExemption tax_exemption_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogDiningOption#ADAPTER", tag = 124)
    public final CatalogDiningOption dining_option_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Resource#ADAPTER", tag = 125)
    public final Resource resource_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogComposition#ADAPTER", tag = 127)
    @Deprecated
    public final CatalogComposition composition_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogComponent#ADAPTER", tag = 128)
    @Deprecated
    public final CatalogComponent component_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogServiceCharge#ADAPTER", tag = 129)
    public final CatalogServiceCharge service_charge_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCheckoutLink#ADAPTER", tag = 130)
    public final CatalogCheckoutLink checkout_link_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAddress#ADAPTER", tag = 131)
    public final CatalogAddress address_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTicketTemplate#ADAPTER", tag = 134)
    public final CatalogTicketTemplate ticket_template_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogVoidReason#ADAPTER", tag = 135)
    public final CatalogVoidReason void_reason_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMenu#ADAPTER", tag = 137)
    public final CatalogMenu menu_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMenuGroup#ADAPTER", tag = 138)
    public final CatalogMenuGroup menu_group_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPage#ADAPTER", tag = 139)
    public final CatalogPage page_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPageTile#ADAPTER", tag = 140)
    public final CatalogPageTile page_tile_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPlaceholder#ADAPTER", tag = 141)
    public final CatalogPlaceholder placeholder_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTag#ADAPTER", tag = 142)
    public final CatalogTag tag_data;
    /**
     * Like composition_data and component_data, this deprecated field still takes full part in
     * encoding, copying and comparison.
     */
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInfo#ADAPTER", tag = 143)
    @Deprecated
    public final CatalogItemVariationVendorInfo item_variation_vendor_info_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogConfiguration#ADAPTER", tag = 144)
    @Deprecated
    public final CatalogConfiguration configuration_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlanVariation#ADAPTER", tag = 145)
    public final CatalogSubscriptionPlanVariation subscription_plan_variation_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAvailabilityPeriod#ADAPTER", tag = 146)
    public final CatalogAvailabilityPeriod availability_period_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTicketGroup#ADAPTER", tag = 147)
    public final CatalogTicketGroup ticket_group_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFloorPlan#ADAPTER", tag = 148)
    public final CatalogFloorPlan floor_plan_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFloorPlanTile#ADAPTER", tag = 149)
    public final CatalogFloorPlanTile floor_plan_tile_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCreditRedemptionPolicy#ADAPTER", tag = 151)
    public final CatalogCreditRedemptionPolicy credit_redemption_policy_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAgeRestriction#ADAPTER", tag = 152)
    public final CatalogAgeRestriction age_restriction_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFavoritesListPosition#ADAPTER", tag = 153)
    public final CatalogFavoritesListPosition favorites_list_position_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSalePrice#ADAPTER", tag = 154)
    public final CatalogSalePrice sale_price_data;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSettings#ADAPTER", tag = 157)
    public final CatalogSettings settings_data;
    /**
     * Tag 158 is the last field. In hashCode it is added without a final multiplication by 37, so
     * a field added after it must take over that position and put the multiplication back on this
     * line.
     */
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTranslations#ADAPTER", tag = 158)
    public final CatalogTranslations translations_data;

    @Override
    public CatalogObjectBuilder newBuilder() {
        // Returns a new builder seeded from this object, so a caller can change a few fields and
        // build a new object; this instance itself never changes.
        CatalogObjectBuilder builder = new CatalogObjectBuilder();
        builder.type = this.type;
        builder.id = this.id;
        builder.updated_at = this.updated_at;
        builder.created_at = this.created_at;
        builder.version = this.version;
        builder.is_deleted = this.is_deleted;
        builder.is_partial = this.is_partial;
        // Internal.copyOf gives the builder its own mutable copy of each collection, so adding to
        // or removing from the builder's list or map cannot affect this object's immutable
        // collections.
        builder.DEPRECATED_custom_attributes = Internal.copyOf(this.DEPRECATED_custom_attributes);
        builder.custom_attribute_values = Internal.copyOf(this.custom_attribute_values);
        builder.catalog_v1_ids = Internal.copyOf(this.catalog_v1_ids);
        builder.present_at_all_locations = this.present_at_all_locations;
        builder.present_at_location_ids = Internal.copyOf(this.present_at_location_ids);
        builder.absent_at_location_ids = Internal.copyOf(this.absent_at_location_ids);
        builder.image_id = this.image_id;
        // Nested messages and scalars are shared by reference, not copied. Only the collections
        // get new containers.
        builder.item_data = this.item_data;
        builder.category_data = this.category_data;
        builder.item_variation_data = this.item_variation_data;
        builder.tax_data = this.tax_data;
        builder.discount_data = this.discount_data;
        builder.modifier_list_data = this.modifier_list_data;
        builder.modifier_data = this.modifier_data;
        builder.time_period_data = this.time_period_data;
        builder.product_set_data = this.product_set_data;
        builder.pricing_rule_data = this.pricing_rule_data;
        builder.image_data = this.image_data;
        builder.measurement_unit_data = this.measurement_unit_data;
        builder.subscription_plan_data = this.subscription_plan_data;
        builder.item_option_data = this.item_option_data;
        builder.item_option_value_data = this.item_option_value_data;
        builder.custom_attribute_definition_data = this.custom_attribute_definition_data;
        builder.quick_amounts_settings_data = this.quick_amounts_settings_data;
        builder.tax_exemption_data = this.tax_exemption_data;
        builder.dining_option_data = this.dining_option_data;
        builder.resource_data = this.resource_data;
        builder.composition_data = this.composition_data;
        builder.component_data = this.component_data;
        builder.service_charge_data = this.service_charge_data;
        builder.checkout_link_data = this.checkout_link_data;
        builder.address_data = this.address_data;
        builder.ticket_template_data = this.ticket_template_data;
        builder.void_reason_data = this.void_reason_data;
        builder.menu_data = this.menu_data;
        builder.menu_group_data = this.menu_group_data;
        builder.page_data = this.page_data;
        builder.page_tile_data = this.page_tile_data;
        builder.placeholder_data = this.placeholder_data;
        builder.tag_data = this.tag_data;
        builder.item_variation_vendor_info_data = this.item_variation_vendor_info_data;
        builder.configuration_data = this.configuration_data;
        builder.subscription_plan_variation_data = this.subscription_plan_variation_data;
        builder.availability_period_data = this.availability_period_data;
        builder.ticket_group_data = this.ticket_group_data;
        builder.floor_plan_data = this.floor_plan_data;
        builder.floor_plan_tile_data = this.floor_plan_tile_data;
        builder.credit_redemption_policy_data = this.credit_redemption_policy_data;
        builder.age_restriction_data = this.age_restriction_data;
        builder.favorites_list_position_data = this.favorites_list_position_data;
        builder.sale_price_data = this.sale_price_data;
        builder.settings_data = this.settings_data;
        builder.translations_data = this.translations_data;
        // Carries over tags this class does not recognize. An object rebuilt from the builder
        // therefore re-encodes them, and still equals the original when nothing else changed.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Identity shortcut: an object always equals itself, which also skips the long field walk.
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass instance can pass this check.
        if (!(other instanceof CatalogObject)) {
            return false;
        }
        CatalogObject o = (CatalogObject) other;
        // Unknown fields are compared first, so two objects with identical known fields but
        // different unrecognized bytes are not equal. Internal.equals treats two nulls as equal
        // and a null against a value as unequal. Lists are compared in order with plain equals,
        // which is safe because the constructor never leaves them null.
        return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.type, o.type) && Internal.equals(this.id, o.id) && Internal.equals(this.updated_at, o.updated_at) && Internal.equals(this.created_at, o.created_at) && Internal.equals(this.version, o.version) && Internal.equals(this.is_deleted, o.is_deleted) && Internal.equals(this.is_partial, o.is_partial) && this.DEPRECATED_custom_attributes.equals(o.DEPRECATED_custom_attributes) && this.custom_attribute_values.equals(o.custom_attribute_values) && this.catalog_v1_ids.equals(o.catalog_v1_ids) && Internal.equals(this.present_at_all_locations, o.present_at_all_locations) && this.present_at_location_ids.equals(o.present_at_location_ids) && this.absent_at_location_ids.equals(o.absent_at_location_ids) && Internal.equals(this.image_id, o.image_id) && Internal.equals(this.item_data, o.item_data) && Internal.equals(this.category_data, o.category_data) && Internal.equals(this.item_variation_data, o.item_variation_data) && Internal.equals(this.tax_data, o.tax_data) && Internal.equals(this.discount_data, o.discount_data) && Internal.equals(this.modifier_list_data, o.modifier_list_data) && Internal.equals(this.modifier_data, o.modifier_data) && Internal.equals(this.time_period_data, o.time_period_data) && Internal.equals(this.product_set_data, o.product_set_data) && Internal.equals(this.pricing_rule_data, o.pricing_rule_data) && Internal.equals(this.image_data, o.image_data) && Internal.equals(this.measurement_unit_data, o.measurement_unit_data) && Internal.equals(this.subscription_plan_data, o.subscription_plan_data) && Internal.equals(this.item_option_data, o.item_option_data) && Internal.equals(this.item_option_value_data, o.item_option_value_data) && Internal.equals(this.custom_attribute_definition_data, o.custom_attribute_definition_data) && Internal.equals(this.quick_amounts_settings_data, o.quick_amounts_settings_data) && Internal.equals(this.tax_exemption_data, o.tax_exemption_data) && Internal.equals(this.dining_option_data, o.dining_option_data) && Internal.equals(this.resource_data, o.resource_data) && Internal.equals(this.composition_data, o.composition_data) && Internal.equals(this.component_data, o.component_data) && Internal.equals(this.service_charge_data, o.service_charge_data) && Internal.equals(this.checkout_link_data, o.checkout_link_data) && Internal.equals(this.address_data, o.address_data) && Internal.equals(this.ticket_template_data, o.ticket_template_data) && Internal.equals(this.void_reason_data, o.void_reason_data) && Internal.equals(this.menu_data, o.menu_data) && Internal.equals(this.menu_group_data, o.menu_group_data) && Internal.equals(this.page_data, o.page_data) && Internal.equals(this.page_tile_data, o.page_tile_data) && Internal.equals(this.placeholder_data, o.placeholder_data) && Internal.equals(this.tag_data, o.tag_data) && Internal.equals(this.item_variation_vendor_info_data, o.item_variation_vendor_info_data) && Internal.equals(this.configuration_data, o.configuration_data) && Internal.equals(this.subscription_plan_variation_data, o.subscription_plan_variation_data) && Internal.equals(this.availability_period_data, o.availability_period_data) && Internal.equals(this.ticket_group_data, o.ticket_group_data) && Internal.equals(this.floor_plan_data, o.floor_plan_data) && Internal.equals(this.floor_plan_tile_data, o.floor_plan_tile_data) && Internal.equals(this.credit_redemption_policy_data, o.credit_redemption_policy_data) && Internal.equals(this.age_restriction_data, o.age_restriction_data) && Internal.equals(this.favorites_list_position_data, o.favorites_list_position_data) && Internal.equals(this.sale_price_data, o.sale_price_data) && Internal.equals(this.settings_data, o.settings_data) && Internal.equals(this.translations_data, o.translations_data);
    }

    @Override
    public int hashCode() {
        // this.hashCode is a cache field inherited from Message. It starts at 0 and holds the
        // computed hash once set.
        int result = this.hashCode;
        // Zero doubles as "not computed yet", so an object whose real hash comes out as 0 is
        // recomputed on every call. The result is still correct, just not cached.
        if (result == 0) {
            // The hash starts from the unknownFields hash times 37, matching equals, which also
            // compares unknownFields.
            int result2 = this.unknownFields().hashCode() * 37;
            // Each step adds one field's hash (0 for null) and then multiplies by 37, so a field's
            // position changes its weight. For example, if the unknownFields hash were 1 and type
            // hashed to 2, the running value would become (37 + 2) * 37 = 1443. int overflow
            // simply wraps around.
            result2 = (result2 + (this.type != null ? this.type.hashCode() : 0)) * 37;
            result2 = (result2 + (this.id != null ? this.id.hashCode() : 0)) * 37;
            result2 = (result2 + (this.updated_at != null ? this.updated_at.hashCode() : 0)) * 37;
            result2 = (result2 + (this.created_at != null ? this.created_at.hashCode() : 0)) * 37;
            result2 = (result2 + (this.version != null ? this.version.hashCode() : 0)) * 37;
            result2 = (result2 + (this.is_deleted != null ? this.is_deleted.hashCode() : 0)) * 37;
            result2 = (result2 + (this.is_partial != null ? this.is_partial.hashCode() : 0)) * 37;
            // repeated fields are folded into the running hash by the shared helper
            result2 = HashUtil.hashList(this.DEPRECATED_custom_attributes, result2, 37);
            // The map's own hashCode does not depend on iteration order, which keeps it consistent
            // with Map.equals as used in equals.
            result2 = (this.custom_attribute_values.hashCode() + result2) * 37;
            result2 = HashUtil.hashList(this.catalog_v1_ids, result2, 37);
            result2 = (result2 + (this.present_at_all_locations != null ? this.present_at_all_locations.hashCode() : 0)) * 37;
            result2 = HashUtil.hashList(this.present_at_location_ids, result2, 37);
            result2 = HashUtil.hashList(this.absent_at_location_ids, result2, 37);
            result2 = (result2 + (this.image_id != null ? this.image_id.hashCode() : 0)) * 37;
            result2 = (result2 + (this.item_data != null ? this.item_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.category_data != null ? this.category_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.item_variation_data != null ? this.item_variation_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.tax_data != null ? this.tax_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.discount_data != null ? this.discount_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.modifier_list_data != null ? this.modifier_list_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.modifier_data != null ? this.modifier_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.time_period_data != null ? this.time_period_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.product_set_data != null ? this.product_set_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.pricing_rule_data != null ? this.pricing_rule_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.image_data != null ? this.image_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.measurement_unit_data != null ? this.measurement_unit_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.subscription_plan_data != null ? this.subscription_plan_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.item_option_data != null ? this.item_option_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.item_option_value_data != null ? this.item_option_value_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.custom_attribute_definition_data != null ? this.custom_attribute_definition_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.quick_amounts_settings_data != null ? this.quick_amounts_settings_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.tax_exemption_data != null ? this.tax_exemption_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.dining_option_data != null ? this.dining_option_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.resource_data != null ? this.resource_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.composition_data != null ? this.composition_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.component_data != null ? this.component_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.service_charge_data != null ? this.service_charge_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.checkout_link_data != null ? this.checkout_link_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.address_data != null ? this.address_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.ticket_template_data != null ? this.ticket_template_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.void_reason_data != null ? this.void_reason_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.menu_data != null ? this.menu_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.menu_group_data != null ? this.menu_group_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.page_data != null ? this.page_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.page_tile_data != null ? this.page_tile_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.placeholder_data != null ? this.placeholder_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.tag_data != null ? this.tag_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.item_variation_vendor_info_data != null ? this.item_variation_vendor_info_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.configuration_data != null ? this.configuration_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.subscription_plan_variation_data != null ? this.subscription_plan_variation_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.availability_period_data != null ? this.availability_period_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.ticket_group_data != null ? this.ticket_group_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.floor_plan_data != null ? this.floor_plan_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.floor_plan_tile_data != null ? this.floor_plan_tile_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.credit_redemption_policy_data != null ? this.credit_redemption_policy_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.age_restriction_data != null ? this.age_restriction_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.favorites_list_position_data != null ? this.favorites_list_position_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.sale_price_data != null ? this.sale_price_data.hashCode() : 0)) * 37;
            result2 = (result2 + (this.settings_data != null ? this.settings_data.hashCode() : 0)) * 37;
            // The final field is only added, not followed by * 37, and this ends the chain.
            result2 = result2 + (this.translations_data != null ? this.translations_data.hashCode() : 0);
            // Stores the cache. Two threads may both compute the hash, but because every field is
            // final they get the same value, so the race only repeats work.
            this.hashCode = result2;
            return result2;
        }
        return result;
    }

    @Override
    public String toString() {
        // Every field that is set is appended with a leading ", ", and the helper call at the end
        // turns the first separator into the class prefix.
        StringBuilder builder = new StringBuilder();
        // Null scalars and nested messages are left out entirely, so an absent field and an unset
        // one print the same way.
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        if (this.id != null) {
            // String values, and the elements of the string lists, go through Internal.sanitize
            // before they are appended. Enums, numbers, booleans and nested messages are appended
            // as they are.
            builder.append(", id=").append(Internal.sanitize(this.id));
        }
        if (this.updated_at != null) {
            builder.append(", updated_at=").append(Internal.sanitize(this.updated_at));
        }
        if (this.created_at != null) {
            builder.append(", created_at=").append(Internal.sanitize(this.created_at));
        }
        if (this.version != null) {
            builder.append(", version=").append(this.version);
        }
        if (this.is_deleted != null) {
            builder.append(", is_deleted=").append(this.is_deleted);
        }
        if (this.is_partial != null) {
            builder.append(", is_partial=").append(this.is_partial);
        }
        // Empty collections are skipped the same way null scalars are. With only type, id "abc"
        // and version 3 set, the builder holds ", type=T, id=abc, version=3", and the method
        // returns "CatalogObject{type=T, id=abc, version=3}".
        if (!this.DEPRECATED_custom_attributes.isEmpty()) {
            builder.append(", DEPRECATED_custom_attributes=").append(this.DEPRECATED_custom_attributes);
        }
        if (!this.custom_attribute_values.isEmpty()) {
            builder.append(", custom_attribute_values=").append(this.custom_attribute_values);
        }
        if (!this.catalog_v1_ids.isEmpty()) {
            builder.append(", catalog_v1_ids=").append(this.catalog_v1_ids);
        }
        if (this.present_at_all_locations != null) {
            builder.append(", present_at_all_locations=").append(this.present_at_all_locations);
        }
        if (!this.present_at_location_ids.isEmpty()) {
            builder.append(", present_at_location_ids=").append(Internal.sanitize(this.present_at_location_ids));
        }
        if (!this.absent_at_location_ids.isEmpty()) {
            builder.append(", absent_at_location_ids=").append(Internal.sanitize(this.absent_at_location_ids));
        }
        if (this.image_id != null) {
            builder.append(", image_id=").append(Internal.sanitize(this.image_id));
        }
        if (this.item_data != null) {
            // Nested messages print through their own toString, so the output nests one
            // brace-wrapped block per payload that is set.
            builder.append(", item_data=").append(this.item_data);
        }
        if (this.category_data != null) {
            builder.append(", category_data=").append(this.category_data);
        }
        if (this.item_variation_data != null) {
            builder.append(", item_variation_data=").append(this.item_variation_data);
        }
        if (this.tax_data != null) {
            builder.append(", tax_data=").append(this.tax_data);
        }
        if (this.discount_data != null) {
            builder.append(", discount_data=").append(this.discount_data);
        }
        if (this.modifier_list_data != null) {
            builder.append(", modifier_list_data=").append(this.modifier_list_data);
        }
        if (this.modifier_data != null) {
            builder.append(", modifier_data=").append(this.modifier_data);
        }
        if (this.time_period_data != null) {
            builder.append(", time_period_data=").append(this.time_period_data);
        }
        if (this.product_set_data != null) {
            builder.append(", product_set_data=").append(this.product_set_data);
        }
        if (this.pricing_rule_data != null) {
            builder.append(", pricing_rule_data=").append(this.pricing_rule_data);
        }
        if (this.image_data != null) {
            builder.append(", image_data=").append(this.image_data);
        }
        if (this.measurement_unit_data != null) {
            builder.append(", measurement_unit_data=").append(this.measurement_unit_data);
        }
        if (this.subscription_plan_data != null) {
            builder.append(", subscription_plan_data=").append(this.subscription_plan_data);
        }
        if (this.item_option_data != null) {
            builder.append(", item_option_data=").append(this.item_option_data);
        }
        if (this.item_option_value_data != null) {
            builder.append(", item_option_value_data=").append(this.item_option_value_data);
        }
        if (this.custom_attribute_definition_data != null) {
            builder.append(", custom_attribute_definition_data=").append(this.custom_attribute_definition_data);
        }
        if (this.quick_amounts_settings_data != null) {
            builder.append(", quick_amounts_settings_data=").append(this.quick_amounts_settings_data);
        }
        if (this.tax_exemption_data != null) {
            builder.append(", tax_exemption_data=").append(this.tax_exemption_data);
        }
        if (this.dining_option_data != null) {
            builder.append(", dining_option_data=").append(this.dining_option_data);
        }
        if (this.resource_data != null) {
            builder.append(", resource_data=").append(this.resource_data);
        }
        if (this.composition_data != null) {
            builder.append(", composition_data=").append(this.composition_data);
        }
        if (this.component_data != null) {
            builder.append(", component_data=").append(this.component_data);
        }
        if (this.service_charge_data != null) {
            builder.append(", service_charge_data=").append(this.service_charge_data);
        }
        if (this.checkout_link_data != null) {
            builder.append(", checkout_link_data=").append(this.checkout_link_data);
        }
        if (this.address_data != null) {
            builder.append(", address_data=").append(this.address_data);
        }
        if (this.ticket_template_data != null) {
            builder.append(", ticket_template_data=").append(this.ticket_template_data);
        }
        if (this.void_reason_data != null) {
            builder.append(", void_reason_data=").append(this.void_reason_data);
        }
        if (this.menu_data != null) {
            builder.append(", menu_data=").append(this.menu_data);
        }
        if (this.menu_group_data != null) {
            builder.append(", menu_group_data=").append(this.menu_group_data);
        }
        if (this.page_data != null) {
            builder.append(", page_data=").append(this.page_data);
        }
        if (this.page_tile_data != null) {
            builder.append(", page_tile_data=").append(this.page_tile_data);
        }
        if (this.placeholder_data != null) {
            builder.append(", placeholder_data=").append(this.placeholder_data);
        }
        if (this.tag_data != null) {
            builder.append(", tag_data=").append(this.tag_data);
        }
        if (this.item_variation_vendor_info_data != null) {
            builder.append(", item_variation_vendor_info_data=").append(this.item_variation_vendor_info_data);
        }
        if (this.configuration_data != null) {
            builder.append(", configuration_data=").append(this.configuration_data);
        }
        if (this.subscription_plan_variation_data != null) {
            builder.append(", subscription_plan_variation_data=").append(this.subscription_plan_variation_data);
        }
        if (this.availability_period_data != null) {
            builder.append(", availability_period_data=").append(this.availability_period_data);
        }
        if (this.ticket_group_data != null) {
            builder.append(", ticket_group_data=").append(this.ticket_group_data);
        }
        if (this.floor_plan_data != null) {
            builder.append(", floor_plan_data=").append(this.floor_plan_data);
        }
        if (this.floor_plan_tile_data != null) {
            builder.append(", floor_plan_tile_data=").append(this.floor_plan_tile_data);
        }
        if (this.credit_redemption_policy_data != null) {
            builder.append(", credit_redemption_policy_data=").append(this.credit_redemption_policy_data);
        }
        if (this.age_restriction_data != null) {
            builder.append(", age_restriction_data=").append(this.age_restriction_data);
        }
        if (this.favorites_list_position_data != null) {
            builder.append(", favorites_list_position_data=").append(this.favorites_list_position_data);
        }
        if (this.sale_price_data != null) {
            builder.append(", sale_price_data=").append(this.sale_price_data);
        }
        if (this.settings_data != null) {
            builder.append(", settings_data=").append(this.settings_data);
        }
        if (this.translations_data != null) {
            // The last field checked before the helper closes the string. A new field's append
            // must go above the helper call to be printed.
            builder.append(", translations_data=").append(this.translations_data);
        }
        // replaces the leading ", " with the class prefix and closes the brace
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogObject{", '}');
    }

    /**
     * Each field is read from the builder field that the adapter decodes its tag into; newBuilder
     * writes it back there, so a decoded or rebuilt object keeps every value in its place.
     */
    public CatalogObject(CatalogObjectBuilder builder, ByteString unknownFields) {
        // Hands the shared ADAPTER and the raw unrecognized bytes to Message. These supply
        // unknownFields() for equals, hashCode and newBuilder.
        super(ADAPTER, unknownFields);
        this.type = builder.type;
        this.id = builder.id;
        this.updated_at = builder.updated_at;
        this.created_at = builder.created_at;
        this.version = builder.version;
        this.is_deleted = builder.is_deleted;
        this.is_partial = builder.is_partial;
        // Internal.immutableCopyOf snapshots the builder's collection, so later changes to the
        // builder cannot leak into this object. The string argument names the field in any error
        // the copy reports.
        this.DEPRECATED_custom_attributes = Internal.immutableCopyOf("DEPRECATED_custom_attributes", builder.DEPRECATED_custom_attributes);
        // The map gets the same immutable snapshot as the lists, which is why equals and hashCode
        // can call methods on it directly.
        this.custom_attribute_values = Internal.immutableCopyOf("custom_attribute_values", builder.custom_attribute_values);
        this.catalog_v1_ids = Internal.immutableCopyOf("catalog_v1_ids", builder.catalog_v1_ids);
        this.present_at_all_locations = builder.present_at_all_locations;
        this.present_at_location_ids = Internal.immutableCopyOf("present_at_location_ids", builder.present_at_location_ids);
        this.absent_at_location_ids = Internal.immutableCopyOf("absent_at_location_ids", builder.absent_at_location_ids);
        this.image_id = builder.image_id;
        // Nested payload messages are stored by reference, so this object and the builder share
        // the same instances.
        this.item_data = builder.item_data;
        this.category_data = builder.category_data;
        this.item_variation_data = builder.item_variation_data;
        this.tax_data = builder.tax_data;
        this.discount_data = builder.discount_data;
        this.modifier_list_data = builder.modifier_list_data;
        this.modifier_data = builder.modifier_data;
        this.time_period_data = builder.time_period_data;
        this.product_set_data = builder.product_set_data;
        this.pricing_rule_data = builder.pricing_rule_data;
        this.image_data = builder.image_data;
        this.measurement_unit_data = builder.measurement_unit_data;
        this.subscription_plan_data = builder.subscription_plan_data;
        this.item_option_data = builder.item_option_data;
        this.item_option_value_data = builder.item_option_value_data;
        this.custom_attribute_definition_data = builder.custom_attribute_definition_data;
        this.quick_amounts_settings_data = builder.quick_amounts_settings_data;
        this.tax_exemption_data = builder.tax_exemption_data;
        this.dining_option_data = builder.dining_option_data;
        this.resource_data = builder.resource_data;
        // Deprecated fields are copied like every other field, so a decode followed by a rebuild
        // keeps them.
        this.composition_data = builder.composition_data;
        this.component_data = builder.component_data;
        this.service_charge_data = builder.service_charge_data;
        this.checkout_link_data = builder.checkout_link_data;
        this.address_data = builder.address_data;
        this.ticket_template_data = builder.ticket_template_data;
        this.void_reason_data = builder.void_reason_data;
        this.menu_data = builder.menu_data;
        this.menu_group_data = builder.menu_group_data;
        this.page_data = builder.page_data;
        this.page_tile_data = builder.page_tile_data;
        this.placeholder_data = builder.placeholder_data;
        this.tag_data = builder.tag_data;
        this.item_variation_vendor_info_data = builder.item_variation_vendor_info_data;
        this.configuration_data = builder.configuration_data;
        this.subscription_plan_variation_data = builder.subscription_plan_variation_data;
        this.availability_period_data = builder.availability_period_data;
        this.ticket_group_data = builder.ticket_group_data;
        this.floor_plan_data = builder.floor_plan_data;
        this.floor_plan_tile_data = builder.floor_plan_tile_data;
        this.credit_redemption_policy_data = builder.credit_redemption_policy_data;
        this.age_restriction_data = builder.age_restriction_data;
        this.favorites_list_position_data = builder.favorites_list_position_data;
        this.sale_price_data = builder.sale_price_data;
        this.settings_data = builder.settings_data;
        // Last assignment. Every final field must be assigned in this constructor, so a field
        // added above fails to compile until it is copied here too.
        this.translations_data = builder.translations_data;
    }
}
