/*
 * Converts catalog item variation messages between their object form and the protobuf wire format,
 * using the Wire runtime's adapter contract. encodedSize, encode and decode must all agree on the
 * same set of field tags and value adapters, since Wire sizes embedded messages with encodedSize
 * before writing them. The forward encoder writes fields in a fixed sequence, and the reverse
 * encoder writes the same sequence backwards so both produce identical bytes. Decoding fills a
 * builder tag by tag and keeps unrecognized data as unknown fields. Redaction clears some text
 * fields, redacts nested messages through their own adapters and drops unknown fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.InventoryAlertType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogBundle;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionValueForItemVariation;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariation;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInformation;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogRecipe;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogStockConversion;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CreditPackageInfo;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Intermission;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ItemVariationLocationOverrides;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ItemVariationWeight;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ServiceCost;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

/**
 * One adapter handles a single message type; every per-field step below delegates to the adapter
 * of that field's type, so changing a field's type means changing its adapter in all five methods
 * at once.
 */
public final class CatalogItemVariationAdapter extends ProtoAdapter<CatalogItemVariation> {
  public CatalogItemVariationAdapter(FieldEncoding fieldEncoding, Class type,
      String typeUrl, Syntax syntax, Object defaultInstance, String sourceFile) {
    // The default instance arrives as Object and is cast here, so passing anything that is not a
    // CatalogItemVariation fails with ClassCastException at construction rather than later.
    super(fieldEncoding, type, typeUrl, syntax, (CatalogItemVariation) defaultInstance, sourceFile);
  }

  /**
   * Returns the exact byte count encode will produce, including each field's tag key and, for
   * length-delimited values, the length prefix. For example, item_id "ab" under tag 1 costs one
   * key byte (1<<3|2 = 10), one length byte and two payload bytes, 4 in total.
   */
  @Override
  public final int encodedSize(CatalogItemVariation value) {
    int size = 0;
    // The order of these additions does not affect the sum, but keeping it aligned with encode
    // makes it easy to check that every encoded field is also sized.
    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_id);
    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name);
    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sku);
    size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.upc);
    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.ordinal);
    size += CatalogPricingType.ADAPTER.encodedSizeWithTag(5, value.pricing_type);
    size += Money.ADAPTER.encodedSizeWithTag(6, value.price_money);
    // Repeated adapters size each element as its own tagged entry, so a list of three overrides
    // adds three keys and three length prefixes; an empty list adds nothing.
    size += ItemVariationLocationOverrides.ADAPTER.asRepeated().encodedSizeWithTag(12, value.location_overrides);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.track_inventory);
    size += InventoryAlertType.ADAPTER.encodedSizeWithTag(8, value.inventory_alert_type);
    size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.inventory_alert_threshold);
    size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.user_data);
    size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.service_duration);
    size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.price_description);
    // Tags of 16 and above need a two-byte key, for example 16<<3|0 = 128 does not fit in one
    // varint byte, so these fields cost one extra byte each over the low tags.
    size += ProtoAdapter.BOOL.encodedSizeWithTag(16, value.available_for_booking);
    size += Money.ADAPTER.encodedSizeWithTag(17, value.no_show_fee);
    size += ProtoAdapter.INT64.encodedSizeWithTag(18, value.transition_time);
    size += CatalogItemOptionValueForItemVariation.ADAPTER.asRepeated().encodedSizeWithTag(22, value.item_option_values);
    size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.measurement_unit_id);
    size += Intermission.ADAPTER.asRepeated().encodedSizeWithTag(23, value.intermissions);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(24, value.sellable);
    size += ProtoAdapter.BOOL.encodedSizeWithTag(25, value.stockable);
    // String lists are never packed in protobuf, so each id is sized as a separate tag-27 record.
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(27, value.image_ids);
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(28, value.team_member_ids);
    size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.composition_id);
    size += CatalogStockConversion.ADAPTER.encodedSizeWithTag(29, value.stockable_conversion);
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(30, value.subscription_plan_ids);
    size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.kitchen_name);
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(32, value.contract_template_tokens);
    size += Money.ADAPTER.encodedSizeWithTag(33, value.default_unit_cost);
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(34, value.channels);
    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(35, value.item_variation_vendor_info_ids);
    size += CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(38, value.item_variation_vendor_infos);
    size += CatalogBundle.ADAPTER.encodedSizeWithTag(36, value.bundle);
    size += ItemVariationWeight.ADAPTER.encodedSizeWithTag(37, value.weight);
    size += CreditPackageInfo.ADAPTER.encodedSizeWithTag(40, value.credit_package_info);
    size += CatalogObject.ADAPTER.asRepeated().encodedSizeWithTag(42, value.sale_prices);
    size += CatalogObjectReference.ADAPTER.asRepeated().encodedSizeWithTag(47, value.sale_price_references);
    size += ServiceCost.ADAPTER.encodedSizeWithTag(43, value.service_cost);
    size += CatalogItemVariationVendorInformation.ADAPTER.asRepeated().encodedSizeWithTag(44, value.vendor_information);
    size += ProtoAdapter.INT32.encodedSizeWithTag(45, value.no_show_fee_percentage);
    size += ChannelIntegration.ADAPTER.asRepeated().encodedSizeWithTag(48, value.channel_integrations);
    size += CatalogRecipe.ADAPTER.encodedSizeWithTag(49, value.recipe);
    size += Money.ADAPTER.encodedSizeWithTag(50, value.deposit_amount);
    // Tag 51 gives a key of 51<<3|2 = 410, which takes two varint bytes before the length prefix.
    size += ProtoAdapter.STRING.encodedSizeWithTag(51, value.deposit_percentage);
    // Retained unknown bytes are counted as-is because encode appends them verbatim; omitting this
    // would make the size disagree with the written output.
    size += value.unknownFields().size();
    return size;
  }

  /**
   * Writes fields front to back in declaration order, which is not strictly tag order (13 follows
   * 3, 12 follows 6, 22 precedes 21); decoders accept any order, but this sequence must stay
   * mirrored by the reverse encoder.
   */
  @Override
  public final void encode(ProtoWriter writer, CatalogItemVariation value) throws IOException {
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sku);
    // upc is written between sku and ordinal even though its tag is 13, matching the order used in
    // encodedSize and reversed in the other encoder.
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.upc);
    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ordinal);
    CatalogPricingType.ADAPTER.encodeWithTag(writer, 5, value.pricing_type);
    Money.ADAPTER.encodeWithTag(writer, 6, value.price_money);
    // Each list element is written as its own tag-12 record in list order, so decoding appends
    // them back in the same order.
    ItemVariationLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.location_overrides);
    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.track_inventory);
    InventoryAlertType.ADAPTER.encodeWithTag(writer, 8, value.inventory_alert_type);
    ProtoAdapter.INT64.encodeWithTag(writer, 9, value.inventory_alert_threshold);
    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.user_data);
    ProtoAdapter.INT64.encodeWithTag(writer, 14, value.service_duration);
    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.price_description);
    ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.available_for_booking);
    Money.ADAPTER.encodeWithTag(writer, 17, value.no_show_fee);
    ProtoAdapter.INT64.encodeWithTag(writer, 18, value.transition_time);
    // Tag 22 goes before tag 21 here; keep the pair swapped in the same way in the reverse encoder
    // or the two encoders will emit different byte orders.
    CatalogItemOptionValueForItemVariation.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.item_option_values);
    ProtoAdapter.STRING.encodeWithTag(writer, 21, value.measurement_unit_id);
    Intermission.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.intermissions);
    ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.sellable);
    ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.stockable);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.image_ids);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 28, value.team_member_ids);
    ProtoAdapter.STRING.encodeWithTag(writer, 26, value.composition_id);
    CatalogStockConversion.ADAPTER.encodeWithTag(writer, 29, value.stockable_conversion);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 30, value.subscription_plan_ids);
    ProtoAdapter.STRING.encodeWithTag(writer, 31, value.kitchen_name);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 32, value.contract_template_tokens);
    Money.ADAPTER.encodeWithTag(writer, 33, value.default_unit_cost);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 34, value.channels);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 35, value.item_variation_vendor_info_ids);
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 38, value.item_variation_vendor_infos);
    CatalogBundle.ADAPTER.encodeWithTag(writer, 36, value.bundle);
    ItemVariationWeight.ADAPTER.encodeWithTag(writer, 37, value.weight);
    CreditPackageInfo.ADAPTER.encodeWithTag(writer, 40, value.credit_package_info);
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 42, value.sale_prices);
    CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(writer, 47, value.sale_price_references);
    ServiceCost.ADAPTER.encodeWithTag(writer, 43, value.service_cost);
    CatalogItemVariationVendorInformation.ADAPTER.asRepeated().encodeWithTag(writer, 44, value.vendor_information);
    ProtoAdapter.INT32.encodeWithTag(writer, 45, value.no_show_fee_percentage);
    ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 48, value.channel_integrations);
    CatalogRecipe.ADAPTER.encodeWithTag(writer, 49, value.recipe);
    Money.ADAPTER.encodeWithTag(writer, 50, value.deposit_amount);
    ProtoAdapter.STRING.encodeWithTag(writer, 51, value.deposit_percentage);
    // Unknown fields go last, after all known fields, so bytes that were preserved while decoding
    // are carried through unchanged on re-encoding.
    writer.writeBytes(value.unknownFields());
  }

  /**
   * ReverseProtoWriter fills its buffer from the end toward the front, so the steps run in exactly
   * the opposite sequence from the forward encoder to yield the same final byte layout.
   */
  @Override
  public final void encode(ReverseProtoWriter writer, CatalogItemVariation value) throws IOException {
    // Written first because, with the buffer growing backwards, this puts the unknown bytes at the
    // very end of the message, as in the forward encoder.
    writer.writeBytes(value.unknownFields());
    // Highest declared field comes first here so it lands last among the known fields in the
    // finished output.
    ProtoAdapter.STRING.encodeWithTag(writer, 51, value.deposit_percentage);
    Money.ADAPTER.encodeWithTag(writer, 50, value.deposit_amount);
    CatalogRecipe.ADAPTER.encodeWithTag(writer, 49, value.recipe);
    ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(writer, 48, value.channel_integrations);
    ProtoAdapter.INT32.encodeWithTag(writer, 45, value.no_show_fee_percentage);
    CatalogItemVariationVendorInformation.ADAPTER.asRepeated().encodeWithTag(writer, 44, value.vendor_information);
    ServiceCost.ADAPTER.encodeWithTag(writer, 43, value.service_cost);
    // Tag 47 precedes 42 in this backwards pass because the forward pass writes 42 then 47.
    CatalogObjectReference.ADAPTER.asRepeated().encodeWithTag(writer, 47, value.sale_price_references);
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 42, value.sale_prices);
    CreditPackageInfo.ADAPTER.encodeWithTag(writer, 40, value.credit_package_info);
    ItemVariationWeight.ADAPTER.encodeWithTag(writer, 37, value.weight);
    CatalogBundle.ADAPTER.encodeWithTag(writer, 36, value.bundle);
    // Tag 38 is written before 36 here, the reverse of the forward pass, which writes vendor infos
    // ahead of the bundle.
    CatalogObject.ADAPTER.asRepeated().encodeWithTag(writer, 38, value.item_variation_vendor_infos);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 35, value.item_variation_vendor_info_ids);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 34, value.channels);
    Money.ADAPTER.encodeWithTag(writer, 33, value.default_unit_cost);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 32, value.contract_template_tokens);
    ProtoAdapter.STRING.encodeWithTag(writer, 31, value.kitchen_name);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 30, value.subscription_plan_ids);
    CatalogStockConversion.ADAPTER.encodeWithTag(writer, 29, value.stockable_conversion);
    ProtoAdapter.STRING.encodeWithTag(writer, 26, value.composition_id);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 28, value.team_member_ids);
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 27, value.image_ids);
    ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.stockable);
    ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.sellable);
    Intermission.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.intermissions);
    ProtoAdapter.STRING.encodeWithTag(writer, 21, value.measurement_unit_id);
    // Reverse of the forward pair, where 22 is written before 21.
    CatalogItemOptionValueForItemVariation.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.item_option_values);
    ProtoAdapter.INT64.encodeWithTag(writer, 18, value.transition_time);
    Money.ADAPTER.encodeWithTag(writer, 17, value.no_show_fee);
    ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.available_for_booking);
    ProtoAdapter.STRING.encodeWithTag(writer, 15, value.price_description);
    ProtoAdapter.INT64.encodeWithTag(writer, 14, value.service_duration);
    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.user_data);
    ProtoAdapter.INT64.encodeWithTag(writer, 9, value.inventory_alert_threshold);
    InventoryAlertType.ADAPTER.encodeWithTag(writer, 8, value.inventory_alert_type);
    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.track_inventory);
    // Location overrides (tag 12) sit between track_inventory and price_money, mirroring their
    // forward position after price_money.
    ItemVariationLocationOverrides.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.location_overrides);
    Money.ADAPTER.encodeWithTag(writer, 6, value.price_money);
    CatalogPricingType.ADAPTER.encodeWithTag(writer, 5, value.pricing_type);
    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ordinal);
    // upc is written after ordinal in this backwards pass so that it ends up right after sku in
    // the final bytes.
    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.upc);
    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sku);
    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
    // Written last, so item_id becomes the first field in the output, just as the forward encoder
    // writes it first.
    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id);
  }

  /**
   * Reads one message, accepting fields in any order and any number of repeats. For a scalar the
   * last occurrence wins, so two tag-2 records "x" then "y" leave name as "y"; for a list each
   * occurrence appends, so tag-27 records "a" then "b" give image_ids ["a", "b"].
   */
  @Override
  public final CatalogItemVariation decode(ProtoReader reader) throws IOException {
    CatalogItemVariationBuilder builder = new CatalogItemVariationBuilder();
    // The token marks this message's boundary and must be handed back to
    // endMessageAndGetUnknownFields; a nested decode gets its own token and cannot consume this
    // message's bytes.
    long token = reader.beginMessage();
    // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
    for (int tag; (tag = reader.nextTag()) != -1;) {
      switch (tag) {
        case 1: builder.item_id = ProtoAdapter.STRING.decode(reader); break;
        case 2: builder.name = ProtoAdapter.STRING.decode(reader); break;
        case 3: builder.sku = ProtoAdapter.STRING.decode(reader); break;
        case 13: builder.upc = ProtoAdapter.STRING.decode(reader); break;
        case 4: builder.ordinal = ProtoAdapter.INT32.decode(reader); break;
        // An enum number this build does not know raises an exception instead of returning a
        // value.
        case 5: {
          try {
            builder.pricing_type = CatalogPricingType.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            // The unrecognized number is saved as an unknown varint under tag 5, so a pricing type
            // sent as 99 survives re-encoding even though pricing_type itself is left as it was.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 6: builder.price_money = Money.ADAPTER.decode(reader); break;
        // Each tag-12 record adds one element; nothing here clears the list, so elements
        // accumulate across repeats.
        case 12: builder.location_overrides.add(ItemVariationLocationOverrides.ADAPTER.decode(reader)); break;
        case 7: builder.track_inventory = ProtoAdapter.BOOL.decode(reader); break;
        // Same handling as tag 5: an unknown alert type number is kept as an unknown varint field
        // under tag 8.
        case 8: {
          try {
            builder.inventory_alert_type = InventoryAlertType.ADAPTER.decode(reader);
          } catch (EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
        }
        case 9: builder.inventory_alert_threshold = ProtoAdapter.INT64.decode(reader); break;
        case 11: builder.user_data = ProtoAdapter.STRING.decode(reader); break;
        case 14: builder.service_duration = ProtoAdapter.INT64.decode(reader); break;
        case 15: builder.price_description = ProtoAdapter.STRING.decode(reader); break;
        case 16: builder.available_for_booking = ProtoAdapter.BOOL.decode(reader); break;
        case 17: builder.no_show_fee = Money.ADAPTER.decode(reader); break;
        case 18: builder.transition_time = ProtoAdapter.INT64.decode(reader); break;
        // Tag 22 values are appended in the order they arrive, regardless of where tag 21 appears.
        case 22: builder.item_option_values.add(CatalogItemOptionValueForItemVariation.ADAPTER.decode(reader)); break;
        case 21: builder.measurement_unit_id = ProtoAdapter.STRING.decode(reader); break;
        case 23: builder.intermissions.add(Intermission.ADAPTER.decode(reader)); break;
        case 24: builder.sellable = ProtoAdapter.BOOL.decode(reader); break;
        case 25: builder.stockable = ProtoAdapter.BOOL.decode(reader); break;
        // Repeated string ids are appended one per record; an empty string is kept as an element
        // like any other value.
        case 27: builder.image_ids.add(ProtoAdapter.STRING.decode(reader)); break;
        case 28: builder.team_member_ids.add(ProtoAdapter.STRING.decode(reader)); break;
        case 26: builder.composition_id = ProtoAdapter.STRING.decode(reader); break;
        case 29: builder.stockable_conversion = CatalogStockConversion.ADAPTER.decode(reader); break;
        case 30: builder.subscription_plan_ids.add(ProtoAdapter.STRING.decode(reader)); break;
        case 31: builder.kitchen_name = ProtoAdapter.STRING.decode(reader); break;
        case 32: builder.contract_template_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
        case 33: builder.default_unit_cost = Money.ADAPTER.decode(reader); break;
        case 34: builder.channels.add(ProtoAdapter.STRING.decode(reader)); break;
        case 35: builder.item_variation_vendor_info_ids.add(ProtoAdapter.STRING.decode(reader)); break;
        case 38: builder.item_variation_vendor_infos.add(CatalogObject.ADAPTER.decode(reader)); break;
        case 36: builder.bundle = CatalogBundle.ADAPTER.decode(reader); break;
        case 37: builder.weight = ItemVariationWeight.ADAPTER.decode(reader); break;
        case 40: builder.credit_package_info = CreditPackageInfo.ADAPTER.decode(reader); break;
        case 42: builder.sale_prices.add(CatalogObject.ADAPTER.decode(reader)); break;
        case 47: builder.sale_price_references.add(CatalogObjectReference.ADAPTER.decode(reader)); break;
        case 43: builder.service_cost = ServiceCost.ADAPTER.decode(reader); break;
        case 44: builder.vendor_information.add(CatalogItemVariationVendorInformation.ADAPTER.decode(reader)); break;
        case 45: builder.no_show_fee_percentage = ProtoAdapter.INT32.decode(reader); break;
        case 48: builder.channel_integrations.add(ChannelIntegration.ADAPTER.decode(reader)); break;
        case 49: builder.recipe = CatalogRecipe.ADAPTER.decode(reader); break;
        case 50: builder.deposit_amount = Money.ADAPTER.decode(reader); break;
        case 51: builder.deposit_percentage = ProtoAdapter.STRING.decode(reader); break;
        // Tags with no case here, including the unused numbers between known ones, are captured by
        // the reader rather than discarded, which lets newer senders' fields pass through.
        default: {
          reader.readUnknownField(tag);
        }
      }
    }
    // Ends the message and moves every unknown field collected by the reader, plus the enum
    // fallbacks added above, into the builder.
    builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
    // Builds the message from the builder's fields and the finished unknown-field bytes.
    return new CatalogItemVariation(builder, builder.buildUnknownFields());
  }

  /**
   * Returns a copy-safe form for logging: some text fields are removed, nested messages and
   * message lists are redacted with their own adapters, and scalars, ids, string lists and enum
   * values are left as they were.
   */
  @Override
  public final CatalogItemVariation redact(CatalogItemVariation value) {
    CatalogItemVariationBuilder builder = value.newBuilder();
    // name, sku and upc are nulled outright, so the redacted message omits them entirely when
    // encoded.
    builder.name = null;
    builder.sku = null;
    builder.upc = null;
    // Nested messages are redacted only when present, because calling redact with a null value is
    // avoided throughout.
    if (builder.price_money != null) builder.price_money = Money.ADAPTER.redact(builder.price_money);
    // Redacts every element of the list through the element adapter, so an empty list stays empty
    // and a list of two stays two entries long.
    Internal.redactElements(builder.location_overrides, ItemVariationLocationOverrides.ADAPTER);
    // user_data and price_description are free text and are cleared like the other removed fields.
    builder.user_data = null;
    builder.price_description = null;
    if (builder.no_show_fee != null) builder.no_show_fee = Money.ADAPTER.redact(builder.no_show_fee);
    Internal.redactElements(builder.item_option_values, CatalogItemOptionValueForItemVariation.ADAPTER);
    Internal.redactElements(builder.intermissions, Intermission.ADAPTER);
    if (builder.stockable_conversion != null) builder.stockable_conversion = CatalogStockConversion.ADAPTER.redact(builder.stockable_conversion);
    if (builder.default_unit_cost != null) builder.default_unit_cost = Money.ADAPTER.redact(builder.default_unit_cost);
    // Vendor infos and sale prices are full catalog objects, so each is redacted with the catalog
    // object adapter rather than copied as-is.
    Internal.redactElements(builder.item_variation_vendor_infos, CatalogObject.ADAPTER);
    if (builder.bundle != null) builder.bundle = CatalogBundle.ADAPTER.redact(builder.bundle);
    if (builder.weight != null) builder.weight = ItemVariationWeight.ADAPTER.redact(builder.weight);
    if (builder.credit_package_info != null) builder.credit_package_info = CreditPackageInfo.ADAPTER.redact(builder.credit_package_info);
    Internal.redactElements(builder.sale_prices, CatalogObject.ADAPTER);
    Internal.redactElements(builder.sale_price_references, CatalogObjectReference.ADAPTER);
    if (builder.service_cost != null) builder.service_cost = ServiceCost.ADAPTER.redact(builder.service_cost);
    Internal.redactElements(builder.vendor_information, CatalogItemVariationVendorInformation.ADAPTER);
    Internal.redactElements(builder.channel_integrations, ChannelIntegration.ADAPTER);
    if (builder.recipe != null) builder.recipe = CatalogRecipe.ADAPTER.redact(builder.recipe);
    if (builder.deposit_amount != null) builder.deposit_amount = Money.ADAPTER.redact(builder.deposit_amount);
    // Unknown fields are dropped because their contents cannot be inspected, so anything
    // unrecognized would otherwise pass through redaction untouched.
    builder.clearUnknownFields();
    // buildUnknownFields now yields empty bytes, so the redacted message carries only the known
    // fields that remain.
    return new CatalogItemVariation(builder, builder.buildUnknownFields());
  }
}
