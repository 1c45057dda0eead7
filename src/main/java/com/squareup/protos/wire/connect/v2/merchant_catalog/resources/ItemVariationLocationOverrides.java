/*
 * Holds one location's overrides for an item variation as an immutable Wire protobuf message. The
 * message covers price and pricing type, inventory tracking and alert settings, a redacted price
 * description, sold-out state, and three repeated lists. ADAPTER ties the class to its protobuf
 * type name and .proto file, and each instance passes it to Message. newBuilder hands a mutable
 * copy of every field to a builder. The constructors, equals, hashCode, newBuilder and toString
 * all walk the same twelve fields plus the unknown-field bytes, so a new field must be threaded
 * through each of them.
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

import unnamed.HashUtil;
import unnamed.ItemVariationLocationOverridesAdapter;
import unnamed.ItemVariationLocationOverridesBuilder;
import unnamed.ToStringHelper;

public final class ItemVariationLocationOverrides extends Message<ItemVariationLocationOverrides, ItemVariationLocationOverridesBuilder> {
   /**
    * Shared codec, set up as length-delimited with the type URL, proto2 syntax and the source
    * .proto path; the main constructor passes it to Message so every instance carries it.
    */
   public static final ProtoAdapter<ItemVariationLocationOverrides> ADAPTER = new ItemVariationLocationOverridesAdapter(FieldEncoding.LENGTH_DELIMITED, ItemVariationLocationOverrides.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.ItemVariationLocationOverrides", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
   private static final long serialVersionUID = 0L;
   /**
    * DEFAULT_ constants such as this one are only published values: the constructors never
    * substitute them, so an unset field stays null.
    */
   public static final String DEFAULT_LOCATION_ID = "";
   /**
    * Tag numbers, not declaration order, decide how each field is matched when encoded and
    * decoded, so a tag must not change or be reused once messages have been stored or sent.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String location_id;
   @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
   )
   public final Money price_money;
   public static final CatalogPricingType DEFAULT_PRICING_TYPE = CatalogPricingType.FIXED_PRICING;
   @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingType#ADAPTER"
   )
   public final CatalogPricingType pricing_type;
   public static final Boolean DEFAULT_TRACK_INVENTORY = false;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean track_inventory;
   public static final InventoryAlertType DEFAULT_INVENTORY_ALERT_TYPE = InventoryAlertType.NONE;
   @WireField(
      tag = 5,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.InventoryAlertType#ADAPTER"
   )
   public final InventoryAlertType inventory_alert_type;
   public static final Long DEFAULT_INVENTORY_ALERT_THRESHOLD = 0L;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
   )
   public final Long inventory_alert_threshold;
   public static final String DEFAULT_PRICE_DESCRIPTION = "";
   /**
    * Marked redacted, so toString prints a fixed mask in place of this text whenever it is
    * non-null.
    */
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
   )
   public final String price_description;
   /**
    * Repeated fields are never null after construction because the constructor replaces them with
    * immutable copies; equals, hashCode and toString rely on this and use them without null
    * checks.
    */
   @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
   )
   public final List<String> resource_tokens;
   /**
    * Left blank here and assigned in the static block at the end of the class, where it takes the
    * value of DEFAULT_TRACK_INVENTORY.
    */
   public static final Boolean DEFAULT_SOLD_OUT;
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
   )
   public final Boolean sold_out;
   public static final String DEFAULT_SOLD_OUT_VALID_UNTIL = "";
   @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
   )
   public final String sold_out_valid_until;
   @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
   )
   public final List<String> contract_template_tokens;
   @WireField(
      tag = 12,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration#ADAPTER",
      label = WireField.Label.REPEATED
   )
   public final List<ChannelIntegration> channel_integrations;

   /**
    * Convenience form for a message with no retained unknown fields; it delegates with
    * ByteString.EMPTY.
    */
   public ItemVariationLocationOverrides(String location_id, Money price_money, CatalogPricingType pricing_type, Boolean track_inventory, InventoryAlertType inventory_alert_type, Long inventory_alert_threshold, String price_description, List<String> resource_tokens, Boolean sold_out, String sold_out_valid_until, List<String> contract_template_tokens, List<ChannelIntegration> channel_integrations) {
      this(location_id, price_money, pricing_type, track_inventory, inventory_alert_type, inventory_alert_threshold, price_description, resource_tokens, sold_out, sold_out_valid_until, contract_template_tokens, channel_integrations, ByteString.EMPTY);
   }

   /**
    * Scalar and message fields are stored as given, null included; only the three lists are
    * transformed.
    */
   public ItemVariationLocationOverrides(String location_id, Money price_money, CatalogPricingType pricing_type, Boolean track_inventory, InventoryAlertType inventory_alert_type, Long inventory_alert_threshold, String price_description, List<String> resource_tokens, Boolean sold_out, String sold_out_valid_until, List<String> contract_template_tokens, List<ChannelIntegration> channel_integrations, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.location_id = location_id;
      this.price_money = price_money;
      this.pricing_type = pricing_type;
      this.track_inventory = track_inventory;
      this.inventory_alert_type = inventory_alert_type;
      this.inventory_alert_threshold = inventory_alert_threshold;
      this.price_description = price_description;
      // Copying detaches the message from the caller's list, so later edits to that list cannot
      // change this message or its cached hash.
      this.resource_tokens = Internal.immutableCopyOf("resource_tokens", resource_tokens);
      this.sold_out = sold_out;
      this.sold_out_valid_until = sold_out_valid_until;
      this.contract_template_tokens = Internal.immutableCopyOf("contract_template_tokens", contract_template_tokens);
      this.channel_integrations = Internal.immutableCopyOf("channel_integrations", channel_integrations);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ItemVariationLocationOverrides)) {
         return false;
      } else {
         ItemVariationLocationOverrides o = (ItemVariationLocationOverrides)other;
         // Unknown fields are compared first, so two messages with equal known fields but
         // different retained bytes are not equal; nullable fields use the null-safe
         // Internal.equals, while the lists, never null, use List.equals directly.
         return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.location_id, o.location_id) && Internal.equals(this.price_money, o.price_money) && Internal.equals(this.pricing_type, o.pricing_type) && Internal.equals(this.track_inventory, o.track_inventory) && Internal.equals(this.inventory_alert_type, o.inventory_alert_type) && Internal.equals(this.inventory_alert_threshold, o.inventory_alert_threshold) && Internal.equals(this.price_description, o.price_description) && this.resource_tokens.equals(o.resource_tokens) && Internal.equals(this.sold_out, o.sold_out) && Internal.equals(this.sold_out_valid_until, o.sold_out_valid_until) && this.contract_template_tokens.equals(o.contract_template_tokens) && this.channel_integrations.equals(o.channel_integrations);
      }
   }

   @Override
   public int hashCode() {
      // The hash is cached in the hashCode field inherited from Message, with 0 meaning not yet
      // computed, so a message whose hash really is 0 recomputes it on each call; caching holds
      // because every field is final and the lists are immutable.
      int result = this.hashCode;
      if (result == 0) {
         // Seeds with the unknown-field bytes, then folds each field in as result * 37 +
         // fieldHash, using 0 for a null field; for example a seed of 5 and a location_id hash of
         // 2 give 5 * 37 + 2 = 187 before price_money is added.
         result = this.unknownFields().hashCode();
         result = result * 37 + (this.location_id != null ? this.location_id.hashCode() : 0);
         result = result * 37 + (this.price_money != null ? this.price_money.hashCode() : 0);
         result = result * 37 + (this.pricing_type != null ? this.pricing_type.hashCode() : 0);
         result = result * 37 + (this.track_inventory != null ? this.track_inventory.hashCode() : 0);
         result = result * 37 + (this.inventory_alert_type != null ? this.inventory_alert_type.hashCode() : 0);
         result = result * 37 + (this.inventory_alert_threshold != null ? this.inventory_alert_threshold.hashCode() : 0);
         result = result * 37 + (this.price_description != null ? this.price_description.hashCode() : 0);
         result = HashUtil.hashList(this.resource_tokens, result * 37, 37);
         result = result + (this.sold_out != null ? this.sold_out.hashCode() : 0);
         result = result * 37 + (this.sold_out_valid_until != null ? this.sold_out_valid_until.hashCode() : 0);
         result = HashUtil.hashList(this.contract_template_tokens, result * 37, 37);
         result = result + this.channel_integrations.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public ItemVariationLocationOverridesBuilder newBuilder() {
      ItemVariationLocationOverridesBuilder builder = new ItemVariationLocationOverridesBuilder();
      builder.location_id = this.location_id;
      builder.price_money = this.price_money;
      builder.pricing_type = this.pricing_type;
      builder.track_inventory = this.track_inventory;
      builder.inventory_alert_type = this.inventory_alert_type;
      builder.inventory_alert_threshold = this.inventory_alert_threshold;
      builder.price_description = this.price_description;
      // Internal.copyOf gives the builder its own mutable lists, so edits made through the builder
      // leave this message unchanged.
      builder.resource_tokens = Internal.copyOf(this.resource_tokens);
      builder.sold_out = this.sold_out;
      builder.sold_out_valid_until = this.sold_out_valid_until;
      builder.contract_template_tokens = Internal.copyOf(this.contract_template_tokens);
      builder.channel_integrations = Internal.copyOf(this.channel_integrations);
      // The retained unknown-field bytes go into the builder too, so they are not dropped from
      // what the builder holds.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   @Override
   public String toString() {
      // Each present field is appended with a leading ", " separator; null scalars and empty lists
      // are left out entirely.
      StringBuilder builder = new StringBuilder();
      if (this.location_id != null) {
         // Strings and string lists pass through Internal.sanitize, while enums, numbers, booleans
         // and nested messages are appended with their own toString.
         builder.append(", location_id=").append(Internal.sanitize(this.location_id));
      }

      if (this.price_money != null) {
         builder.append(", price_money=").append(this.price_money);
      }

      if (this.pricing_type != null) {
         builder.append(", pricing_type=").append(this.pricing_type);
      }

      if (this.track_inventory != null) {
         builder.append(", track_inventory=").append(this.track_inventory);
      }

      if (this.inventory_alert_type != null) {
         builder.append(", inventory_alert_type=").append(this.inventory_alert_type);
      }

      if (this.inventory_alert_threshold != null) {
         builder.append(", inventory_alert_threshold=").append(this.inventory_alert_threshold);
      }

      if (this.price_description != null) {
         // Only the presence of the redacted field is shown; its value never reaches the output.
         builder.append(", price_description=██");
      }

      if (!this.resource_tokens.isEmpty()) {
         builder.append(", resource_tokens=").append(Internal.sanitize(this.resource_tokens));
      }

      if (this.sold_out != null) {
         builder.append(", sold_out=").append(this.sold_out);
      }

      if (this.sold_out_valid_until != null) {
         builder.append(", sold_out_valid_until=").append(Internal.sanitize(this.sold_out_valid_until));
      }

      if (!this.contract_template_tokens.isEmpty()) {
         builder.append(", contract_template_tokens=").append(Internal.sanitize(this.contract_template_tokens));
      }

      if (!this.channel_integrations.isEmpty()) {
         builder.append(", channel_integrations=").append(this.channel_integrations);
      }

      // Positions 0 to 2 cover the ", " in front of the first appended entry; they are handed to
      // the helper with the class-name prefix and the closing brace.
      return ToStringHelper.replaceAndAppend(builder, 0, 2, "ItemVariationLocationOverrides{", '}');
   }

   static {
      // Static initializers run in textual order, so DEFAULT_TRACK_INVENTORY already holds false
      // when it is copied here, and DEFAULT_SOLD_OUT becomes false.
      DEFAULT_SOLD_OUT = DEFAULT_TRACK_INVENTORY;
   }
}
