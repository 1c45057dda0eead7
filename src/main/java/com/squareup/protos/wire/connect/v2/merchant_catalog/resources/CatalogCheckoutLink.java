/*
 * Holds one checkout link record as an immutable Wire protocol buffer message with nineteen
 * fields. Values travel from a CatalogCheckoutLinkBuilder through the constructor into final
 * fields, and newBuilder reverses that path so a caller can change a copy and build it again.
 * Bytes for fields the schema does not name travel alongside in unknownFields and take part in
 * equality, hashing and the builder round trip. The three fields marked redacted are masked in
 * toString, while the rest print their values. Encoding and decoding go through the shared
 * ADAPTER.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogCheckoutLinkBuilder;
import unnamed.CatalogCheckoutLinkAdapter;

public final class CatalogCheckoutLink extends Message<CatalogCheckoutLink, CatalogCheckoutLinkBuilder> {
  /**
   * Single adapter passed to the base class and shared by every instance. It is created with
   * length-delimited encoding, the type URL, proto2 syntax and the schema file path, and it does
   * the actual reading and writing of the wire form.
   */
  public static final ProtoAdapter<CatalogCheckoutLink> ADAPTER = new CatalogCheckoutLinkAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogCheckoutLink.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogCheckoutLink", Syntax.PROTO_2,
      null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The constructor never applies these defaults, because it stores builder values as given. An
   * unset field therefore stays null, and callers who want the schema default must read it from
   * these constants.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final CheckoutLinkType DEFAULT_LINK_TYPE = CheckoutLinkType.CHECKOUT_LINK_TYPE_DO_NOT_USE;

  /**
   * enabled defaults to true, unlike the other two Boolean defaults, which are false.
   */
  public static final Boolean DEFAULT_ENABLED = true;

  /**
   * source is the only string field whose default is not empty.
   */
  public static final String DEFAULT_SOURCE = "EXTERNAL_API";

  public static final String DEFAULT_REFERENCE_ID = "";

  public static final Boolean DEFAULT_ALLOW_TIPPING = false;

  /**
   * Reuses the tipping default, so this is also false, and changing DEFAULT_ALLOW_TIPPING changes
   * it as well.
   */
  public static final Boolean DEFAULT_SUBSCRIPTION_ONLY = DEFAULT_ALLOW_TIPPING;

  public static final String DEFAULT_SHORT_URL = "";

  public static final String DEFAULT_LONG_URL = "";

  public static final String DEFAULT_URL = "";

  public static final String DEFAULT_REDIRECT_URL = "";

  public static final String DEFAULT_PAYMENT_NOTE = "";

  /**
   * Tag numbers, not field order, identify each field on the wire. redacted marks a value that
   * toString hides.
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
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CheckoutLinkType#ADAPTER"
  )
  public final CheckoutLinkType link_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean enabled;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String source;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reference_id;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkButtonSettings#ADAPTER"
  )
  public final CheckoutLinkButtonSettings checkout_button;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetails#ADAPTER"
  )
  public final CheckoutLinkOrderDetails order_details;

  /**
   * Repeated fields are lists rather than nullable values. equals, hashCode and toString call list
   * methods on them with no null check, unlike the single-valued fields.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> subscription_plan_ids;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_tipping;

  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkDonationGoal#ADAPTER"
  )
  public final CheckoutLinkDonationGoal donation_goal;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean subscription_only;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String short_url;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String long_url;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkCustomField#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CheckoutLinkCustomField> custom_fields;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> image_ids;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String redirect_url;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String payment_note;

  /**
   * super must run first so the base class holds ADAPTER and the unknown bytes. The three list
   * fields go through Internal.immutableCopyOf, labelled with the field name, so later changes to
   * the builder's lists do not reach this message.
   */
  public CatalogCheckoutLink(CatalogCheckoutLinkBuilder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = builder.name;
    this.description = builder.description;
    this.link_type = builder.link_type;
    this.enabled = builder.enabled;
    this.source = builder.source;
    this.reference_id = builder.reference_id;
    // Nested messages are stored by reference, not copied.
    this.checkout_button = builder.checkout_button;
    this.order_details = builder.order_details;
    this.subscription_plan_ids = Internal.immutableCopyOf("subscription_plan_ids", builder.subscription_plan_ids);
    this.allow_tipping = builder.allow_tipping;
    this.donation_goal = builder.donation_goal;
    this.subscription_only = builder.subscription_only;
    this.short_url = builder.short_url;
    this.long_url = builder.long_url;
    this.url = builder.url;
    this.custom_fields = Internal.immutableCopyOf("custom_fields", builder.custom_fields);
    this.image_ids = Internal.immutableCopyOf("image_ids", builder.image_ids);
    this.redirect_url = builder.redirect_url;
    this.payment_note = builder.payment_note;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogCheckoutLink)) return false;
    CatalogCheckoutLink o = (CatalogCheckoutLink) other;
    // Unknown bytes count toward equality, so two links with the same known fields but different
    // unread bytes are unequal. Internal.equals handles null single values, while the lists are
    // compared directly with equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(link_type, o.link_type)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(source, o.source)
        && Internal.equals(reference_id, o.reference_id)
        && Internal.equals(checkout_button, o.checkout_button)
        && Internal.equals(order_details, o.order_details)
        && this.subscription_plan_ids.equals(o.subscription_plan_ids)
        && Internal.equals(allow_tipping, o.allow_tipping)
        && Internal.equals(donation_goal, o.donation_goal)
        && Internal.equals(subscription_only, o.subscription_only)
        && Internal.equals(short_url, o.short_url)
        && Internal.equals(long_url, o.long_url)
        && Internal.equals(url, o.url)
        && this.custom_fields.equals(o.custom_fields)
        && this.image_ids.equals(o.image_ids)
        && Internal.equals(redirect_url, o.redirect_url)
        && Internal.equals(payment_note, o.payment_note);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash really comes out as 0 is recomputed on every call and gets the same
    // result each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, a running value of 5 and a null name give 5*37+0 = 185.
      // Reordering these steps changes every hash value.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (link_type != null ? link_type.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (reference_id != null ? reference_id.hashCode() : 0);
      result = result * 37 + (checkout_button != null ? checkout_button.hashCode() : 0);
      result = result * 37 + (order_details != null ? order_details.hashCode() : 0);
      result = result * 37 + subscription_plan_ids.hashCode();
      result = result * 37 + (allow_tipping != null ? allow_tipping.hashCode() : 0);
      result = result * 37 + (donation_goal != null ? donation_goal.hashCode() : 0);
      result = result * 37 + (subscription_only != null ? subscription_only.hashCode() : 0);
      result = result * 37 + (short_url != null ? short_url.hashCode() : 0);
      result = result * 37 + (long_url != null ? long_url.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + custom_fields.hashCode();
      result = result * 37 + image_ids.hashCode();
      result = result * 37 + (redirect_url != null ? redirect_url.hashCode() : 0);
      result = result * 37 + (payment_note != null ? payment_note.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogCheckoutLinkBuilder newBuilder() {
    // Fills a fresh builder with this message's values so callers can change a copy. The lists get
    // mutable copies through Internal.copyOf, while strings, enums and nested messages are shared.
    CatalogCheckoutLinkBuilder builder = new CatalogCheckoutLinkBuilder();
    builder.name = name;
    builder.description = description;
    builder.link_type = link_type;
    builder.enabled = enabled;
    builder.source = source;
    builder.reference_id = reference_id;
    builder.checkout_button = checkout_button;
    builder.order_details = order_details;
    builder.subscription_plan_ids = Internal.copyOf(subscription_plan_ids);
    builder.allow_tipping = allow_tipping;
    builder.donation_goal = donation_goal;
    builder.subscription_only = subscription_only;
    builder.short_url = short_url;
    builder.long_url = long_url;
    builder.url = url;
    builder.custom_fields = Internal.copyOf(custom_fields);
    builder.image_ids = Internal.copyOf(image_ids);
    builder.redirect_url = redirect_url;
    builder.payment_note = payment_note;
    // Carries the unread bytes over so a rebuilt message still holds them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each set field is appended with a leading ", ", and the final replace swaps the first two
    // characters for the class name and brace. If only enabled is set, ", enabled=true" becomes
    // "CatalogCheckoutLink{enabled=true}". If nothing is set, replace on the empty buffer just
    // inserts the prefix, giving "CatalogCheckoutLink{}".
    StringBuilder builder = new StringBuilder();
    // A redacted field shows only a mask, never its value, and appears only when it is non-null.
    if (name != null) builder.append(", name=██");
    if (description != null) builder.append(", description=██");
    if (link_type != null) builder.append(", link_type=").append(link_type);
    if (enabled != null) builder.append(", enabled=").append(enabled);
    // Strings and string lists pass through Internal.sanitize before printing, while enums,
    // Booleans and nested messages print through their own toString.
    if (source != null) builder.append(", source=").append(Internal.sanitize(source));
    if (reference_id != null) builder.append(", reference_id=").append(Internal.sanitize(reference_id));
    if (checkout_button != null) builder.append(", checkout_button=").append(checkout_button);
    if (order_details != null) builder.append(", order_details=").append(order_details);
    // An empty list is skipped, just as a null single value is.
    if (!subscription_plan_ids.isEmpty()) builder.append(", subscription_plan_ids=").append(Internal.sanitize(subscription_plan_ids));
    if (allow_tipping != null) builder.append(", allow_tipping=").append(allow_tipping);
    if (donation_goal != null) builder.append(", donation_goal=").append(donation_goal);
    if (subscription_only != null) builder.append(", subscription_only=").append(subscription_only);
    if (short_url != null) builder.append(", short_url=").append(Internal.sanitize(short_url));
    if (long_url != null) builder.append(", long_url=").append(Internal.sanitize(long_url));
    if (url != null) builder.append(", url=").append(Internal.sanitize(url));
    if (!custom_fields.isEmpty()) builder.append(", custom_fields=").append(custom_fields);
    if (!image_ids.isEmpty()) builder.append(", image_ids=").append(Internal.sanitize(image_ids));
    if (redirect_url != null) builder.append(", redirect_url=").append(Internal.sanitize(redirect_url));
    if (payment_note != null) builder.append(", payment_note=██");
    return builder.replace(0, 2, "CatalogCheckoutLink{").append('}').toString();
  }
}
