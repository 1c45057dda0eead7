/*
 * Converts catalog objects to and from the protobuf wire format and strips nested data for
 * redaction, as a Wire ProtoAdapter for CatalogObject. encodedSize adds up the byte length of
 * every field, encode writes those fields front to back, the ReverseProtoWriter overload writes
 * them back to front, and decode reads tags one at a time into a CatalogObjectBuilder before
 * building the object. redact starts from the object's builder and runs each nested message, list
 * element and map value through its own adapter. The only state is a map adapter for field 15,
 * built on first use and shared by sizing, both encoders and decoding. A field added to the
 * message must go into the sizing, both encoders and decode with the same tag, and into redact as
 * well if it holds a message.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAddress;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAgeRestriction;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAvailabilityPeriod;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCategory;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCheckoutLink;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogComponent;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogComposition;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogConfiguration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCreditRedemptionPolicy;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeValue;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogDiningOption;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogDiscount;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFavoritesListPosition;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFloorPlan;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFloorPlanTile;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogImage;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOption;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionValue;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariation;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInfo;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMeasurementUnit;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMenu;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMenuGroup;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifier;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifierList;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPage;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPageTile;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPlaceholder;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPricingRule;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogProductSet;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettings;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSalePrice;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogServiceCharge;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSettings;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlan;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlanVariation;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTag;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTax;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTaxExemption;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTicketGroup;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTicketTemplate;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTimePeriod;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTranslations;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogV1Id;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogVoidReason;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Resource;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

/**
 * Each tag number here is the field number on the wire. It must match across encodedSize, both
 * encode overloads and decode, or one field is written under a number that decode assigns to
 * another. Keys for tags 1 to 15 take one byte, and keys for tags 16 to 2047 take two. Fields such
 * as 132 or 156 therefore spend an extra key byte each time they appear.
 */
public final class CatalogObjectAdapter extends ProtoAdapter<CatalogObject> {
  /**
   * Map adapter for field 15, keyed by string. It stays null until
   * getCustomAttributeValueMapAdapter first runs, and every method here reaches it only through
   * that getter, so it is never read while null. The field is public, so it can be assigned from
   * outside, and any non-null value set there is used as is.
   */
  public ProtoAdapter<Map<String, CatalogCustomAttributeValue>>
      customAttributeValueMapAdapter;

  /**
   * Hands the wire encoding, Java class, type URL, proto syntax, default instance and source file
   * name to ProtoAdapter unchanged. This constructor adds no checks of its own and does not build
   * the map adapter.
   */
  public CatalogObjectAdapter(FieldEncoding fieldEncoding,
                       Class<CatalogObject> type,
                       String typeUrl,
                       Syntax syntax,
                       CatalogObject defaultInstance,
                       String sourceFile) {
    super(fieldEncoding, type, typeUrl, syntax, defaultInstance, sourceFile);
  }

  /**
   * Returns the exact byte count that encode will produce. A caller writing this object as a
   * nested message uses it as the length prefix, so if it drifts from encode by even one field,
   * the enclosing length is wrong and the rest of the stream misparses. Unknown fields are counted
   * by their raw byte length because they are stored already encoded, keys included.
   */
  @Override
  public int encodedSize(CatalogObject value) {
    // Each encodedSizeWithTag call counts the key plus the payload and returns 0 for a null value,
    // so unset singular fields add nothing. For example, id = "abc" under tag 2 costs 1 key byte,
    // 1 length byte and 3 bytes of text, 5 in all. is_partial = true under tag 156 costs 2 key
    // bytes plus 1 value byte, 3 in all. Repeated adapters sum one tagged entry per element and
    // give 0 for an empty list.
    return CatalogObjectType.ADAPTER.encodedSizeWithTag(1, value.type)
        + ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
        + ProtoAdapter.STRING.encodedSizeWithTag(3, value.updated_at)
        + ProtoAdapter.STRING.encodedSizeWithTag(132, value.created_at)
        + ProtoAdapter.INT64.encodedSizeWithTag(4, value.version)
        + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_deleted)
        + ProtoAdapter.BOOL.encodedSizeWithTag(156, value.is_partial)
        + CatalogCustomAttributeValue.ADAPTER.asRepeated().encodedSizeWithTag(14, value.DEPRECATED_custom_attributes)
        + getCustomAttributeValueMapAdapter().encodedSizeWithTag(15, value.custom_attribute_values)
        + CatalogV1Id.ADAPTER.asRepeated().encodedSizeWithTag(8, value.catalog_v1_ids)
        + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.present_at_all_locations)
        + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.present_at_location_ids)
        + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.absent_at_location_ids)
        + ProtoAdapter.STRING.encodedSizeWithTag(12, value.image_id)
        + CatalogItem.ADAPTER.encodedSizeWithTag(101, value.item_data)
        + CatalogCategory.ADAPTER.encodedSizeWithTag(104, value.category_data)
        + CatalogItemVariation.ADAPTER.encodedSizeWithTag(105, value.item_variation_data)
        + CatalogTax.ADAPTER.encodedSizeWithTag(106, value.tax_data)
        + CatalogDiscount.ADAPTER.encodedSizeWithTag(108, value.discount_data)
        + CatalogModifierList.ADAPTER.encodedSizeWithTag(110, value.modifier_list_data)
        + CatalogModifier.ADAPTER.encodedSizeWithTag(112, value.modifier_data)
        + CatalogTimePeriod.ADAPTER.encodedSizeWithTag(113, value.time_period_data)
        + CatalogProductSet.ADAPTER.encodedSizeWithTag(114, value.product_set_data)
        + CatalogPricingRule.ADAPTER.encodedSizeWithTag(115, value.pricing_rule_data)
        + CatalogImage.ADAPTER.encodedSizeWithTag(116, value.image_data)
        + CatalogMeasurementUnit.ADAPTER.encodedSizeWithTag(117, value.measurement_unit_data)
        + CatalogSubscriptionPlan.ADAPTER.encodedSizeWithTag(118, value.subscription_plan_data)
        + CatalogItemOption.ADAPTER.encodedSizeWithTag(119, value.item_option_data)
        + CatalogItemOptionValue.ADAPTER.encodedSizeWithTag(120, value.item_option_value_data)
        + CatalogCustomAttributeDefinition.ADAPTER.encodedSizeWithTag(121, value.custom_attribute_definition_data)
        + CatalogQuickAmountsSettings.ADAPTER.encodedSizeWithTag(122, value.quick_amounts_settings_data)
        + CatalogTaxExemption.ADAPTER.encodedSizeWithTag(123, value.tax_exemption_data)
        + CatalogDiningOption.ADAPTER.encodedSizeWithTag(124, value.dining_option_data)
        + Resource.ADAPTER.encodedSizeWithTag(125, value.resource_data)
        + CatalogComposition.ADAPTER.encodedSizeWithTag(127, value.composition_data)
        + CatalogComponent.ADAPTER.encodedSizeWithTag(128, value.component_data)
        + CatalogServiceCharge.ADAPTER.encodedSizeWithTag(129, value.service_charge_data)
        + CatalogCheckoutLink.ADAPTER.encodedSizeWithTag(130, value.checkout_link_data)
        + CatalogAddress.ADAPTER.encodedSizeWithTag(131, value.address_data)
        + CatalogTicketTemplate.ADAPTER.encodedSizeWithTag(134, value.ticket_template_data)
        + CatalogVoidReason.ADAPTER.encodedSizeWithTag(135, value.void_reason_data)
        + CatalogMenu.ADAPTER.encodedSizeWithTag(137, value.menu_data)
        + CatalogMenuGroup.ADAPTER.encodedSizeWithTag(138, value.menu_group_data)
        + CatalogPage.ADAPTER.encodedSizeWithTag(139, value.page_data)
        + CatalogPageTile.ADAPTER.encodedSizeWithTag(140, value.page_tile_data)
        + CatalogPlaceholder.ADAPTER.encodedSizeWithTag(141, value.placeholder_data)
        + CatalogTag.ADAPTER.encodedSizeWithTag(142, value.tag_data)
        + CatalogItemVariationVendorInfo.ADAPTER.encodedSizeWithTag(143, value.item_variation_vendor_info_data)
        + CatalogConfiguration.ADAPTER.encodedSizeWithTag(144, value.configuration_data)
        + CatalogSubscriptionPlanVariation.ADAPTER.encodedSizeWithTag(145, value.subscription_plan_variation_data)
        + CatalogAvailabilityPeriod.ADAPTER.encodedSizeWithTag(146, value.availability_period_data)
        + CatalogTicketGroup.ADAPTER.encodedSizeWithTag(147, value.ticket_group_data)
        + CatalogFloorPlan.ADAPTER.encodedSizeWithTag(148, value.floor_plan_data)
        + CatalogFloorPlanTile.ADAPTER.encodedSizeWithTag(149, value.floor_plan_tile_data)
        + CatalogCreditRedemptionPolicy.ADAPTER.encodedSizeWithTag(151, value.credit_redemption_policy_data)
        + CatalogAgeRestriction.ADAPTER.encodedSizeWithTag(152, value.age_restriction_data)
        + CatalogFavoritesListPosition.ADAPTER.encodedSizeWithTag(153, value.favorites_list_position_data)
        + CatalogSalePrice.ADAPTER.encodedSizeWithTag(154, value.sale_price_data)
        + CatalogSettings.ADAPTER.encodedSizeWithTag(157, value.settings_data)
        + CatalogTranslations.ADAPTER.encodedSizeWithTag(158, value.translations_data)
        + value.unknownFields().size();
  }

  /**
   * Writes fields in the order listed, not sorted by tag, so created_at (132) follows updated_at
   * (3) and is_partial (156) follows is_deleted (5). decode accepts tags in any order, so this
   * order only shapes the bytes. The reverse overload must mirror it exactly to produce the same
   * layout.
   */
  @Override
  public void encode(ProtoWriter writer, CatalogObject value) throws IOException {
    // Local alias for the shared string adapter. It is the same object as ProtoAdapter.STRING,
    // which the repeated-string lines below still name directly.
    ProtoAdapter<String> STRING = ProtoAdapter.STRING;
    // Wire's encodeWithTag writes nothing for a null value, so each unset field is simply absent
    // from the output rather than written as a default.
    CatalogObjectType.ADAPTER.encodeWithTag(writer, 1, value.type);
    STRING.encodeWithTag(writer, 2, value.id);
    STRING.encodeWithTag(writer, 3, value.updated_at);
    // created_at uses tag 132 and goes out right after updated_at. Its two-byte key is what
    // encodedSize counts for it.
    STRING.encodeWithTag(writer, 132, value.created_at);
    // version goes out as a plain varint. INT64 does not use zigzag encoding, so a negative
    // version always takes ten bytes, while a small positive one such as 3 takes one.
    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.version);
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_deleted);
    ProtoAdapter.BOOL.encodeWithTag(writer, 156, value.is_partial);
    // Each element of this list is written as its own tag-14 entry, one after another, and an
    // empty list writes nothing. Fields 14 and 15 are written independently, so an object carrying
    // both keeps both.
    CatalogCustomAttributeValue.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.DEPRECATED_custom_attributes);
    // The map goes out as one tag-15 entry per key. Each entry is a small nested message holding
    // the string key and the value, and the map's iteration order decides the entry order.
    getCustomAttributeValueMapAdapter().encodeWithTag(writer, 15, value.custom_attribute_values);
    // catalog_v1_ids uses tag 8 but is written after tags 14 and 15, again following this list
    // rather than the numbering.
    CatalogV1Id.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.catalog_v1_ids);
    // present_at_all_locations is a single bool under tag 9, written on its own. Nothing here
    // checks it against the two location id lists that follow.
    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.present_at_all_locations);
    // Location ids are written as one tag-10 or tag-11 entry per string. Strings are never packed,
    // so a list of three ids costs three keys and three length prefixes.
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.present_at_location_ids);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.absent_at_location_ids);
    STRING.encodeWithTag(writer, 12, value.image_id);
    // From here on, each nested object is written as a length-delimited message under its tag:
    // key, then its size from its own adapter, then its bytes. Tags 102, 103, 107, 109, 111, 126,
    // 133, 136, 150 and 155 are not handled by this class. Decode keeps data under those numbers
    // as unknown fields.
    CatalogItem.ADAPTER.encodeWithTag(writer, 101, value.item_data);
    CatalogCategory.ADAPTER.encodeWithTag(writer, 104, value.category_data);
    CatalogItemVariation.ADAPTER.encodeWithTag(writer, 105, value.item_variation_data);
    CatalogTax.ADAPTER.encodeWithTag(writer, 106, value.tax_data);
    CatalogDiscount.ADAPTER.encodeWithTag(writer, 108, value.discount_data);
    CatalogModifierList.ADAPTER.encodeWithTag(writer, 110, value.modifier_list_data);
    CatalogModifier.ADAPTER.encodeWithTag(writer, 112, value.modifier_data);
    CatalogTimePeriod.ADAPTER.encodeWithTag(writer, 113, value.time_period_data);
    CatalogProductSet.ADAPTER.encodeWithTag(writer, 114, value.product_set_data);
    CatalogPricingRule.ADAPTER.encodeWithTag(writer, 115, value.pricing_rule_data);
    CatalogImage.ADAPTER.encodeWithTag(writer, 116, value.image_data);
    CatalogMeasurementUnit.ADAPTER.encodeWithTag(writer, 117, value.measurement_unit_data);
    CatalogSubscriptionPlan.ADAPTER.encodeWithTag(writer, 118, value.subscription_plan_data);
    CatalogItemOption.ADAPTER.encodeWithTag(writer, 119, value.item_option_data);
    CatalogItemOptionValue.ADAPTER.encodeWithTag(writer, 120, value.item_option_value_data);
    CatalogCustomAttributeDefinition.ADAPTER.encodeWithTag(writer, 121, value.custom_attribute_definition_data);
    CatalogQuickAmountsSettings.ADAPTER.encodeWithTag(writer, 122, value.quick_amounts_settings_data);
    CatalogTaxExemption.ADAPTER.encodeWithTag(writer, 123, value.tax_exemption_data);
    CatalogDiningOption.ADAPTER.encodeWithTag(writer, 124, value.dining_option_data);
    Resource.ADAPTER.encodeWithTag(writer, 125, value.resource_data);
    CatalogComposition.ADAPTER.encodeWithTag(writer, 127, value.composition_data);
    CatalogComponent.ADAPTER.encodeWithTag(writer, 128, value.component_data);
    CatalogServiceCharge.ADAPTER.encodeWithTag(writer, 129, value.service_charge_data);
    CatalogCheckoutLink.ADAPTER.encodeWithTag(writer, 130, value.checkout_link_data);
    CatalogAddress.ADAPTER.encodeWithTag(writer, 131, value.address_data);
    CatalogTicketTemplate.ADAPTER.encodeWithTag(writer, 134, value.ticket_template_data);
    CatalogVoidReason.ADAPTER.encodeWithTag(writer, 135, value.void_reason_data);
    CatalogMenu.ADAPTER.encodeWithTag(writer, 137, value.menu_data);
    CatalogMenuGroup.ADAPTER.encodeWithTag(writer, 138, value.menu_group_data);
    CatalogPage.ADAPTER.encodeWithTag(writer, 139, value.page_data);
    CatalogPageTile.ADAPTER.encodeWithTag(writer, 140, value.page_tile_data);
    CatalogPlaceholder.ADAPTER.encodeWithTag(writer, 141, value.placeholder_data);
    CatalogTag.ADAPTER.encodeWithTag(writer, 142, value.tag_data);
    CatalogItemVariationVendorInfo.ADAPTER.encodeWithTag(writer, 143, value.item_variation_vendor_info_data);
    CatalogConfiguration.ADAPTER.encodeWithTag(writer, 144, value.configuration_data);
    CatalogSubscriptionPlanVariation.ADAPTER.encodeWithTag(writer, 145, value.subscription_plan_variation_data);
    CatalogAvailabilityPeriod.ADAPTER.encodeWithTag(writer, 146, value.availability_period_data);
    CatalogTicketGroup.ADAPTER.encodeWithTag(writer, 147, value.ticket_group_data);
    CatalogFloorPlan.ADAPTER.encodeWithTag(writer, 148, value.floor_plan_data);
    CatalogFloorPlanTile.ADAPTER.encodeWithTag(writer, 149, value.floor_plan_tile_data);
    CatalogCreditRedemptionPolicy.ADAPTER.encodeWithTag(writer, 151, value.credit_redemption_policy_data);
    CatalogAgeRestriction.ADAPTER.encodeWithTag(writer, 152, value.age_restriction_data);
    CatalogFavoritesListPosition.ADAPTER.encodeWithTag(writer, 153, value.favorites_list_position_data);
    CatalogSalePrice.ADAPTER.encodeWithTag(writer, 154, value.sale_price_data);
    CatalogSettings.ADAPTER.encodeWithTag(writer, 157, value.settings_data);
    CatalogTranslations.ADAPTER.encodeWithTag(writer, 158, value.translations_data);
    // Unknown fields go last, already encoded with their own keys. Tags this class does not
    // handle, and a type number decode could not match, are written back unchanged.
    writer.writeBytes(value.unknownFields());
  }

  // The reverse writer expects fields in the opposite order of encode(ProtoWriter, ...).
  @Override
  public void encode(ReverseProtoWriter writer, CatalogObject value) throws IOException {
    // Written first because the reverse writer prepends each write. These bytes therefore end up
    // last, matching the forward encode.
    writer.writeBytes(value.unknownFields());
    // Every line below is the forward list read bottom to top. Moving a line in one method without
    // the matching move in the other makes the two writers produce different bytes.
    CatalogTranslations.ADAPTER.encodeWithTag(writer, 158, value.translations_data);
    CatalogSettings.ADAPTER.encodeWithTag(writer, 157, value.settings_data);
    CatalogSalePrice.ADAPTER.encodeWithTag(writer, 154, value.sale_price_data);
    CatalogFavoritesListPosition.ADAPTER.encodeWithTag(writer, 153, value.favorites_list_position_data);
    CatalogAgeRestriction.ADAPTER.encodeWithTag(writer, 152, value.age_restriction_data);
    CatalogCreditRedemptionPolicy.ADAPTER.encodeWithTag(writer, 151, value.credit_redemption_policy_data);
    CatalogFloorPlanTile.ADAPTER.encodeWithTag(writer, 149, value.floor_plan_tile_data);
    CatalogFloorPlan.ADAPTER.encodeWithTag(writer, 148, value.floor_plan_data);
    CatalogTicketGroup.ADAPTER.encodeWithTag(writer, 147, value.ticket_group_data);
    CatalogAvailabilityPeriod.ADAPTER.encodeWithTag(writer, 146, value.availability_period_data);
    CatalogSubscriptionPlanVariation.ADAPTER.encodeWithTag(writer, 145, value.subscription_plan_variation_data);
    CatalogConfiguration.ADAPTER.encodeWithTag(writer, 144, value.configuration_data);
    CatalogItemVariationVendorInfo.ADAPTER.encodeWithTag(writer, 143, value.item_variation_vendor_info_data);
    CatalogTag.ADAPTER.encodeWithTag(writer, 142, value.tag_data);
    CatalogPlaceholder.ADAPTER.encodeWithTag(writer, 141, value.placeholder_data);
    CatalogPageTile.ADAPTER.encodeWithTag(writer, 140, value.page_tile_data);
    CatalogPage.ADAPTER.encodeWithTag(writer, 139, value.page_data);
    CatalogMenuGroup.ADAPTER.encodeWithTag(writer, 138, value.menu_group_data);
    CatalogMenu.ADAPTER.encodeWithTag(writer, 137, value.menu_data);
    CatalogVoidReason.ADAPTER.encodeWithTag(writer, 135, value.void_reason_data);
    CatalogTicketTemplate.ADAPTER.encodeWithTag(writer, 134, value.ticket_template_data);
    CatalogAddress.ADAPTER.encodeWithTag(writer, 131, value.address_data);
    CatalogCheckoutLink.ADAPTER.encodeWithTag(writer, 130, value.checkout_link_data);
    CatalogServiceCharge.ADAPTER.encodeWithTag(writer, 129, value.service_charge_data);
    CatalogComponent.ADAPTER.encodeWithTag(writer, 128, value.component_data);
    CatalogComposition.ADAPTER.encodeWithTag(writer, 127, value.composition_data);
    Resource.ADAPTER.encodeWithTag(writer, 125, value.resource_data);
    CatalogDiningOption.ADAPTER.encodeWithTag(writer, 124, value.dining_option_data);
    CatalogTaxExemption.ADAPTER.encodeWithTag(writer, 123, value.tax_exemption_data);
    CatalogQuickAmountsSettings.ADAPTER.encodeWithTag(writer, 122, value.quick_amounts_settings_data);
    CatalogCustomAttributeDefinition.ADAPTER.encodeWithTag(writer, 121, value.custom_attribute_definition_data);
    CatalogItemOptionValue.ADAPTER.encodeWithTag(writer, 120, value.item_option_value_data);
    CatalogItemOption.ADAPTER.encodeWithTag(writer, 119, value.item_option_data);
    CatalogSubscriptionPlan.ADAPTER.encodeWithTag(writer, 118, value.subscription_plan_data);
    CatalogMeasurementUnit.ADAPTER.encodeWithTag(writer, 117, value.measurement_unit_data);
    CatalogImage.ADAPTER.encodeWithTag(writer, 116, value.image_data);
    CatalogPricingRule.ADAPTER.encodeWithTag(writer, 115, value.pricing_rule_data);
    CatalogProductSet.ADAPTER.encodeWithTag(writer, 114, value.product_set_data);
    CatalogTimePeriod.ADAPTER.encodeWithTag(writer, 113, value.time_period_data);
    CatalogModifier.ADAPTER.encodeWithTag(writer, 112, value.modifier_data);
    CatalogModifierList.ADAPTER.encodeWithTag(writer, 110, value.modifier_list_data);
    CatalogDiscount.ADAPTER.encodeWithTag(writer, 108, value.discount_data);
    CatalogTax.ADAPTER.encodeWithTag(writer, 106, value.tax_data);
    CatalogItemVariation.ADAPTER.encodeWithTag(writer, 105, value.item_variation_data);
    CatalogCategory.ADAPTER.encodeWithTag(writer, 104, value.category_data);
    // item_data is the first nested message in the forward order, so it is the last nested message
    // written here, just before the header fields.
    CatalogItem.ADAPTER.encodeWithTag(writer, 101, value.item_data);
    // The string alias is declared midway because this is its first use in this method. It refers
    // to the same adapter as ProtoAdapter.STRING.
    ProtoAdapter<String> STRING = ProtoAdapter.STRING;
    STRING.encodeWithTag(writer, 12, value.image_id);
    STRING.asRepeated().encodeWithTag(writer, 11, value.absent_at_location_ids);
    STRING.asRepeated().encodeWithTag(writer, 10, value.present_at_location_ids);
    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.present_at_all_locations);
    CatalogV1Id.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.catalog_v1_ids);
    // Field 15 is written before field 14 here, the mirror of the forward order where 14 precedes
    // 15.
    getCustomAttributeValueMapAdapter().encodeWithTag(writer, 15, value.custom_attribute_values);
    CatalogCustomAttributeValue.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.DEPRECATED_custom_attributes);
    ProtoAdapter.BOOL.encodeWithTag(writer, 156, value.is_partial);
    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_deleted);
    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.version);
    STRING.encodeWithTag(writer, 132, value.created_at);
    STRING.encodeWithTag(writer, 3, value.updated_at);
    STRING.encodeWithTag(writer, 2, value.id);
    // type is written last so it lands first in the output, matching the first line of the forward
    // encode.
    CatalogObjectType.ADAPTER.encodeWithTag(writer, 1, value.type);
  }

  /**
   * Reads one message from the reader's current position. beginMessage returns a token that marks
   * this message's extent, and nextTag yields tags until that extent ends, then returns -1. Nested
   * adapters called inside consume their own sub-message and leave the reader at this level for
   * the next tag.
   */
  @Override
  public CatalogObject decode(ProtoReader reader) throws IOException {
    // A fresh builder collects the fields. A field never seen keeps the builder's starting value,
    // and the repeated and map fields start from the builder's collections and only grow.
    CatalogObjectBuilder builder = new CatalogObjectBuilder();
    long token = reader.beginMessage();
    // Tags may arrive in any order and more than once. A singular field that repeats keeps its
    // last value. A nested message that repeats replaces the earlier one entirely, since each case
    // assigns instead of merging.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: {
          // An enum number with no matching CatalogObjectType constant throws
          // EnumConstantNotFoundException, which carries the raw number.
          try {
            builder.type = CatalogObjectType.ADAPTER.decode(reader);
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // The raw number is saved as an unknown varint field under tag 1, so a later encode
            // writes it back. builder.type is left as it was in that case. Without this catch, any
            // type number the enum lacks would make the whole decode fail.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 2: {
          builder.id = ProtoAdapter.STRING.decode(reader);
          break;
        }
        case 3: {
          builder.updated_at = ProtoAdapter.STRING.decode(reader);
          break;
        }
        // created_at is matched by its tag 132 wherever it appears in the input. The order of the
        // cases mirrors encode but has no effect on which case matches.
        case 132: {
          builder.created_at = ProtoAdapter.STRING.decode(reader);
          break;
        }
        case 4: {
          // INT64 reads the varint as a signed 64-bit value, so a ten-byte negative version
          // written by encode decodes back to the same negative number.
          builder.version = ProtoAdapter.INT64.decode(reader);
          break;
        }
        case 5: {
          builder.is_deleted = ProtoAdapter.BOOL.decode(reader);
          break;
        }
        case 156: {
          builder.is_partial = ProtoAdapter.BOOL.decode(reader);
          break;
        }
        // Each tag-14 entry adds one element, so a list of n values needs n entries on the wire.
        // An input with no such entries leaves the builder's list as it started.
        case 14: {
          builder.DEPRECATED_custom_attributes.add(CatalogCustomAttributeValue.ADAPTER.decode(reader));
          break;
        }
        // Each tag-15 entry decodes to a map holding that one key and value, which putAll merges
        // in. If a key appears twice, the later entry replaces the earlier one.
        case 15: {
          builder.custom_attribute_values.putAll(getCustomAttributeValueMapAdapter().decode(reader));
          break;
        }
        // catalog_v1_ids, like the two location id lists below, appends one element per entry and
        // keeps the wire order.
        case 8: {
          builder.catalog_v1_ids.add(CatalogV1Id.ADAPTER.decode(reader));
          break;
        }
        case 9: {
          builder.present_at_all_locations = ProtoAdapter.BOOL.decode(reader);
          break;
        }
        case 10: {
          builder.present_at_location_ids.add(ProtoAdapter.STRING.decode(reader));
          break;
        }
        case 11: {
          builder.absent_at_location_ids.add(ProtoAdapter.STRING.decode(reader));
          break;
        }
        case 12: {
          builder.image_id = ProtoAdapter.STRING.decode(reader);
          break;
        }
        // Each nested adapter reads only the bytes inside its own length prefix and then returns
        // here for the next tag. An IOException from that nested read ends this decode as well.
        case 101: {
          builder.item_data = CatalogItem.ADAPTER.decode(reader);
          break;
        }
        case 104: {
          builder.category_data = CatalogCategory.ADAPTER.decode(reader);
          break;
        }
        case 105: {
          builder.item_variation_data = CatalogItemVariation.ADAPTER.decode(reader);
          break;
        }
        case 106: {
          builder.tax_data = CatalogTax.ADAPTER.decode(reader);
          break;
        }
        case 108: {
          builder.discount_data = CatalogDiscount.ADAPTER.decode(reader);
          break;
        }
        case 110: {
          builder.modifier_list_data = CatalogModifierList.ADAPTER.decode(reader);
          break;
        }
        case 112: {
          builder.modifier_data = CatalogModifier.ADAPTER.decode(reader);
          break;
        }
        case 113: {
          builder.time_period_data = CatalogTimePeriod.ADAPTER.decode(reader);
          break;
        }
        case 114: {
          builder.product_set_data = CatalogProductSet.ADAPTER.decode(reader);
          break;
        }
        case 115: {
          builder.pricing_rule_data = CatalogPricingRule.ADAPTER.decode(reader);
          break;
        }
        case 116: {
          builder.image_data = CatalogImage.ADAPTER.decode(reader);
          break;
        }
        case 117: {
          builder.measurement_unit_data = CatalogMeasurementUnit.ADAPTER.decode(reader);
          break;
        }
        case 118: {
          builder.subscription_plan_data = CatalogSubscriptionPlan.ADAPTER.decode(reader);
          break;
        }
        case 119: {
          builder.item_option_data = CatalogItemOption.ADAPTER.decode(reader);
          break;
        }
        case 120: {
          builder.item_option_value_data = CatalogItemOptionValue.ADAPTER.decode(reader);
          break;
        }
        case 121: {
          builder.custom_attribute_definition_data = CatalogCustomAttributeDefinition.ADAPTER.decode(reader);
          break;
        }
        case 122: {
          builder.quick_amounts_settings_data = CatalogQuickAmountsSettings.ADAPTER.decode(reader);
          break;
        }
        case 123: {
          builder.tax_exemption_data = CatalogTaxExemption.ADAPTER.decode(reader);
          break;
        }
        case 124: {
          builder.dining_option_data = CatalogDiningOption.ADAPTER.decode(reader);
          break;
        }
        // resource_data uses the Resource adapter rather than a Catalog-prefixed one, but it is
        // read under tag 125 the same way as its neighbours.
        case 125: {
          builder.resource_data = Resource.ADAPTER.decode(reader);
          break;
        }
        case 127: {
          builder.composition_data = CatalogComposition.ADAPTER.decode(reader);
          break;
        }
        case 128: {
          builder.component_data = CatalogComponent.ADAPTER.decode(reader);
          break;
        }
        case 129: {
          builder.service_charge_data = CatalogServiceCharge.ADAPTER.decode(reader);
          break;
        }
        case 130: {
          builder.checkout_link_data = CatalogCheckoutLink.ADAPTER.decode(reader);
          break;
        }
        case 131: {
          builder.address_data = CatalogAddress.ADAPTER.decode(reader);
          break;
        }
        case 134: {
          builder.ticket_template_data = CatalogTicketTemplate.ADAPTER.decode(reader);
          break;
        }
        case 135: {
          builder.void_reason_data = CatalogVoidReason.ADAPTER.decode(reader);
          break;
        }
        case 137: {
          builder.menu_data = CatalogMenu.ADAPTER.decode(reader);
          break;
        }
        case 138: {
          builder.menu_group_data = CatalogMenuGroup.ADAPTER.decode(reader);
          break;
        }
        case 139: {
          builder.page_data = CatalogPage.ADAPTER.decode(reader);
          break;
        }
        case 140: {
          builder.page_tile_data = CatalogPageTile.ADAPTER.decode(reader);
          break;
        }
        case 141: {
          builder.placeholder_data = CatalogPlaceholder.ADAPTER.decode(reader);
          break;
        }
        case 142: {
          builder.tag_data = CatalogTag.ADAPTER.decode(reader);
          break;
        }
        case 143: {
          builder.item_variation_vendor_info_data = CatalogItemVariationVendorInfo.ADAPTER.decode(reader);
          break;
        }
        case 144: {
          builder.configuration_data = CatalogConfiguration.ADAPTER.decode(reader);
          break;
        }
        case 145: {
          builder.subscription_plan_variation_data = CatalogSubscriptionPlanVariation.ADAPTER.decode(reader);
          break;
        }
        case 146: {
          builder.availability_period_data = CatalogAvailabilityPeriod.ADAPTER.decode(reader);
          break;
        }
        case 147: {
          builder.ticket_group_data = CatalogTicketGroup.ADAPTER.decode(reader);
          break;
        }
        case 148: {
          builder.floor_plan_data = CatalogFloorPlan.ADAPTER.decode(reader);
          break;
        }
        case 149: {
          builder.floor_plan_tile_data = CatalogFloorPlanTile.ADAPTER.decode(reader);
          break;
        }
        case 151: {
          builder.credit_redemption_policy_data = CatalogCreditRedemptionPolicy.ADAPTER.decode(reader);
          break;
        }
        case 152: {
          builder.age_restriction_data = CatalogAgeRestriction.ADAPTER.decode(reader);
          break;
        }
        case 153: {
          builder.favorites_list_position_data = CatalogFavoritesListPosition.ADAPTER.decode(reader);
          break;
        }
        case 154: {
          builder.sale_price_data = CatalogSalePrice.ADAPTER.decode(reader);
          break;
        }
        case 157: {
          builder.settings_data = CatalogSettings.ADAPTER.decode(reader);
          break;
        }
        case 158: {
          builder.translations_data = CatalogTranslations.ADAPTER.decode(reader);
          break;
        }
        // Any tag not listed here lands in this branch, including the unused numbers between the
        // listed ones.
        default: {
          // readUnknownField keeps the raw bytes of that field in the reader, so they are not lost
          // and encode can write them back later.
          reader.readUnknownField(tag);
          break;
        }
      }
    }
    // endMessageAndGetUnknownFields closes this message's extent and returns the bytes saved by
    // readUnknownField. They join anything addUnknownField already placed in the builder, such as
    // a type number that matched no constant.
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    // buildUnknownFields is called only after addUnknownFields, so the object gets unknown bytes
    // from both sources.
    return new CatalogObject(builder, builder.buildUnknownFields());
  }

  /**
   * Returns an object in which every nested message, list element and map value has passed through
   * its own adapter's redact. All the work happens on the builder returned by value.newBuilder().
   */
  @Override
  public CatalogObject redact(CatalogObject value) {
    // Scalar fields such as id, version, the location id lists and image_id come across from this
    // builder unchanged, since nothing below touches them.
    CatalogObjectBuilder builder = value.newBuilder();
    // redactElements replaces each element of the list with its redacted form. An empty list stays
    // empty.
    Internal.redactElements(builder.DEPRECATED_custom_attributes, CatalogCustomAttributeValue.ADAPTER);
    // For the map, redactElements replaces each value with its redacted form and keeps the keys.
    Internal.redactElements(builder.custom_attribute_values, CatalogCustomAttributeValue.ADAPTER);
    // The v1 id list goes through the same per-element redaction with its own adapter.
    Internal.redactElements(builder.catalog_v1_ids, CatalogV1Id.ADAPTER);
    // Each nested message is redacted only when present. A null field stays null, so redact never
    // creates a nested object that was not there.
    if (builder.item_data != null) builder.item_data = CatalogItem.ADAPTER.redact(builder.item_data);
    if (builder.category_data != null) builder.category_data = CatalogCategory.ADAPTER.redact(builder.category_data);
    if (builder.item_variation_data != null) builder.item_variation_data = CatalogItemVariation.ADAPTER.redact(builder.item_variation_data);
    if (builder.tax_data != null) builder.tax_data = CatalogTax.ADAPTER.redact(builder.tax_data);
    if (builder.discount_data != null) builder.discount_data = CatalogDiscount.ADAPTER.redact(builder.discount_data);
    if (builder.modifier_list_data != null) builder.modifier_list_data = CatalogModifierList.ADAPTER.redact(builder.modifier_list_data);
    if (builder.modifier_data != null) builder.modifier_data = CatalogModifier.ADAPTER.redact(builder.modifier_data);
    if (builder.time_period_data != null) builder.time_period_data = CatalogTimePeriod.ADAPTER.redact(builder.time_period_data);
    if (builder.product_set_data != null) builder.product_set_data = CatalogProductSet.ADAPTER.redact(builder.product_set_data);
    if (builder.pricing_rule_data != null) builder.pricing_rule_data = CatalogPricingRule.ADAPTER.redact(builder.pricing_rule_data);
    if (builder.image_data != null) builder.image_data = CatalogImage.ADAPTER.redact(builder.image_data);
    if (builder.measurement_unit_data != null) builder.measurement_unit_data = CatalogMeasurementUnit.ADAPTER.redact(builder.measurement_unit_data);
    if (builder.subscription_plan_data != null) builder.subscription_plan_data = CatalogSubscriptionPlan.ADAPTER.redact(builder.subscription_plan_data);
    if (builder.item_option_data != null) builder.item_option_data = CatalogItemOption.ADAPTER.redact(builder.item_option_data);
    if (builder.item_option_value_data != null) builder.item_option_value_data = CatalogItemOptionValue.ADAPTER.redact(builder.item_option_value_data);
    if (builder.custom_attribute_definition_data != null) builder.custom_attribute_definition_data = CatalogCustomAttributeDefinition.ADAPTER.redact(builder.custom_attribute_definition_data);
    if (builder.quick_amounts_settings_data != null) builder.quick_amounts_settings_data = CatalogQuickAmountsSettings.ADAPTER.redact(builder.quick_amounts_settings_data);
    if (builder.tax_exemption_data != null) builder.tax_exemption_data = CatalogTaxExemption.ADAPTER.redact(builder.tax_exemption_data);
    if (builder.dining_option_data != null) builder.dining_option_data = CatalogDiningOption.ADAPTER.redact(builder.dining_option_data);
    if (builder.resource_data != null) builder.resource_data = Resource.ADAPTER.redact(builder.resource_data);
    if (builder.composition_data != null) builder.composition_data = CatalogComposition.ADAPTER.redact(builder.composition_data);
    if (builder.component_data != null) builder.component_data = CatalogComponent.ADAPTER.redact(builder.component_data);
    if (builder.service_charge_data != null) builder.service_charge_data = CatalogServiceCharge.ADAPTER.redact(builder.service_charge_data);
    if (builder.checkout_link_data != null) builder.checkout_link_data = CatalogCheckoutLink.ADAPTER.redact(builder.checkout_link_data);
    if (builder.address_data != null) builder.address_data = CatalogAddress.ADAPTER.redact(builder.address_data);
    if (builder.ticket_template_data != null) builder.ticket_template_data = CatalogTicketTemplate.ADAPTER.redact(builder.ticket_template_data);
    if (builder.void_reason_data != null) builder.void_reason_data = CatalogVoidReason.ADAPTER.redact(builder.void_reason_data);
    if (builder.menu_data != null) builder.menu_data = CatalogMenu.ADAPTER.redact(builder.menu_data);
    if (builder.menu_group_data != null) builder.menu_group_data = CatalogMenuGroup.ADAPTER.redact(builder.menu_group_data);
    if (builder.page_data != null) builder.page_data = CatalogPage.ADAPTER.redact(builder.page_data);
    if (builder.page_tile_data != null) builder.page_tile_data = CatalogPageTile.ADAPTER.redact(builder.page_tile_data);
    if (builder.placeholder_data != null) builder.placeholder_data = CatalogPlaceholder.ADAPTER.redact(builder.placeholder_data);
    if (builder.tag_data != null) builder.tag_data = CatalogTag.ADAPTER.redact(builder.tag_data);
    if (builder.item_variation_vendor_info_data != null) builder.item_variation_vendor_info_data = CatalogItemVariationVendorInfo.ADAPTER.redact(builder.item_variation_vendor_info_data);
    if (builder.configuration_data != null) builder.configuration_data = CatalogConfiguration.ADAPTER.redact(builder.configuration_data);
    if (builder.subscription_plan_variation_data != null) builder.subscription_plan_variation_data = CatalogSubscriptionPlanVariation.ADAPTER.redact(builder.subscription_plan_variation_data);
    if (builder.availability_period_data != null) builder.availability_period_data = CatalogAvailabilityPeriod.ADAPTER.redact(builder.availability_period_data);
    if (builder.ticket_group_data != null) builder.ticket_group_data = CatalogTicketGroup.ADAPTER.redact(builder.ticket_group_data);
    if (builder.floor_plan_data != null) builder.floor_plan_data = CatalogFloorPlan.ADAPTER.redact(builder.floor_plan_data);
    if (builder.floor_plan_tile_data != null) builder.floor_plan_tile_data = CatalogFloorPlanTile.ADAPTER.redact(builder.floor_plan_tile_data);
    if (builder.credit_redemption_policy_data != null) builder.credit_redemption_policy_data = CatalogCreditRedemptionPolicy.ADAPTER.redact(builder.credit_redemption_policy_data);
    if (builder.age_restriction_data != null) builder.age_restriction_data = CatalogAgeRestriction.ADAPTER.redact(builder.age_restriction_data);
    if (builder.favorites_list_position_data != null) builder.favorites_list_position_data = CatalogFavoritesListPosition.ADAPTER.redact(builder.favorites_list_position_data);
    if (builder.sale_price_data != null) builder.sale_price_data = CatalogSalePrice.ADAPTER.redact(builder.sale_price_data);
    if (builder.settings_data != null) builder.settings_data = CatalogSettings.ADAPTER.redact(builder.settings_data);
    if (builder.translations_data != null) builder.translations_data = CatalogTranslations.ADAPTER.redact(builder.translations_data);
    // Unknown fields are dropped in full, because no adapter here can redact them piece by piece.
    // This also drops a type number that decode could not match, so a redacted object re-encodes
    // without it.
    builder.clearUnknownFields();
    // After the clear, buildUnknownFields yields an empty byte string, so the result carries no
    // unknown fields.
    return new CatalogObject(builder, builder.buildUnknownFields());
  }

  /**
   * Returns the field-15 map adapter, building it on the first call and reusing it after that.
   * encodedSize, both encode methods and decode all go through here.
   */
  public ProtoAdapter<Map<String, CatalogCustomAttributeValue>> getCustomAttributeValueMapAdapter(
      ) {
    // Reads the field once into a local, so the null check and the return see the same value even
    // if the public field is reassigned meanwhile.
    ProtoAdapter<Map<String, CatalogCustomAttributeValue>> result = customAttributeValueMapAdapter;
    if (result == null) {
      // Map entries use STRING for keys and the CatalogCustomAttributeValue adapter for values,
      // matching the key and value types of custom_attribute_values.
      result = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, CatalogCustomAttributeValue.ADAPTER);
      customAttributeValueMapAdapter = result;
    }
    return result;
  }
}
