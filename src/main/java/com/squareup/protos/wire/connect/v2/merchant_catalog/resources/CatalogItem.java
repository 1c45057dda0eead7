/*
 * Holds an immutable catalog item record and the smaller records nested inside it: combo details
 * with their slots and price adjustments, and food-and-beverage details with ingredients, dietary
 * preferences and their enums. Every record class follows the same shape: a static ADAPTER handed
 * to the Message superclass, final fields tagged with @WireField, a constructor that fills the
 * fields, and equals, hashCode, newBuilder and toString that all walk the fields in declaration
 * order. The top-level record is filled from a CatalogItemBuilder, while the nested records take
 * their values as constructor arguments. newBuilder carries the values back into a builder, so an
 * edit is a round trip through a builder followed by a new instance. Fields marked redacted never
 * print their value in toString.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

/**
 * Top-level catalog item record with dozens of optional scalar, enum, message and repeated fields.
 * A scalar or message field is null when unset, because the constructor copies whatever the
 * builder holds without applying any default. Field tags have gaps and do not follow declaration
 * order, so match on the tag number, not the position, when comparing with the schema.
 */
public final class CatalogItem extends Message<CatalogItem, CatalogItemBuilder> {
  /**
   * String defaults such as this one are public constants for callers to compare against or fall
   * back to. The constructor never substitutes them, so an unset field stays null rather than
   * taking the constant.
   */
  public static final String DEFAULT_ABBREVIATION = "";

  public static final String DEFAULT_AGE_RESTRICTION_ID = "";

  public static final String DEFAULT_BUYER_FACING_NAME = "";

  public static final String DEFAULT_CATEGORY_ID = "";

  public static final String DEFAULT_CUSTOM_SHIPPING_BOX_ID = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_DESCRIPTION_HTML = "";

  public static final String DEFAULT_DESCRIPTION_PLAINTEXT = "";

  public static final String DEFAULT_ECOM_BUY_BUTTON_TEXT = "";

  public static final String DEFAULT_ECOM_URI = "";

  public static final String DEFAULT_IMAGE_URL = "";

  public static final String DEFAULT_KITCHEN_NAME = "";

  public static final String DEFAULT_LABEL_COLOR = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_POS_DISPLAY_NAME = "";

  public static final String DEFAULT_SORT_NAME = "";

  /**
   * Fixed serialization id for the Serializable contract inherited through Message.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Adapter passed to the superclass by every constructor. Its arguments give length-delimited
   * encoding, this class, the type URL, proto2 syntax and the schema file path. It is declared
   * before the Boolean and Integer defaults below, but nothing in this class reads those defaults
   * during construction.
   */
  public static final ProtoAdapter<CatalogItem> ADAPTER = new CatalogItemAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogItem.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItem", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  /**
   * Root of a chain of Boolean defaults: several constants below are assigned from the one before
   * them instead of from Boolean.FALSE directly, so all of them share this value.
   */
  public static final Boolean DEFAULT_IS_TAXABLE = Boolean.FALSE;

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final CatalogItemProductType DEFAULT_PRODUCT_TYPE = CatalogItemProductType.REGULAR;

  /**
   * Assigned from DEFAULT_IS_TAXABLE, so it is Boolean.FALSE. Changing DEFAULT_IS_TAXABLE would
   * silently change this and every later link in the chain.
   */
  public static final Boolean DEFAULT_SKIP_MODIFIER_SCREEN = DEFAULT_IS_TAXABLE;

  /**
   * Chain link: DEFAULT_SKIP_MODIFIER_SCREEN, then DEFAULT_IS_TAXABLE, so Boolean.FALSE.
   */
  public static final Boolean DEFAULT_ECOM_AVAILABLE = DEFAULT_SKIP_MODIFIER_SCREEN;

  public static final EcomVisibility DEFAULT_ECOM_VISIBILITY = EcomVisibility.UNINDEXED;

  /**
   * Chain link through DEFAULT_ECOM_AVAILABLE, still Boolean.FALSE.
   */
  public static final Boolean DEFAULT_ECOM_ALLOW_ORDER_ITEM_QUANTITIES = DEFAULT_ECOM_AVAILABLE;

  /**
   * Borrows DEFAULT_ORDINAL rather than a literal, so it equals 0. It is linked to the ordinal
   * default, not to any quantity rule.
   */
  public static final Integer DEFAULT_ECOM_ORDER_ITEM_MAX_QUANTITY = DEFAULT_ORDINAL;

  /**
   * Chain link through DEFAULT_ECOM_ALLOW_ORDER_ITEM_QUANTITIES, still Boolean.FALSE.
   */
  public static final Boolean DEFAULT_IS_ARCHIVED = DEFAULT_ECOM_ALLOW_ORDER_ITEM_QUANTITIES;

  public static final Boolean DEFAULT_REQUIRES_SUBSCRIPTION_TO_SELL = DEFAULT_IS_ARCHIVED;

  public static final Boolean DEFAULT_IS_ALCOHOLIC = DEFAULT_REQUIRES_SUBSCRIPTION_TO_SELL;

  /**
   * End of the Boolean chain. Tracing back goes through IS_ALCOHOLIC,
   * REQUIRES_SUBSCRIPTION_TO_SELL, IS_ARCHIVED, ECOM_ALLOW_ORDER_ITEM_QUANTITIES, ECOM_AVAILABLE,
   * SKIP_MODIFIER_SCREEN and IS_TAXABLE, so the value is Boolean.FALSE. To give one flag its own
   * default, assign it a literal instead of editing an earlier link.
   */
  public static final Boolean DEFAULT_PRESELECT_FIRST_VARIATION = DEFAULT_IS_ALCOHOLIC;

  /**
   * Marked redacted, so toString prints a placeholder marker instead of the value. It still takes
   * part in equals and hashCode.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String description;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String abbreviation;

  /**
   * Not redacted, so toString prints its value after passing it through Internal.sanitize.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String label_color;

  /**
   * A boxed Boolean, so null (unset) is a third state distinct from false. toString only prints it
   * when it is non-null.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_taxable;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category_id;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String buyer_facing_name;

  /**
   * A boxed Integer. Null means the field was never set, which is not the same as 0, even though
   * DEFAULT_ORDINAL is 0.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  /**
   * Repeated string field. Unlike the scalar fields, every list field is used without a null check
   * in equals, hashCode and toString, so list fields are treated as never null.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> tax_ids;

  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemModifierListInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogItemModifierListInfo> modifier_list_info;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  /**
   * Variations are held as full CatalogObject messages, while variation_references below holds
   * CatalogObjectReference entries. The two lists are kept, compared and hashed separately.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> variations;

  /**
   * Tag 56 is declared between tags 16 and 17. equals, hashCode, newBuilder and toString follow
   * this declaration order, so the printed order differs from tag order.
   */
  @WireField(
      tag = 56,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObjectReference> variation_references;

  /**
   * Its enum type comes from the com.squareup.protos.connect package, not from the
   * com.squareup.protos.wire package this class lives in, as do EcomVisibility and the product
   * type default.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType#ADAPTER"
  )
  public final CatalogItemProductType product_type;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean skip_modifier_screen;

  @WireField(
      tag = 19,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionForItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogItemOptionForItem> item_options;

  @Deprecated
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ecom_uri;

  /**
   * Deprecated repeated field, handled like the other lists: printed through Internal.sanitize and
   * only when non-empty.
   */
  @Deprecated
  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ecom_image_uris;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ecom_available;

  /**
   * Redacted: toString shows only the placeholder marker when this is set.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String ecom_buy_button_text;

  /**
   * Enum field whose class default is UNINDEXED. The constructor does not apply that default, so
   * an unset value stays null.
   */
  @WireField(
      tag = 25,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility#ADAPTER"
  )
  public final EcomVisibility ecom_visibility;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> image_ids;

  /**
   * Kept alongside tax_ids as its own list. The two are never merged, and each is compared on its
   * own in equals.
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> legacy_tax_ids;

  /**
   * Redacted, so toString hides its value even though it takes part in equality.
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String sort_name;

  /**
   * Single nested message, compared and hashed through its own equals and hashCode.
   */
  @WireField(
      tag = 30,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Event#ADAPTER"
  )
  public final Event event;

  /**
   * A repeated list of the same CatalogObjectCategory type that reporting_category holds as a
   * single value. The two are independent fields.
   */
  @WireField(
      tag = 31,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectCategory#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObjectCategory> categories;

  /**
   * Both description variants here and below are redacted, as is description. None of the three is
   * printed in toString.
   */
  @WireField(
      tag = 35,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String description_html;

  @WireField(
      tag = 36,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String description_plaintext;

  @WireField(
      tag = 37,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String kitchen_name;

  @WireField(
      tag = 38,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ecom_allow_order_item_quantities;

  /**
   * Nullable Integer. Its class default is 0, taken from DEFAULT_ORDINAL.
   */
  @WireField(
      tag = 39,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ecom_order_item_max_quantity;

  @WireField(
      tag = 40,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> channels;

  /**
   * Repeated message list whose entries are printed with their own toString, without sanitize.
   */
  @WireField(
      tag = 41,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ItemLocationOverrides#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ItemLocationOverrides> location_overrides;

  @WireField(
      tag = 44,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_archived;

  @WireField(
      tag = 45,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean requires_subscription_to_sell;

  /**
   * Plain string id, printed through Internal.sanitize.
   */
  @WireField(
      tag = 46,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String age_restriction_id;

  @WireField(
      tag = 47,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogEcomSeoData#ADAPTER"
  )
  public final CatalogEcomSeoData ecom_seo_data;

  /**
   * Redacted display string, hidden in toString.
   */
  @WireField(
      tag = 48,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String pos_display_name;

  /**
   * Its adapter string points at the nested class with a $ separator, the binary name of
   * CatalogItem.FoodAndBeverageDetails. Renaming or moving that nested class means changing this
   * string too.
   */
  @WireField(
      tag = 49,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem$FoodAndBeverageDetails#ADAPTER"
  )
  public final FoodAndBeverageDetails food_and_beverage_details;

  /**
   * Holds the combo structure defined by the nested CatalogItemComboTypeDetails class below. Null
   * when the item has no combo details.
   */
  @WireField(
      tag = 50,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem$CatalogItemComboTypeDetails#ADAPTER"
  )
  public final CatalogItemComboTypeDetails combo_type_details;

  /**
   * Single category reference, separate from the categories list.
   */
  @WireField(
      tag = 51,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectCategory#ADAPTER"
  )
  public final CatalogObjectCategory reporting_category;

  @WireField(
      tag = 52,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogOpenGraphData#ADAPTER"
  )
  public final CatalogOpenGraphData open_graph_data;

  @WireField(
      tag = 53,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String custom_shipping_box_id;

  @WireField(
      tag = 55,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_alcoholic;

  /**
   * Repeated message list, omitted from toString when empty.
   */
  @WireField(
      tag = 57,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ChannelIntegration> channel_integrations;

  @WireField(
      tag = 58,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProgramEligibility> program_eligibilities;

  /**
   * Tag 59, the highest tag here, and the last field in every method below.
   */
  @WireField(
      tag = 59,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean preselect_first_variation;

  /**
   * Builds the record from a builder and the bytes of fields this class does not declare. Scalar
   * and message fields are copied as-is, nulls included. List fields are wrapped by
   * Internal.immutableCopyOf, with the field name passed as a label.
   */
  public CatalogItem(CatalogItemBuilder builder, ByteString unknownFields) {
    // The adapter and unknown fields must go to the superclass first, because Java requires the
    // super call before any field assignment.
    super(ADAPTER, unknownFields);
    this.name = builder.name;
    this.description = builder.description;
    this.abbreviation = builder.abbreviation;
    this.label_color = builder.label_color;
    this.is_taxable = builder.is_taxable;
    this.category_id = builder.category_id;
    this.buyer_facing_name = builder.buyer_facing_name;
    this.ordinal = builder.ordinal;
    // Every repeated field passes through immutableCopyOf. That is why the methods below call list
    // methods directly while scalar fields are null-checked.
    this.tax_ids = Internal.immutableCopyOf("tax_ids", builder.tax_ids);
    this.modifier_list_info = Internal.immutableCopyOf("modifier_list_info", builder.modifier_list_info);
    this.image_url = builder.image_url;
    this.variations = Internal.immutableCopyOf("variations", builder.variations);
    this.variation_references = Internal.immutableCopyOf("variation_references", builder.variation_references);
    this.product_type = builder.product_type;
    this.skip_modifier_screen = builder.skip_modifier_screen;
    this.item_options = Internal.immutableCopyOf("item_options", builder.item_options);
    this.ecom_uri = builder.ecom_uri;
    this.ecom_image_uris = Internal.immutableCopyOf("ecom_image_uris", builder.ecom_image_uris);
    this.ecom_available = builder.ecom_available;
    this.ecom_buy_button_text = builder.ecom_buy_button_text;
    this.ecom_visibility = builder.ecom_visibility;
    this.image_ids = Internal.immutableCopyOf("image_ids", builder.image_ids);
    this.legacy_tax_ids = Internal.immutableCopyOf("legacy_tax_ids", builder.legacy_tax_ids);
    this.sort_name = builder.sort_name;
    this.event = builder.event;
    this.categories = Internal.immutableCopyOf("categories", builder.categories);
    this.description_html = builder.description_html;
    this.description_plaintext = builder.description_plaintext;
    this.kitchen_name = builder.kitchen_name;
    this.ecom_allow_order_item_quantities = builder.ecom_allow_order_item_quantities;
    this.ecom_order_item_max_quantity = builder.ecom_order_item_max_quantity;
    this.channels = Internal.immutableCopyOf("channels", builder.channels);
    this.location_overrides = Internal.immutableCopyOf("location_overrides", builder.location_overrides);
    this.is_archived = builder.is_archived;
    this.requires_subscription_to_sell = builder.requires_subscription_to_sell;
    this.age_restriction_id = builder.age_restriction_id;
    this.ecom_seo_data = builder.ecom_seo_data;
    this.pos_display_name = builder.pos_display_name;
    this.food_and_beverage_details = builder.food_and_beverage_details;
    this.combo_type_details = builder.combo_type_details;
    this.reporting_category = builder.reporting_category;
    this.open_graph_data = builder.open_graph_data;
    this.custom_shipping_box_id = builder.custom_shipping_box_id;
    this.is_alcoholic = builder.is_alcoholic;
    this.channel_integrations = Internal.immutableCopyOf("channel_integrations", builder.channel_integrations);
    this.program_eligibilities = Internal.immutableCopyOf("program_eligibilities", builder.program_eligibilities);
    // Each field declared above must get a line here, in newBuilder, equals, hashCode and
    // toString. A field missing from any one of them is silently dropped by that operation.
    this.preselect_first_variation = builder.preselect_first_variation;
  }

  /**
   * Two records are equal only when their unknown-field bytes and every declared field match.
   */
  @Override
  public boolean equals(Object other) {
    // Identity shortcut: a record is always equal to itself without walking the fields.
    if (other == this) {
      return true;
    }
    // CatalogItem is final, so instanceof here accepts exactly this class and rejects null.
    if (!(other instanceof CatalogItem)) {
      return false;
    }
    CatalogItem o = (CatalogItem) other;
    // Unknown fields are compared first, so two records with identical declared values but
    // different unread bytes are unequal. Nullable scalar and message fields go through
    // Internal.equals, while list fields call their own equals directly.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(this.name, o.name)
        && Internal.equals(this.description, o.description)
        && Internal.equals(this.abbreviation, o.abbreviation)
        && Internal.equals(this.label_color, o.label_color)
        && Internal.equals(this.is_taxable, o.is_taxable)
        && Internal.equals(this.category_id, o.category_id)
        && Internal.equals(this.buyer_facing_name, o.buyer_facing_name)
        && Internal.equals(this.ordinal, o.ordinal)
        && this.tax_ids.equals(o.tax_ids)
        && this.modifier_list_info.equals(o.modifier_list_info)
        && Internal.equals(this.image_url, o.image_url)
        && this.variations.equals(o.variations)
        && this.variation_references.equals(o.variation_references)
        && Internal.equals(this.product_type, o.product_type)
        && Internal.equals(this.skip_modifier_screen, o.skip_modifier_screen)
        && this.item_options.equals(o.item_options)
        && Internal.equals(this.ecom_uri, o.ecom_uri)
        && this.ecom_image_uris.equals(o.ecom_image_uris)
        && Internal.equals(this.ecom_available, o.ecom_available)
        && Internal.equals(this.ecom_buy_button_text, o.ecom_buy_button_text)
        && Internal.equals(this.ecom_visibility, o.ecom_visibility)
        && this.image_ids.equals(o.image_ids)
        && this.legacy_tax_ids.equals(o.legacy_tax_ids)
        && Internal.equals(this.sort_name, o.sort_name)
        && Internal.equals(this.event, o.event)
        && this.categories.equals(o.categories)
        && Internal.equals(this.description_html, o.description_html)
        && Internal.equals(this.description_plaintext, o.description_plaintext)
        && Internal.equals(this.kitchen_name, o.kitchen_name)
        && Internal.equals(this.ecom_allow_order_item_quantities, o.ecom_allow_order_item_quantities)
        && Internal.equals(this.ecom_order_item_max_quantity, o.ecom_order_item_max_quantity)
        && this.channels.equals(o.channels)
        && this.location_overrides.equals(o.location_overrides)
        && Internal.equals(this.is_archived, o.is_archived)
        && Internal.equals(this.requires_subscription_to_sell, o.requires_subscription_to_sell)
        && Internal.equals(this.age_restriction_id, o.age_restriction_id)
        && Internal.equals(this.ecom_seo_data, o.ecom_seo_data)
        && Internal.equals(this.pos_display_name, o.pos_display_name)
        && Internal.equals(this.food_and_beverage_details, o.food_and_beverage_details)
        && Internal.equals(this.combo_type_details, o.combo_type_details)
        && Internal.equals(this.reporting_category, o.reporting_category)
        && Internal.equals(this.open_graph_data, o.open_graph_data)
        && Internal.equals(this.custom_shipping_box_id, o.custom_shipping_box_id)
        && Internal.equals(this.is_alcoholic, o.is_alcoholic)
        && this.channel_integrations.equals(o.channel_integrations)
        && this.program_eligibilities.equals(o.program_eligibilities)
        && Internal.equals(this.preselect_first_variation, o.preselect_first_variation);
  }

  /**
   * Computes the hash once and caches it in the hashCode field inherited from Message, which is
   * safe because every field is final.
   */
  @Override
  public int hashCode() {
    // A stored 0 means no hash has been cached yet.
    int result = hashCode;
    // If the real hash works out to exactly 0, it is recomputed on every call. The result is the
    // same each time, only the caching is lost.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 standing in for a null
      // field. For example, if unknownFields hashes to 5 and name is null, this step gives 5 * 37
      // + 0 = 185. Int overflow just wraps around.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (abbreviation != null ? abbreviation.hashCode() : 0);
      result = result * 37 + (label_color != null ? label_color.hashCode() : 0);
      result = result * 37 + (is_taxable != null ? is_taxable.hashCode() : 0);
      result = result * 37 + (category_id != null ? category_id.hashCode() : 0);
      result = result * 37 + (buyer_facing_name != null ? buyer_facing_name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      // List hashes are taken without a null guard, matching the direct list calls in equals.
      result = result * 37 + tax_ids.hashCode();
      result = result * 37 + modifier_list_info.hashCode();
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + variations.hashCode();
      result = result * 37 + variation_references.hashCode();
      result = result * 37 + (product_type != null ? product_type.hashCode() : 0);
      result = result * 37 + (skip_modifier_screen != null ? skip_modifier_screen.hashCode() : 0);
      result = result * 37 + item_options.hashCode();
      result = result * 37 + (ecom_uri != null ? ecom_uri.hashCode() : 0);
      result = result * 37 + ecom_image_uris.hashCode();
      result = result * 37 + (ecom_available != null ? ecom_available.hashCode() : 0);
      result = result * 37 + (ecom_buy_button_text != null ? ecom_buy_button_text.hashCode() : 0);
      result = result * 37 + (ecom_visibility != null ? ecom_visibility.hashCode() : 0);
      result = result * 37 + image_ids.hashCode();
      result = result * 37 + legacy_tax_ids.hashCode();
      result = result * 37 + (sort_name != null ? sort_name.hashCode() : 0);
      result = result * 37 + (event != null ? event.hashCode() : 0);
      result = result * 37 + categories.hashCode();
      result = result * 37 + (description_html != null ? description_html.hashCode() : 0);
      result = result * 37 + (description_plaintext != null ? description_plaintext.hashCode() : 0);
      result = result * 37 + (kitchen_name != null ? kitchen_name.hashCode() : 0);
      result = result * 37 + (ecom_allow_order_item_quantities != null ? ecom_allow_order_item_quantities.hashCode() : 0);
      result = result * 37 + (ecom_order_item_max_quantity != null ? ecom_order_item_max_quantity.hashCode() : 0);
      result = result * 37 + channels.hashCode();
      result = result * 37 + location_overrides.hashCode();
      result = result * 37 + (is_archived != null ? is_archived.hashCode() : 0);
      result = result * 37 + (requires_subscription_to_sell != null ? requires_subscription_to_sell.hashCode() : 0);
      result = result * 37 + (age_restriction_id != null ? age_restriction_id.hashCode() : 0);
      result = result * 37 + (ecom_seo_data != null ? ecom_seo_data.hashCode() : 0);
      result = result * 37 + (pos_display_name != null ? pos_display_name.hashCode() : 0);
      result = result * 37 + (food_and_beverage_details != null ? food_and_beverage_details.hashCode() : 0);
      result = result * 37 + (combo_type_details != null ? combo_type_details.hashCode() : 0);
      result = result * 37 + (reporting_category != null ? reporting_category.hashCode() : 0);
      result = result * 37 + (open_graph_data != null ? open_graph_data.hashCode() : 0);
      result = result * 37 + (custom_shipping_box_id != null ? custom_shipping_box_id.hashCode() : 0);
      result = result * 37 + (is_alcoholic != null ? is_alcoholic.hashCode() : 0);
      result = result * 37 + channel_integrations.hashCode();
      result = result * 37 + program_eligibilities.hashCode();
      result = result * 37 + (preselect_first_variation != null ? preselect_first_variation.hashCode() : 0);
      // Stores the computed value so that later calls return it at once.
      hashCode = result;
    }
    return result;
  }

  /**
   * Returns a builder holding this record's values, for edit-and-rebuild. The record itself is
   * never changed.
   */
  @Override
  public CatalogItemBuilder newBuilder() {
    // A fresh builder is created on every call, so builders obtained from the same record do not
    // share state.
    CatalogItemBuilder builder = new CatalogItemBuilder();
    builder.name = name;
    builder.description = description;
    builder.abbreviation = abbreviation;
    builder.label_color = label_color;
    builder.is_taxable = is_taxable;
    builder.category_id = category_id;
    builder.buyer_facing_name = buyer_facing_name;
    builder.ordinal = ordinal;
    // Lists pass through Internal.copyOf before reaching the builder, so the builder does not hold
    // this record's own immutable list objects.
    builder.tax_ids = Internal.copyOf(tax_ids);
    builder.modifier_list_info = Internal.copyOf(modifier_list_info);
    builder.image_url = image_url;
    builder.variations = Internal.copyOf(variations);
    builder.variation_references = Internal.copyOf(variation_references);
    builder.product_type = product_type;
    builder.skip_modifier_screen = skip_modifier_screen;
    builder.item_options = Internal.copyOf(item_options);
    builder.ecom_uri = ecom_uri;
    builder.ecom_image_uris = Internal.copyOf(ecom_image_uris);
    builder.ecom_available = ecom_available;
    builder.ecom_buy_button_text = ecom_buy_button_text;
    builder.ecom_visibility = ecom_visibility;
    builder.image_ids = Internal.copyOf(image_ids);
    builder.legacy_tax_ids = Internal.copyOf(legacy_tax_ids);
    builder.sort_name = sort_name;
    builder.event = event;
    builder.categories = Internal.copyOf(categories);
    builder.description_html = description_html;
    builder.description_plaintext = description_plaintext;
    builder.kitchen_name = kitchen_name;
    builder.ecom_allow_order_item_quantities = ecom_allow_order_item_quantities;
    builder.ecom_order_item_max_quantity = ecom_order_item_max_quantity;
    builder.channels = Internal.copyOf(channels);
    builder.location_overrides = Internal.copyOf(location_overrides);
    builder.is_archived = is_archived;
    builder.requires_subscription_to_sell = requires_subscription_to_sell;
    builder.age_restriction_id = age_restriction_id;
    builder.ecom_seo_data = ecom_seo_data;
    builder.pos_display_name = pos_display_name;
    builder.food_and_beverage_details = food_and_beverage_details;
    builder.combo_type_details = combo_type_details;
    builder.reporting_category = reporting_category;
    builder.open_graph_data = open_graph_data;
    builder.custom_shipping_box_id = custom_shipping_box_id;
    builder.is_alcoholic = is_alcoholic;
    builder.channel_integrations = Internal.copyOf(channel_integrations);
    builder.program_eligibilities = Internal.copyOf(program_eligibilities);
    builder.preselect_first_variation = preselect_first_variation;
    // Unknown fields are carried over, so rebuilding keeps bytes this class never read.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Lists only set fields: null scalars and empty lists are skipped. Redacted fields show a
   * placeholder marker, and string values pass through Internal.sanitize.
   */
  @Override
  public String toString() {
    // Every part is appended with a leading comma and space, and the line at the end of this
    // method swaps the first two characters for the class name.
    StringBuilder builder = new StringBuilder();
    if (name != null) {
      // Redacted field: only the placeholder marker is appended, never the value.
      builder.append(", name=██");
    }
    if (description != null) {
      builder.append(", description=██");
    }
    if (abbreviation != null) {
      builder.append(", abbreviation=██");
    }
    if (label_color != null) {
      // Non-redacted strings pass through Internal.sanitize before being appended.
      builder.append(", label_color=").append(Internal.sanitize(label_color));
    }
    if (is_taxable != null) {
      // Booleans, Integers and enums are appended directly, without sanitize.
      builder.append(", is_taxable=").append(is_taxable);
    }
    if (category_id != null) {
      builder.append(", category_id=").append(Internal.sanitize(category_id));
    }
    if (buyer_facing_name != null) {
      builder.append(", buyer_facing_name=").append(Internal.sanitize(buyer_facing_name));
    }
    if (ordinal != null) {
      builder.append(", ordinal=").append(ordinal);
    }
    // Lists are printed only when non-empty. An empty list and an unset list look the same here.
    if (!tax_ids.isEmpty()) {
      builder.append(", tax_ids=").append(Internal.sanitize(tax_ids));
    }
    if (!modifier_list_info.isEmpty()) {
      // Message lists print each entry through its own toString, so nested redacted fields stay
      // hidden.
      builder.append(", modifier_list_info=").append(modifier_list_info);
    }
    if (image_url != null) {
      builder.append(", image_url=").append(Internal.sanitize(image_url));
    }
    if (!variations.isEmpty()) {
      builder.append(", variations=").append(variations);
    }
    if (!variation_references.isEmpty()) {
      builder.append(", variation_references=").append(variation_references);
    }
    if (product_type != null) {
      builder.append(", product_type=").append(product_type);
    }
    if (skip_modifier_screen != null) {
      builder.append(", skip_modifier_screen=").append(skip_modifier_screen);
    }
    if (!item_options.isEmpty()) {
      builder.append(", item_options=").append(item_options);
    }
    if (ecom_uri != null) {
      builder.append(", ecom_uri=").append(Internal.sanitize(ecom_uri));
    }
    if (!ecom_image_uris.isEmpty()) {
      builder.append(", ecom_image_uris=").append(Internal.sanitize(ecom_image_uris));
    }
    if (ecom_available != null) {
      builder.append(", ecom_available=").append(ecom_available);
    }
    if (ecom_buy_button_text != null) {
      builder.append(", ecom_buy_button_text=██");
    }
    if (ecom_visibility != null) {
      builder.append(", ecom_visibility=").append(ecom_visibility);
    }
    if (!image_ids.isEmpty()) {
      builder.append(", image_ids=").append(Internal.sanitize(image_ids));
    }
    if (!legacy_tax_ids.isEmpty()) {
      builder.append(", legacy_tax_ids=").append(Internal.sanitize(legacy_tax_ids));
    }
    if (sort_name != null) {
      builder.append(", sort_name=██");
    }
    if (event != null) {
      builder.append(", event=").append(event);
    }
    if (!categories.isEmpty()) {
      builder.append(", categories=").append(categories);
    }
    if (description_html != null) {
      builder.append(", description_html=██");
    }
    if (description_plaintext != null) {
      builder.append(", description_plaintext=██");
    }
    if (kitchen_name != null) {
      builder.append(", kitchen_name=").append(Internal.sanitize(kitchen_name));
    }
    if (ecom_allow_order_item_quantities != null) {
      builder.append(", ecom_allow_order_item_quantities=").append(ecom_allow_order_item_quantities);
    }
    if (ecom_order_item_max_quantity != null) {
      builder.append(", ecom_order_item_max_quantity=").append(ecom_order_item_max_quantity);
    }
    if (!channels.isEmpty()) {
      builder.append(", channels=").append(Internal.sanitize(channels));
    }
    if (!location_overrides.isEmpty()) {
      builder.append(", location_overrides=").append(location_overrides);
    }
    if (is_archived != null) {
      builder.append(", is_archived=").append(is_archived);
    }
    if (requires_subscription_to_sell != null) {
      builder.append(", requires_subscription_to_sell=").append(requires_subscription_to_sell);
    }
    if (age_restriction_id != null) {
      builder.append(", age_restriction_id=").append(Internal.sanitize(age_restriction_id));
    }
    if (ecom_seo_data != null) {
      builder.append(", ecom_seo_data=").append(ecom_seo_data);
    }
    if (pos_display_name != null) {
      builder.append(", pos_display_name=██");
    }
    if (food_and_beverage_details != null) {
      builder.append(", food_and_beverage_details=").append(food_and_beverage_details);
    }
    if (combo_type_details != null) {
      builder.append(", combo_type_details=").append(combo_type_details);
    }
    if (reporting_category != null) {
      builder.append(", reporting_category=").append(reporting_category);
    }
    if (open_graph_data != null) {
      builder.append(", open_graph_data=").append(open_graph_data);
    }
    if (custom_shipping_box_id != null) {
      builder.append(", custom_shipping_box_id=").append(Internal.sanitize(custom_shipping_box_id));
    }
    if (is_alcoholic != null) {
      builder.append(", is_alcoholic=").append(is_alcoholic);
    }
    if (!channel_integrations.isEmpty()) {
      builder.append(", channel_integrations=").append(channel_integrations);
    }
    if (!program_eligibilities.isEmpty()) {
      builder.append(", program_eligibilities=").append(program_eligibilities);
    }
    if (preselect_first_variation != null) {
      builder.append(", preselect_first_variation=").append(preselect_first_variation);
    }
    // Replaces the leading comma and space with the class name and closes the brace. With one set
    // field, ", is_taxable=true" becomes "CatalogItem{is_taxable=true}". With nothing set, the
    // builder is empty, replace(0, 2, ...) clips to its length, and the result is "CatalogItem{}".
    return builder.replace(0, 2, "CatalogItem{").append('}').toString();
  }

  /**
   * Combo description of an item: a list of slots, each of which says what can be chosen for that
   * part of the combo.
   */
  public static final class CatalogItemComboTypeDetails extends Message<CatalogItemComboTypeDetails, CatalogItemComboTypeDetailsBuilder> {
    private static final long serialVersionUID = 0L;

    /**
     * Adapter for this nested message. Its type URL adds the nested name after CatalogItem.
     */
    public static final ProtoAdapter<CatalogItemComboTypeDetails> ADAPTER = new CatalogItemComboTypeDetailsAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogItemComboTypeDetails.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItem.CatalogItemComboTypeDetails", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem$CatalogItemComboTypeDetails$CatalogComboSlot#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<CatalogComboSlot> slots;

    /**
     * Convenience constructor that passes ByteString.EMPTY, meaning the record has no unknown
     * fields.
     */
    public CatalogItemComboTypeDetails(List<CatalogComboSlot> slots) {
      this(slots, ByteString.EMPTY);
    }

    /**
     * Main constructor. The slot list goes through Internal.immutableCopyOf, with "slots" as its
     * label.
     */
    public CatalogItemComboTypeDetails(List<CatalogComboSlot> slots, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.slots = Internal.immutableCopyOf("slots", slots);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof CatalogItemComboTypeDetails)) {
        return false;
      }
      CatalogItemComboTypeDetails o = (CatalogItemComboTypeDetails) other;
      // Equal when the unknown fields and the slot lists match. The slot lists are compared
      // element by element, in order.
      return Internal.equals(unknownFields(), o.unknownFields())
          && this.slots.equals(o.slots);
    }

    @Override
    public int hashCode() {
      // Same caching as CatalogItem.hashCode: 0 means not yet computed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // With unknownFields hashing to 5 and an empty slot list, whose List hash is 1, this gives
        // 5 * 37 + 1 = 186.
        result = result * 37 + slots.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public CatalogItemComboTypeDetailsBuilder newBuilder() {
      CatalogItemComboTypeDetailsBuilder builder = new CatalogItemComboTypeDetailsBuilder();
      // The builder names this field comboSlots, not slots, so builder code must use the
      // camel-case name.
      builder.comboSlots = Internal.copyOf(slots);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (!slots.isEmpty()) {
        builder.append(", slots=").append(slots);
      }
      // With no slots the output is "CatalogItemComboTypeDetails{}", the same replace trick as in
      // CatalogItem.
      return builder.replace(0, 2, "CatalogItemComboTypeDetails{").append('}').toString();
    }

    /**
     * One slot of a combo. Along with its own fields, it lists the item ids, variation ids and
     * price adjustments that apply to it.
     */
    public static final class CatalogComboSlot extends Message<CatalogComboSlot, CatalogComboSlotBuilder> {
      /**
       * As in CatalogItem, these string defaults are not applied by the constructor, so unset
       * strings stay null.
       */
      public static final String DEFAULT_CATEGORY_ID = "";

      public static final String DEFAULT_DEFAULT_ITEM_VARIATION_ID = "";

      public static final String DEFAULT_ITEM_ID = "";

      public static final String DEFAULT_NAME = "";

      public static final String DEFAULT_UID = "";

      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<CatalogComboSlot> ADAPTER = new CatalogComboSlotAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogComboSlot.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

      /**
       * Class default for num_selections. The constructor keeps null when it is not given.
       */
      public final static Integer DEFAULT_NUM_SELECTIONS = 0;

      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String uid;

      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          redacted = true
      )
      public final String name;

      /**
       * Wire type is UINT32 but the Java type is a signed Integer, so values above 2147483647 read
       * as negative. For example, the unsigned value 4294967295 is held as -1, and checks like
       * num_selections > 0 must allow for that.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      public final Integer num_selections;

      /**
       * Deprecated single item id, kept next to the repeated item_ids field. Both are stored,
       * compared and printed, and neither is derived from the other.
       */
      @Deprecated
      @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String item_id;

      @WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String category_id;

      @WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String default_item_variation_id;

      /**
       * Repeated item ids, printed through Internal.sanitize when non-empty.
       */
      @WireField(
          tag = 7,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> item_ids;

      @WireField(
          tag = 8,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REPEATED
      )
      public final List<String> item_variation_ids;

      /**
       * Price adjustments for this slot, each one a CatalogPriceAdjustment message.
       */
      @WireField(
          tag = 9,
          adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem$CatalogItemComboTypeDetails$CatalogComboSlot$CatalogPriceAdjustment#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<CatalogPriceAdjustment> price_adjustments;

      /**
       * Positional constructor without unknown fields. uid, name, item_id, category_id and
       * default_item_variation_id are all Strings, so swapping two of them still compiles. The
       * argument order must be checked by hand.
       */
      public CatalogComboSlot(String uid, String name, Integer num_selections, String item_id,
          String category_id, String default_item_variation_id, List<String> item_ids,
          List<String> item_variation_ids, List<CatalogPriceAdjustment> price_adjustments) {
        this(uid, name, num_selections, item_id, category_id, default_item_variation_id, item_ids,
            item_variation_ids, price_adjustments, ByteString.EMPTY);
      }

      /**
       * Main constructor. The three lists go through Internal.immutableCopyOf, and the scalars are
       * stored as given, null included.
       */
      public CatalogComboSlot(String uid, String name, Integer num_selections, String item_id,
          String category_id, String default_item_variation_id, List<String> item_ids,
          List<String> item_variation_ids, List<CatalogPriceAdjustment> price_adjustments,
          ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.name = name;
        this.num_selections = num_selections;
        this.item_id = item_id;
        this.category_id = category_id;
        this.default_item_variation_id = default_item_variation_id;
        this.item_ids = Internal.immutableCopyOf("item_ids", item_ids);
        this.item_variation_ids = Internal.immutableCopyOf("item_variation_ids", item_variation_ids);
        this.price_adjustments = Internal.immutableCopyOf("price_adjustments", price_adjustments);
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (!(other instanceof CatalogComboSlot)) {
          return false;
        }
        CatalogComboSlot o = (CatalogComboSlot) other;
        // Compares the unknown fields, then each declared field in order. Nullable scalars go
        // through Internal.equals, and lists use their own equals.
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(this.uid, o.uid)
            && Internal.equals(this.name, o.name)
            && Internal.equals(this.num_selections, o.num_selections)
            && Internal.equals(this.item_id, o.item_id)
            && Internal.equals(this.category_id, o.category_id)
            && Internal.equals(this.default_item_variation_id, o.default_item_variation_id)
            && this.item_ids.equals(o.item_ids)
            && this.item_variation_ids.equals(o.item_variation_ids)
            && this.price_adjustments.equals(o.price_adjustments);
      }

      @Override
      public int hashCode() {
        // Same cached-hash pattern, with 0 meaning not yet computed.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (uid != null ? uid.hashCode() : 0);
          result = result * 37 + (name != null ? name.hashCode() : 0);
          result = result * 37 + (num_selections != null ? num_selections.hashCode() : 0);
          result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
          result = result * 37 + (category_id != null ? category_id.hashCode() : 0);
          result = result * 37 + (default_item_variation_id != null ? default_item_variation_id.hashCode() : 0);
          result = result * 37 + item_ids.hashCode();
          result = result * 37 + item_variation_ids.hashCode();
          result = result * 37 + price_adjustments.hashCode();
          hashCode = result;
        }
        return result;
      }

      @Override
      public CatalogComboSlotBuilder newBuilder() {
        CatalogComboSlotBuilder builder = new CatalogComboSlotBuilder();
        builder.uid = uid;
        builder.name = name;
        // Builder fields here use camel case (numSelections, itemId and so on), while the message
        // fields use underscores.
        builder.numSelections = num_selections;
        builder.itemId = item_id;
        builder.categoryId = category_id;
        builder.defaultItemVariationId = default_item_variation_id;
        builder.itemIds = Internal.copyOf(item_ids);
        builder.itemVariationIds = Internal.copyOf(item_variation_ids);
        builder.priceAdjustments = Internal.copyOf(price_adjustments);
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) {
          builder.append(", uid=").append(Internal.sanitize(uid));
        }
        if (name != null) {
          // name is redacted, so only the placeholder marker appears.
          builder.append(", name=██");
        }
        if (num_selections != null) {
          builder.append(", num_selections=").append(num_selections);
        }
        if (item_id != null) {
          builder.append(", item_id=").append(Internal.sanitize(item_id));
        }
        if (category_id != null) {
          builder.append(", category_id=").append(Internal.sanitize(category_id));
        }
        if (default_item_variation_id != null) {
          builder.append(", default_item_variation_id=").append(Internal.sanitize(default_item_variation_id));
        }
        if (!item_ids.isEmpty()) {
          builder.append(", item_ids=").append(Internal.sanitize(item_ids));
        }
        if (!item_variation_ids.isEmpty()) {
          builder.append(", item_variation_ids=").append(Internal.sanitize(item_variation_ids));
        }
        if (!price_adjustments.isEmpty()) {
          builder.append(", price_adjustments=").append(price_adjustments);
        }
        // With only uid set to "a", the output is "CatalogComboSlot{uid=a}", assuming sanitize
        // leaves "a" as it is.
        return builder.replace(0, 2, "CatalogComboSlot{").append('}').toString();
      }

      /**
       * A price adjustment inside a combo slot, tied to one item variation by id, with an integer
       * amount and an optional uid.
       */
      public static final class CatalogPriceAdjustment extends Message<CatalogPriceAdjustment, CatalogPriceAdjustmentBuilder> {
        public static final String DEFAULT_ITEM_VARIATION_ID = "";

        public static final String DEFAULT_UID = "";

        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<CatalogPriceAdjustment> ADAPTER = new CatalogPriceAdjustmentAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogPriceAdjustment.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

        /**
         * Class default for amount. It is not applied by the constructor.
         */
        public final static Integer DEFAULT_AMOUNT = 0;

        /**
         * Marked REQUIRED. equals, hashCode and toString below use it without a null check, so
         * this class expects it to be set.
         */
        @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
        )
        public final String item_variation_id;

        /**
         * Also REQUIRED and used without null checks, like item_variation_id. The code gives the
         * integer no unit.
         */
        @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            label = WireField.Label.REQUIRED
        )
        public final Integer amount;

        /**
         * Optional uid, the only field here that may be null.
         */
        @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String uid;

        /**
         * Convenience constructor with ByteString.EMPTY as the unknown fields.
         */
        public CatalogPriceAdjustment(String item_variation_id, Integer amount, String uid) {
          this(item_variation_id, amount, uid, ByteString.EMPTY);
        }

        /**
         * Stores the three values unchanged. The constructor itself does not check the required
         * fields.
         */
        public CatalogPriceAdjustment(String item_variation_id, Integer amount, String uid,
            ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.item_variation_id = item_variation_id;
          this.amount = amount;
          this.uid = uid;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) {
            return true;
          }
          if (!(other instanceof CatalogPriceAdjustment)) {
            return false;
          }
          CatalogPriceAdjustment o = (CatalogPriceAdjustment) other;
          // The two required fields call equals directly, while the optional uid goes through
          // Internal.equals.
          return Internal.equals(unknownFields(), o.unknownFields())
              && item_variation_id.equals(o.item_variation_id)
              && amount.equals(o.amount)
              && Internal.equals(this.uid, o.uid);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            // Required fields are hashed without a null guard, and uid is guarded.
            result = result * 37 + item_variation_id.hashCode();
            result = result * 37 + amount.hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            hashCode = result;
          }
          return result;
        }

        @Override
        public CatalogPriceAdjustmentBuilder newBuilder() {
          CatalogPriceAdjustmentBuilder builder = new CatalogPriceAdjustmentBuilder();
          builder.itemVariationId = item_variation_id;
          builder.amount = amount;
          builder.uid = uid;
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public String toString() {
          StringBuilder builder = new StringBuilder();
          // Required fields are always appended, with no null check. Only uid is conditional.
          builder.append(", item_variation_id=").append(Internal.sanitize(item_variation_id));
          builder.append(", amount=").append(amount);
          if (uid != null) {
            builder.append(", uid=").append(Internal.sanitize(uid));
          }
          // Because the required fields are always printed, the output never collapses to "{}".
          // For example, with uid null it reads "CatalogPriceAdjustment{item_variation_id=...,
          // amount=...}".
          return builder.replace(0, 2, "CatalogPriceAdjustment{").append('}').toString();
        }
      }
    }
  }

  /**
   * Food and drink details for an item: an optional calorie count plus lists of dietary
   * preferences and ingredients.
   */
  public static final class FoodAndBeverageDetails extends Message<FoodAndBeverageDetails, FoodAndBeverageDetailsBuilder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<FoodAndBeverageDetails> ADAPTER = new FoodAndBeverageDetailsAdapter(FieldEncoding.LENGTH_DELIMITED, FoodAndBeverageDetails.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItem.FoodAndBeverageDetails", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    /**
     * Class default for calorie_count. A null calorie_count stays null.
     */
    public final static Integer DEFAULT_CALORIE_COUNT = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer calorie_count;

    /**
     * Each entry is a DietaryPreference message, not an enum value, so an entry can carry a
     * standard name or a custom name.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem$FoodAndBeverageDetails$DietaryPreference#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<DietaryPreference> dietary_preferences;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem$FoodAndBeverageDetails$Ingredient#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Ingredient> ingredients;

    /**
     * Convenience constructor with ByteString.EMPTY as the unknown fields.
     */
    public FoodAndBeverageDetails(Integer calorie_count, List<DietaryPreference> dietary_preferences,
        List<Ingredient> ingredients) {
      this(calorie_count, dietary_preferences, ingredients, ByteString.EMPTY);
    }

    /**
     * Main constructor. Both lists go through Internal.immutableCopyOf, and calorie_count is
     * stored as given.
     */
    public FoodAndBeverageDetails(Integer calorie_count, List<DietaryPreference> dietary_preferences,
        List<Ingredient> ingredients, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.calorie_count = calorie_count;
      this.dietary_preferences = Internal.immutableCopyOf("dietary_preferences", dietary_preferences);
      this.ingredients = Internal.immutableCopyOf("ingredients", ingredients);
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof FoodAndBeverageDetails)) {
        return false;
      }
      FoodAndBeverageDetails o = (FoodAndBeverageDetails) other;
      // Equal when the unknown fields, calorie_count (null-safe) and both lists in order all
      // match.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(this.calorie_count, o.calorie_count)
          && this.dietary_preferences.equals(o.dietary_preferences)
          && this.ingredients.equals(o.ingredients);
    }

    @Override
    public int hashCode() {
      // Same cached-hash pattern, with 0 meaning not yet computed.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (calorie_count != null ? calorie_count.hashCode() : 0);
        result = result * 37 + dietary_preferences.hashCode();
        result = result * 37 + ingredients.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public FoodAndBeverageDetailsBuilder newBuilder() {
      FoodAndBeverageDetailsBuilder builder = new FoodAndBeverageDetailsBuilder();
      // Builder fields use camel case: calorieCount and dietaryPreferences.
      builder.calorieCount = calorie_count;
      builder.dietaryPreferences = Internal.copyOf(dietary_preferences);
      builder.ingredients = Internal.copyOf(ingredients);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (calorie_count != null) {
        builder.append(", calorie_count=").append(calorie_count);
      }
      if (!dietary_preferences.isEmpty()) {
        builder.append(", dietary_preferences=").append(dietary_preferences);
      }
      if (!ingredients.isEmpty()) {
        builder.append(", ingredients=").append(ingredients);
      }
      // With only calorie_count set to 250, the output is
      // "FoodAndBeverageDetails{calorie_count=250}".
      return builder.replace(0, 2, "FoodAndBeverageDetails{").append('}').toString();
    }

    /**
     * One ingredient. Its type field uses the shared DietaryPreferenceType enum, and the name is
     * held either as a StandardIngredient or as a redacted custom string. Its builder class is
     * FoodAndBeverageIngredientBuilder, not IngredientBuilder.
     */
    public static final class Ingredient extends Message<Ingredient, FoodAndBeverageIngredientBuilder> {
      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<Ingredient> ADAPTER = new FoodAndBeverageIngredientAdapter(FieldEncoding.LENGTH_DELIMITED, Ingredient.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItem.FoodAndBeverageDetails.Ingredient", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

      /**
       * Class defaults for type and standard_name are the value-0 DO_NOT_USE constants. The
       * constructor does not apply them.
       */
      public final static DietaryPreferenceType DEFAULT_TYPE = DietaryPreferenceType.DIETARY_PREFERENCE_TYPE_DO_NOT_USE;

      public final static StandardIngredient DEFAULT_STANDARD_NAME = StandardIngredient.STANDARD_INGREDIENT_DO_NOT_USE;

      public final static String DEFAULT_CUSTOM_NAME = "";

      /**
       * DietaryPreferenceType is declared at the FoodAndBeverageDetails level, so Ingredient and
       * DietaryPreference share the same enum.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem$FoodAndBeverageDetails$DietaryPreferenceType#ADAPTER"
      )
      public final DietaryPreferenceType type;

      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem$FoodAndBeverageDetails$Ingredient$StandardIngredient#ADAPTER"
      )
      public final StandardIngredient standard_name;

      /**
       * Redacted: toString shows only the placeholder marker when this is set.
       */
      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          redacted = true
      )
      public final String custom_name;

      public Ingredient(DietaryPreferenceType type, StandardIngredient standard_name, String custom_name) {
        this(type, standard_name, custom_name, ByteString.EMPTY);
      }

      /**
       * Stores all three values unchanged. The code does not check whether type agrees with which
       * name field is set.
       */
      public Ingredient(DietaryPreferenceType type, StandardIngredient standard_name, String custom_name,
          ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.standard_name = standard_name;
        this.custom_name = custom_name;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (!(other instanceof Ingredient)) {
          return false;
        }
        Ingredient o = (Ingredient) other;
        // All three fields may be null and are compared with Internal.equals.
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(this.type, o.type)
            && Internal.equals(this.standard_name, o.standard_name)
            && Internal.equals(this.custom_name, o.custom_name);
      }

      @Override
      public int hashCode() {
        // Same cached-hash pattern, with 0 meaning not yet computed.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (type != null ? type.hashCode() : 0);
          result = result * 37 + (standard_name != null ? standard_name.hashCode() : 0);
          result = result * 37 + (custom_name != null ? custom_name.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public FoodAndBeverageIngredientBuilder newBuilder() {
        FoodAndBeverageIngredientBuilder builder = new FoodAndBeverageIngredientBuilder();
        builder.type = type;
        builder.standardName = standard_name;
        builder.customName = custom_name;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) {
          builder.append(", type=").append(type);
        }
        if (standard_name != null) {
          builder.append(", standard_name=").append(standard_name);
        }
        if (custom_name != null) {
          builder.append(", custom_name=██");
        }
        // With type STANDARD and standard_name MILK, the output is "Ingredient{type=STANDARD,
        // standard_name=MILK}".
        return builder.replace(0, 2, "Ingredient{").append('}').toString();
      }

      /**
       * Standard ingredient names, each with a fixed integer value. Value 0 is the DO_NOT_USE
       * entry.
       */
      public enum StandardIngredient implements WireEnum {
        STANDARD_INGREDIENT_DO_NOT_USE(0),

        CELERY(1),

        CRUSTACEANS(2),

        EGGS(3),

        FISH(4),

        GLUTEN(5),

        LUPIN(6),

        MILK(7),

        MOLLUSCS(8),

        MUSTARD(9),

        PEANUTS(10),

        SESAME(11),

        SOY(12),

        SULPHITES(13),

        TREE_NUTS(14);

        /**
         * Enum adapter built with this class, proto2 syntax and the value-0 constant as its
         * arguments.
         */
        public static final ProtoAdapter<StandardIngredient> ADAPTER = new StandardIngredientAdapter(StandardIngredient.class, Syntax.PROTO_2, STANDARD_INGREDIENT_DO_NOT_USE);

        /**
         * Number stored for each constant. getValue returns it and fromValue maps it back.
         */
        private final int value;

        StandardIngredient(int value) {
          this.value = value;
        }

        @Override
        public int getValue() {
          return value;
        }

        /**
         * Maps an integer back to its constant. For example, fromValue(7) returns MILK, and
         * fromValue(15) or fromValue(-1) hit the default case.
         */
        public static StandardIngredient fromValue(int value) {
          switch (value) {
            case 0: return STANDARD_INGREDIENT_DO_NOT_USE;
            case 1: return CELERY;
            case 2: return CRUSTACEANS;
            case 3: return EGGS;
            case 4: return FISH;
            case 5: return GLUTEN;
            case 6: return LUPIN;
            case 7: return MILK;
            case 8: return MOLLUSCS;
            case 9: return MUSTARD;
            case 10: return PEANUTS;
            case 11: return SESAME;
            case 12: return SOY;
            case 13: return SULPHITES;
            case 14: return TREE_NUTS;
            // Any number not listed returns null rather than throwing, so callers must handle a
            // null result.
            default: return null;
          }
        }
      }
    }

    /**
     * One dietary preference: a DietaryPreferenceType plus either a StandardDietaryPreference or a
     * redacted custom name. It has the same layout as Ingredient but a different standard-name
     * enum.
     */
    public static final class DietaryPreference extends Message<DietaryPreference, DietaryPreferenceBuilder> {
      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<DietaryPreference> ADAPTER = new DietaryPreferenceAdapter(FieldEncoding.LENGTH_DELIMITED, DietaryPreference.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItem.FoodAndBeverageDetails.DietaryPreference", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

      /**
       * Class defaults are the value-0 DO_NOT_USE constants. The constructor does not apply them.
       */
      public final static DietaryPreferenceType DEFAULT_TYPE = DietaryPreferenceType.DIETARY_PREFERENCE_TYPE_DO_NOT_USE;

      public final static StandardDietaryPreference DEFAULT_STANDARD_NAME = StandardDietaryPreference.STANDARD_DIETARY_PREFERENCE_DO_NOT_USE;

      public final static String DEFAULT_CUSTOM_NAME = "";

      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem$FoodAndBeverageDetails$DietaryPreferenceType#ADAPTER"
      )
      public final DietaryPreferenceType type;

      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem$FoodAndBeverageDetails$DietaryPreference$StandardDietaryPreference#ADAPTER"
      )
      public final StandardDietaryPreference standard_name;

      @WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          redacted = true
      )
      public final String custom_name;

      /**
       * Convenience constructor with ByteString.EMPTY as the unknown fields.
       */
      public DietaryPreference(DietaryPreferenceType type, StandardDietaryPreference standard_name,
          String custom_name) {
        this(type, standard_name, custom_name, ByteString.EMPTY);
      }

      public DietaryPreference(DietaryPreferenceType type, StandardDietaryPreference standard_name,
          String custom_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.type = type;
        this.standard_name = standard_name;
        this.custom_name = custom_name;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (!(other instanceof DietaryPreference)) {
          return false;
        }
        DietaryPreference o = (DietaryPreference) other;
        // All three fields may be null and are compared with Internal.equals.
        return Internal.equals(unknownFields(), o.unknownFields())
            && Internal.equals(this.type, o.type)
            && Internal.equals(this.standard_name, o.standard_name)
            && Internal.equals(this.custom_name, o.custom_name);
      }

      @Override
      public int hashCode() {
        // Same cached-hash pattern, with 0 meaning not yet computed.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (type != null ? type.hashCode() : 0);
          result = result * 37 + (standard_name != null ? standard_name.hashCode() : 0);
          result = result * 37 + (custom_name != null ? custom_name.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public DietaryPreferenceBuilder newBuilder() {
        DietaryPreferenceBuilder builder = new DietaryPreferenceBuilder();
        builder.type = type;
        builder.standardName = standard_name;
        builder.customName = custom_name;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (type != null) {
          builder.append(", type=").append(type);
        }
        if (standard_name != null) {
          builder.append(", standard_name=").append(standard_name);
        }
        if (custom_name != null) {
          // custom_name is redacted, so only the placeholder marker is printed.
          builder.append(", custom_name=██");
        }
        return builder.replace(0, 2, "DietaryPreference{").append('}').toString();
      }

      /**
       * Standard dietary preferences numbered 0 to 7, where 0 is the DO_NOT_USE entry.
       */
      public enum StandardDietaryPreference implements WireEnum {
        STANDARD_DIETARY_PREFERENCE_DO_NOT_USE(0),

        DAIRY_FREE(1),

        GLUTEN_FREE(2),

        HALAL(3),

        KOSHER(4),

        NUT_FREE(5),

        VEGAN(6),

        VEGETARIAN(7);

        /**
         * Enum adapter with the value-0 constant as its argument, like StandardIngredient.
         */
        public static final ProtoAdapter<StandardDietaryPreference> ADAPTER = new StandardDietaryPreferenceAdapter(StandardDietaryPreference.class, Syntax.PROTO_2, STANDARD_DIETARY_PREFERENCE_DO_NOT_USE);

        private final int value;

        StandardDietaryPreference(int value) {
          this.value = value;
        }

        @Override
        public int getValue() {
          return value;
        }

        /**
         * For example, fromValue(6) returns VEGAN. A value outside 0 to 7 returns null.
         */
        public static StandardDietaryPreference fromValue(int value) {
          switch (value) {
            case 0: return STANDARD_DIETARY_PREFERENCE_DO_NOT_USE;
            case 1: return DAIRY_FREE;
            case 2: return GLUTEN_FREE;
            case 3: return HALAL;
            case 4: return KOSHER;
            case 5: return NUT_FREE;
            case 6: return VEGAN;
            case 7: return VEGETARIAN;
            default: return null;
          }
        }
      }
    }

    /**
     * Says whether an Ingredient or DietaryPreference uses its standard or custom name. Both of
     * those classes refer to this one enum.
     */
    public enum DietaryPreferenceType implements WireEnum {
      DIETARY_PREFERENCE_TYPE_DO_NOT_USE(0),

      STANDARD(1),

      CUSTOM(2);

      /**
       * Adapter for this enum, given the value-0 constant like the other enums in this class.
       */
      public static final ProtoAdapter<DietaryPreferenceType> ADAPTER = new DietaryPreferenceTypeAdapter(DietaryPreferenceType.class, Syntax.PROTO_2, DIETARY_PREFERENCE_TYPE_DO_NOT_USE);

      private final int value;

      DietaryPreferenceType(int value) {
        this.value = value;
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Maps 1 to STANDARD and 2 to CUSTOM, and any other number except 0 to null.
       */
      public static DietaryPreferenceType fromValue(int value) {
        switch (value) {
          case 0: return DIETARY_PREFERENCE_TYPE_DO_NOT_USE;
          case 1: return STANDARD;
          case 2: return CUSTOM;
          default: return null;
        }
      }
    }
  }
}
