/*
 * Converts CatalogItem messages to and from the protobuf wire format for the Wire runtime, and
 * produces redacted copies. Decoding reads tags in a loop into a CatalogItemBuilder and then
 * builds the message. The two encode methods and encodedSize read the same fields straight from
 * the message. The ReverseProtoWriter path emits fields in exactly the reverse of the ProtoWriter
 * path, so both give the same byte sequence, and encodedSize counts every field those paths write.
 * Redaction goes through the message's builder and returns a new CatalogItem.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

/**
 * Each method casts its Object argument to CatalogItem; because ProtoAdapter is used as a raw
 * type, the compiler does not check that callers pass one.
 */
public final class CatalogItemAdapter extends ProtoAdapter {
  /**
   * Passes all six arguments unchanged to ProtoAdapter. The class declares no fields, so an
   * instance holds no per-call state and one adapter can be shared across encodes and decodes.
   */
  public CatalogItemAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax,
      Object obj, String str2) {
    super(fieldEncoding, cls, str, syntax, obj, str2);
  }

  /**
   * ReverseProtoWriter builds its output from the end toward the front, so each call here lands
   * before everything written earlier. The calls therefore run in the opposite order to
   * encode(ProtoWriter), and name, written last, comes out first. Any field added or moved must be
   * mirrored in both methods, or the two writers will produce different byte orders.
   */
  @Override // com.squareup.wire.ProtoAdapter
  public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
    // A value that is not a CatalogItem fails here with ClassCastException before anything is
    // written.
    CatalogItem catalogItem2 = (CatalogItem) obj;
    // Written first so that, after the reversal, the preserved unknown fields follow every known
    // field, just as in the forward encoder.
    reverseProtoWriter.writeBytes(catalogItem2.unknownFields());
    // encodeWithTag writes nothing for a null field, and the repeated adapters write nothing for
    // an empty list, so absent values take no bytes.
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 59, catalogItem2.preselect_first_variation);
    ProgramEligibility.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 58, catalogItem2.program_eligibilities);
    ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 57, catalogItem2.channel_integrations);
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 55, catalogItem2.is_alcoholic);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 53, catalogItem2.custom_shipping_box_id);
    CatalogOpenGraphData.ADAPTER.encodeWithTag(reverseProtoWriter, 52, catalogItem2.open_graph_data);
    CatalogObjectCategory.ADAPTER.encodeWithTag(reverseProtoWriter, 51, catalogItem2.reporting_category);
    CatalogItem.CatalogItemComboTypeDetails.ADAPTER.encodeWithTag(reverseProtoWriter, 50, catalogItem2.combo_type_details);
    CatalogItem.FoodAndBeverageDetails.ADAPTER.encodeWithTag(reverseProtoWriter, 49, catalogItem2.food_and_beverage_details);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 48, catalogItem2.pos_display_name);
    CatalogEcomSeoData.ADAPTER.encodeWithTag(reverseProtoWriter, 47, catalogItem2.ecom_seo_data);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 46, catalogItem2.age_restriction_id);
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 45, catalogItem2.requires_subscription_to_sell);
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 44, catalogItem2.is_archived);
    ItemLocationOverrides.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 41, catalogItem2.location_overrides);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 40, catalogItem2.channels);
    ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 39, catalogItem2.ecom_order_item_max_quantity);
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 38, catalogItem2.ecom_allow_order_item_quantities);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 37, catalogItem2.kitchen_name);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 36, catalogItem2.description_plaintext);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 35, catalogItem2.description_html);
    CatalogObjectCategory.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 31, catalogItem2.categories);
    Event.ADAPTER.encodeWithTag(reverseProtoWriter, 30, catalogItem2.event);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 28, catalogItem2.sort_name);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 27, catalogItem2.legacy_tax_ids);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 26, catalogItem2.image_ids);
    EcomVisibility.ADAPTER.encodeWithTag(reverseProtoWriter, 25, catalogItem2.ecom_visibility);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 24, catalogItem2.ecom_buy_button_text);
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 22, catalogItem2.ecom_available);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 21, catalogItem2.ecom_image_uris);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 20, catalogItem2.ecom_uri);
    CatalogItemOptionForItem.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 19, catalogItem2.item_options);
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 18, catalogItem2.skip_modifier_screen);
    CatalogItemProductType.ADAPTER.encodeWithTag(reverseProtoWriter, 17, catalogItem2.product_type);
    // Tag 56 sits between tags 16 and 17 rather than in numeric order, so in the output it follows
    // the variations, matching the forward encoder. Moving it here alone would split the two
    // encodings apart.
    CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 56, catalogItem2.variation_references);
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 16, catalogItem2.variations);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 15, catalogItem2.image_url);
    CatalogItemModifierListInfo.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 14, catalogItem2.modifier_list_info);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 13, catalogItem2.tax_ids);
    ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 12, catalogItem2.ordinal);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 11, catalogItem2.buyer_facing_name);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 10, catalogItem2.category_id);
    ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 5, catalogItem2.is_taxable);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 4, catalogItem2.label_color);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, catalogItem2.abbreviation);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, catalogItem2.description);
    ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, catalogItem2.name);
  }

  @Override // com.squareup.wire.ProtoAdapter
  public final Object decode(ProtoReader protoReader) throws IOException {
    // Fields are collected on a builder as tags arrive, since tags may come in any order and
    // repeated tags may be spread across the stream.
    CatalogItemBuilder builder = new CatalogItemBuilder();
    // The returned token marks this message's extent and must be handed back to
    // endMessageAndGetUnknownFields after the loop.
    long beginMessage = protoReader.beginMessage();
    while (true) {
      // nextTag returns -1 once the current message's bytes are used up, which ends the loop.
      int nextTag = protoReader.nextTag();
      if (nextTag == -1) {
        break;
      }
      // Tag numbers are not contiguous; numbers with no case, such as 6 to 9, 23, 29, 32 to 34,
      // 42, 43 and 54, fall to default and are kept as unknown fields.
      switch (nextTag) {
        case 1:
          // Singular fields are overwritten, so if tag 1 appears twice the last value read is
          // kept.
          builder.name = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 2:
          builder.description = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 3:
          builder.abbreviation = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 4:
          builder.label_color = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 5:
          builder.is_taxable = ProtoAdapter.BOOL.decode(protoReader);
          break;
        case 10:
          builder.category_id = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 11:
          builder.buyer_facing_name = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 12:
          builder.ordinal = ProtoAdapter.INT32.decode(protoReader);
          break;
        case 13:
          // Repeated fields append one element per occurrence and keep wire order; three tag-13
          // entries yield a three-element tax_ids list.
          builder.tax_ids.add(ProtoAdapter.STRING.decode(protoReader));
          break;
        case 14:
          builder.modifier_list_info.add(CatalogItemModifierListInfo.ADAPTER.decode(protoReader));
          break;
        case 15:
          builder.image_url = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 16:
          builder.variations.add(CatalogObject.ADAPTER.decode(protoReader));
          break;
        case 17:
          // A number with no CatalogItemProductType constant throws EnumConstantNotFoundException.
          // The catch keeps it as a varint unknown field under tag 17, so product_type stays unset
          // but the number survives a decode and re-encode, emitted with the other unknown fields
          // after the known ones. For example, an unrecognised 99 is stored as unknown field 17
          // with value 99.
          try {
            builder.product_type = CatalogItemProductType.ADAPTER.decode(protoReader);
            break;
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
            break;
          }
        case 18:
          builder.skip_modifier_screen = ProtoAdapter.BOOL.decode(protoReader);
          break;
        case 19:
          builder.item_options.add(CatalogItemOptionForItem.ADAPTER.decode(protoReader));
          break;
        case 20:
          builder.ecom_uri = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 21:
          builder.ecom_image_uris.add(ProtoAdapter.STRING.decode(protoReader));
          break;
        case 22:
          builder.ecom_available = ProtoAdapter.BOOL.decode(protoReader);
          break;
        case 24:
          builder.ecom_buy_button_text = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 25:
          // Same handling as tag 17: an unrecognised EcomVisibility number becomes a varint
          // unknown field under tag 25, and ecom_visibility stays unset.
          try {
            builder.ecom_visibility = EcomVisibility.ADAPTER.decode(protoReader);
            break;
          } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e2.value);
            break;
          }
        case 26:
          builder.image_ids.add(ProtoAdapter.STRING.decode(protoReader));
          break;
        case 27:
          builder.legacy_tax_ids.add(ProtoAdapter.STRING.decode(protoReader));
          break;
        case 28:
          builder.sort_name = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 30:
          // A nested message field takes whatever the last tag-30 occurrence decodes to; an
          // earlier occurrence is replaced, not merged.
          builder.event = Event.ADAPTER.decode(protoReader);
          break;
        case 31:
          builder.categories.add(CatalogObjectCategory.ADAPTER.decode(protoReader));
          break;
        case 35:
          builder.description_html = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 36:
          builder.description_plaintext = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 37:
          builder.kitchen_name = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 38:
          builder.ecom_allow_order_item_quantities = ProtoAdapter.BOOL.decode(protoReader);
          break;
        case 39:
          builder.ecom_order_item_max_quantity = ProtoAdapter.INT32.decode(protoReader);
          break;
        case 40:
          builder.channels.add(ProtoAdapter.STRING.decode(protoReader));
          break;
        case 41:
          builder.location_overrides.add(ItemLocationOverrides.ADAPTER.decode(protoReader));
          break;
        case 44:
          builder.is_archived = ProtoAdapter.BOOL.decode(protoReader);
          break;
        case 45:
          builder.requires_subscription_to_sell = ProtoAdapter.BOOL.decode(protoReader);
          break;
        case 46:
          builder.age_restriction_id = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 47:
          builder.ecom_seo_data = CatalogEcomSeoData.ADAPTER.decode(protoReader);
          break;
        case 48:
          builder.pos_display_name = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 49:
          builder.food_and_beverage_details = CatalogItem.FoodAndBeverageDetails.ADAPTER.decode(protoReader);
          break;
        case 50:
          builder.combo_type_details = CatalogItem.CatalogItemComboTypeDetails.ADAPTER.decode(protoReader);
          break;
        case 51:
          builder.reporting_category = CatalogObjectCategory.ADAPTER.decode(protoReader);
          break;
        case 52:
          builder.open_graph_data = CatalogOpenGraphData.ADAPTER.decode(protoReader);
          break;
        case 53:
          builder.custom_shipping_box_id = ProtoAdapter.STRING.decode(protoReader);
          break;
        case 55:
          builder.is_alcoholic = ProtoAdapter.BOOL.decode(protoReader);
          break;
        case 56:
          // Handled in numeric tag order here even though both encoders place tag 56 right after
          // tag 16; decoding does not depend on the order fields arrive in.
          builder.variation_references.add(CatalogObjectReference.ADAPTER.decode(protoReader));
          break;
        case 57:
          builder.channel_integrations.add(ChannelIntegration.ADAPTER.decode(protoReader));
          break;
        case 58:
          builder.program_eligibilities.add(ProgramEligibility.ADAPTER.decode(protoReader));
          break;
        case 59:
          builder.preselect_first_variation = ProtoAdapter.BOOL.decode(protoReader);
          break;
        default:
          // Tags this adapter does not know are read past and buffered by the reader rather than
          // dropped, so fields it has no case for pass through to re-encoding.
          protoReader.readUnknownField(nextTag);
          break;
      }
    }
    // Ends the message using the token from beginMessage, then adds the reader's buffered unknown
    // fields to the enum values the builder has already recorded.
    builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
    // The builder's field values and its accumulated unknown-field bytes together form the new
    // message.
    return new CatalogItem(builder, builder.buildUnknownFields());
  }

  /**
   * Writes fields in ascending tag order except tag 56, which follows tag 16, and ends with the
   * preserved unknown fields; encode(ReverseProtoWriter) must produce the same sequence.
   */
  @Override // com.squareup.wire.ProtoAdapter
  public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
    CatalogItem catalogItem2 = (CatalogItem) obj;
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, catalogItem2.name);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, catalogItem2.description);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, catalogItem2.abbreviation);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, catalogItem2.label_color);
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 5, catalogItem2.is_taxable);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 10, catalogItem2.category_id);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 11, catalogItem2.buyer_facing_name);
    // INT32 writes a varint, so a negative ordinal takes ten bytes on the wire while small
    // positive values take one or two.
    ProtoAdapter.INT32.encodeWithTag(protoWriter, 12, catalogItem2.ordinal);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 13, catalogItem2.tax_ids);
    CatalogItemModifierListInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 14, catalogItem2.modifier_list_info);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 15, catalogItem2.image_url);
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(protoWriter, 16, catalogItem2.variations);
    CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(protoWriter, 56, catalogItem2.variation_references);
    CatalogItemProductType.ADAPTER.encodeWithTag(protoWriter, 17, catalogItem2.product_type);
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 18, catalogItem2.skip_modifier_screen);
    CatalogItemOptionForItem.ADAPTER.asRepeated().encodeWithTag(protoWriter, 19, catalogItem2.item_options);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 20, catalogItem2.ecom_uri);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 21, catalogItem2.ecom_image_uris);
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 22, catalogItem2.ecom_available);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 24, catalogItem2.ecom_buy_button_text);
    EcomVisibility.ADAPTER.encodeWithTag(protoWriter, 25, catalogItem2.ecom_visibility);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 26, catalogItem2.image_ids);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 27, catalogItem2.legacy_tax_ids);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 28, catalogItem2.sort_name);
    Event.ADAPTER.encodeWithTag(protoWriter, 30, catalogItem2.event);
    CatalogObjectCategory.ADAPTER.asRepeated().encodeWithTag(protoWriter, 31, catalogItem2.categories);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 35, catalogItem2.description_html);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 36, catalogItem2.description_plaintext);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 37, catalogItem2.kitchen_name);
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 38, catalogItem2.ecom_allow_order_item_quantities);
    ProtoAdapter.INT32.encodeWithTag(protoWriter, 39, catalogItem2.ecom_order_item_max_quantity);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 40, catalogItem2.channels);
    ItemLocationOverrides.ADAPTER.asRepeated().encodeWithTag(protoWriter, 41, catalogItem2.location_overrides);
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 44, catalogItem2.is_archived);
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 45, catalogItem2.requires_subscription_to_sell);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 46, catalogItem2.age_restriction_id);
    CatalogEcomSeoData.ADAPTER.encodeWithTag(protoWriter, 47, catalogItem2.ecom_seo_data);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 48, catalogItem2.pos_display_name);
    CatalogItem.FoodAndBeverageDetails.ADAPTER.encodeWithTag(protoWriter, 49, catalogItem2.food_and_beverage_details);
    CatalogItem.CatalogItemComboTypeDetails.ADAPTER.encodeWithTag(protoWriter, 50, catalogItem2.combo_type_details);
    CatalogObjectCategory.ADAPTER.encodeWithTag(protoWriter, 51, catalogItem2.reporting_category);
    CatalogOpenGraphData.ADAPTER.encodeWithTag(protoWriter, 52, catalogItem2.open_graph_data);
    ProtoAdapter.STRING.encodeWithTag(protoWriter, 53, catalogItem2.custom_shipping_box_id);
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 55, catalogItem2.is_alcoholic);
    ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(protoWriter, 57, catalogItem2.channel_integrations);
    ProgramEligibility.ADAPTER.asRepeated().encodeWithTag(protoWriter, 58, catalogItem2.program_eligibilities);
    ProtoAdapter.BOOL.encodeWithTag(protoWriter, 59, catalogItem2.preselect_first_variation);
    // Unknown fields go last, after every known field, whether they came from unrecognised tags or
    // from enum values kept during decode.
    protoWriter.writeBytes(catalogItem2.unknownFields());
  }

  /**
   * Adds the tagged size of every field both encoders write, plus the raw unknown-field bytes; the
   * order of the sum does not matter, and absent fields count zero. When a CatalogItem is nested
   * in another message, the forward writer uses this total as the length prefix, so a field
   * written by encode but missing here would corrupt the enclosing message.
   */
  @Override // com.squareup.wire.ProtoAdapter
  public final int encodedSize(Object obj) {
    CatalogItem catalogItem2 = (CatalogItem) obj;
    // For example, a name of "Tea" with everything else absent and no unknown fields sizes to 5:
    // one tag byte, one length byte and three UTF-8 bytes.
    return catalogItem2.unknownFields().size() + ProgramEligibility.ADAPTER.asRepeated().encodedSizeWithTag(58, catalogItem2.program_eligibilities) + ChannelIntegration.ADAPTER.asRepeated().encodedSizeWithTag(57, catalogItem2.channel_integrations) + ProtoAdapter.BOOL.encodedSizeWithTag(59, catalogItem2.preselect_first_variation) + ProtoAdapter.BOOL.encodedSizeWithTag(55, catalogItem2.is_alcoholic) + ProtoAdapter.STRING.encodedSizeWithTag(53, catalogItem2.custom_shipping_box_id) + CatalogOpenGraphData.ADAPTER.encodedSizeWithTag(52, catalogItem2.open_graph_data) + CatalogObjectCategory.ADAPTER.encodedSizeWithTag(51, catalogItem2.reporting_category) + CatalogItem.CatalogItemComboTypeDetails.ADAPTER.encodedSizeWithTag(50, catalogItem2.combo_type_details) + CatalogItem.FoodAndBeverageDetails.ADAPTER.encodedSizeWithTag(49, catalogItem2.food_and_beverage_details) + ProtoAdapter.STRING.encodedSizeWithTag(48, catalogItem2.pos_display_name) + CatalogEcomSeoData.ADAPTER.encodedSizeWithTag(47, catalogItem2.ecom_seo_data) + ProtoAdapter.STRING.encodedSizeWithTag(46, catalogItem2.age_restriction_id) + ProtoAdapter.BOOL.encodedSizeWithTag(45, catalogItem2.requires_subscription_to_sell) + ProtoAdapter.BOOL.encodedSizeWithTag(44, catalogItem2.is_archived) + ItemLocationOverrides.ADAPTER.asRepeated().encodedSizeWithTag(41, catalogItem2.location_overrides) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(40, catalogItem2.channels) + ProtoAdapter.INT32.encodedSizeWithTag(39, catalogItem2.ecom_order_item_max_quantity) + ProtoAdapter.BOOL.encodedSizeWithTag(38, catalogItem2.ecom_allow_order_item_quantities) + ProtoAdapter.STRING.encodedSizeWithTag(37, catalogItem2.kitchen_name) + ProtoAdapter.STRING.encodedSizeWithTag(36, catalogItem2.description_plaintext) + ProtoAdapter.STRING.encodedSizeWithTag(35, catalogItem2.description_html) + CatalogObjectCategory.ADAPTER.asRepeated().encodedSizeWithTag(31, catalogItem2.categories) + Event.ADAPTER.encodedSizeWithTag(30, catalogItem2.event) + ProtoAdapter.STRING.encodedSizeWithTag(28, catalogItem2.sort_name) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, catalogItem2.legacy_tax_ids) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(26, catalogItem2.image_ids) + EcomVisibility.ADAPTER.encodedSizeWithTag(25, catalogItem2.ecom_visibility) + ProtoAdapter.STRING.encodedSizeWithTag(24, catalogItem2.ecom_buy_button_text) + ProtoAdapter.BOOL.encodedSizeWithTag(22, catalogItem2.ecom_available) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(21, catalogItem2.ecom_image_uris) + ProtoAdapter.STRING.encodedSizeWithTag(20, catalogItem2.ecom_uri) + CatalogItemOptionForItem.ADAPTER.asRepeated().encodedSizeWithTag(19, catalogItem2.item_options) + ProtoAdapter.BOOL.encodedSizeWithTag(18, catalogItem2.skip_modifier_screen) + CatalogItemProductType.ADAPTER.encodedSizeWithTag(17, catalogItem2.product_type) + CatalogObjectReference.ADAPTER.asRepeated().encodedSizeWithTag(56, catalogItem2.variation_references) + CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(16, catalogItem2.variations) + ProtoAdapter.STRING.encodedSizeWithTag(15, catalogItem2.image_url) + CatalogItemModifierListInfo.ADAPTER.asRepeated().encodedSizeWithTag(14, catalogItem2.modifier_list_info) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, catalogItem2.tax_ids) + ProtoAdapter.INT32.encodedSizeWithTag(12, catalogItem2.ordinal) + ProtoAdapter.STRING.encodedSizeWithTag(11, catalogItem2.buyer_facing_name) + ProtoAdapter.STRING.encodedSizeWithTag(10, catalogItem2.category_id) + ProtoAdapter.BOOL.encodedSizeWithTag(5, catalogItem2.is_taxable) + ProtoAdapter.STRING.encodedSizeWithTag(4, catalogItem2.label_color) + ProtoAdapter.STRING.encodedSizeWithTag(3, catalogItem2.abbreviation) + ProtoAdapter.STRING.encodedSizeWithTag(2, catalogItem2.description) + ProtoAdapter.STRING.encodedSizeWithTag(1, catalogItem2.name);
  }

  /**
   * Returns a new CatalogItem in which the plain strings listed below are set to null and message
   * fields go through their own adapters' redact. Every other field keeps its value, including
   * strings such as buyer_facing_name, kitchen_name and image_url, plus ids, flags, numbers and
   * enums.
   */
  @Override // com.squareup.wire.ProtoAdapter
  public final Object redact(Object obj) {
    // Changes are made on a builder taken from the message, and a fresh CatalogItem is built from
    // it at the end.
    CatalogItemBuilder builder = ((CatalogItem) obj).newBuilder();
    builder.name = null;
    builder.description = null;
    builder.abbreviation = null;
    // redactElements replaces each list entry with the result of the element adapter's redact; an
    // empty list is left as it is.
    Internal.redactElements(builder.modifier_list_info, CatalogItemModifierListInfo.ADAPTER);
    Internal.redactElements(builder.variations, CatalogObject.ADAPTER);
    Internal.redactElements(builder.variation_references, CatalogObjectReference.ADAPTER);
    Internal.redactElements(builder.item_options, CatalogItemOptionForItem.ADAPTER);
    builder.ecom_buy_button_text = null;
    builder.sort_name = null;
    // Singular message fields are redacted only when present; a null stays null rather than being
    // passed to redact.
    Event event = builder.event;
    if (event != null) {
      builder.event = Event.ADAPTER.redact(event);
    }
    Internal.redactElements(builder.categories, CatalogObjectCategory.ADAPTER);
    builder.description_html = null;
    builder.description_plaintext = null;
    Internal.redactElements(builder.location_overrides, ItemLocationOverrides.ADAPTER);
    CatalogEcomSeoData catalogEcomSeoData = builder.ecom_seo_data;
    if (catalogEcomSeoData != null) {
      builder.ecom_seo_data = CatalogEcomSeoData.ADAPTER.redact(catalogEcomSeoData);
    }
    builder.pos_display_name = null;
    CatalogItem.FoodAndBeverageDetails foodAndBeverageDetails = builder.food_and_beverage_details;
    if (foodAndBeverageDetails != null) {
      builder.food_and_beverage_details = CatalogItem.FoodAndBeverageDetails.ADAPTER.redact(foodAndBeverageDetails);
    }
    CatalogItem.CatalogItemComboTypeDetails catalogItemComboTypeDetails = builder.combo_type_details;
    if (catalogItemComboTypeDetails != null) {
      builder.combo_type_details = CatalogItem.CatalogItemComboTypeDetails.ADAPTER.redact(catalogItemComboTypeDetails);
    }
    CatalogObjectCategory catalogObjectCategory = builder.reporting_category;
    if (catalogObjectCategory != null) {
      builder.reporting_category = CatalogObjectCategory.ADAPTER.redact(catalogObjectCategory);
    }
    CatalogOpenGraphData catalogOpenGraphData = builder.open_graph_data;
    if (catalogOpenGraphData != null) {
      builder.open_graph_data = CatalogOpenGraphData.ADAPTER.redact(catalogOpenGraphData);
    }
    Internal.redactElements(builder.channel_integrations, ChannelIntegration.ADAPTER);
    Internal.redactElements(builder.program_eligibilities, ProgramEligibility.ADAPTER);
    // All unknown fields are discarded, including enum values kept during decode, since this
    // adapter cannot tell which of them to clear.
    builder.clearUnknownFields();
    return new CatalogItem(builder, builder.buildUnknownFields());
  }
}
