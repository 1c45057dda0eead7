/*
 * Holds one immutable catalog modifier-list record and the adapter that reads and writes it as
 * protobuf bytes. A CatalogModifierListBuilder supplies every value to the single constructor. The
 * constructor takes scalar fields as they are and freezes each list field into an immutable copy.
 * newBuilder reverses this by handing the values and fresh list copies back to a builder for
 * editing. equals, hashCode and toString all walk the same fields plus the retained unknown-field
 * bytes, hashCode caches its result in the inherited field, and toString masks the two fields
 * marked redacted.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierListModifierType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierListSelectionType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogModifierListAdapter;
import unnamed.CatalogModifierListBuilder;

public final class CatalogModifierList extends Message<CatalogModifierList, CatalogModifierListBuilder> {
  /**
   * Shared adapter that encodes and decodes this type as a length-delimited proto2 message; the
   * type URL is the name it carries when packed inside an Any, and the last argument names the
   * schema file it was generated from.
   */
  public static final ProtoAdapter<CatalogModifierList> ADAPTER = new CatalogModifierListAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CatalogModifierList.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogModifierList",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * These constants expose the schema defaults, but the constructor copies builder values as given
   * and does not substitute them, so reading a field returns the builder's value rather than one
   * of these.
   */
  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final CatalogModifierListSelectionType DEFAULT_SELECTION_TYPE = CatalogModifierListSelectionType.SINGLE;

  public static final Boolean DEFAULT_ALLOW_QUANTITIES = false;

  public static final Integer DEFAULT_MAX_QUANTITY = 10;

  public static final Boolean DEFAULT_IS_CONVERSATIONAL = false;

  public static final CatalogModifierListModifierType DEFAULT_MODIFIER_TYPE = CatalogModifierListModifierType.LIST;

  public static final Integer DEFAULT_MAX_LENGTH = 150;

  public static final Boolean DEFAULT_TEXT_REQUIRED = false;

  public static final String DEFAULT_INTERNAL_NAME = "";

  public static final Long DEFAULT_MIN_SELECTED_MODIFIERS = -1L;

  public static final Long DEFAULT_MAX_SELECTED_MODIFIERS = -1L;

  public static final Boolean DEFAULT_HIDDEN_FROM_CUSTOMER = false;

  /**
   * Each tag number fixes the field's position in the encoded bytes and must not change while
   * encoded data exists; redacted marks the value as sensitive, and toString honours that by never
   * printing it.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2,
      redacted = true
  )
  public final String name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 3
  )
  public final Integer ordinal;

  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierListSelectionType#ADAPTER",
      tag = 4
  )
  public final CatalogModifierListSelectionType selection_type;

  /**
   * Repeated fields hold lists built through Internal.immutableCopyOf in the constructor, so
   * callers cannot modify them, and equals, hashCode and toString use them without null checks.
   */
  @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 5
  )
  public final List<CatalogObject> modifiers;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 6
  )
  public final List<String> image_ids;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 7
  )
  public final Boolean allow_quantities;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 8
  )
  public final Integer max_quantity;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 9
  )
  public final Boolean is_conversational;

  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierListModifierType#ADAPTER",
      tag = 10
  )
  public final CatalogModifierListModifierType modifier_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 11
  )
  public final Integer max_length;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 12
  )
  public final Boolean text_required;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 13,
      redacted = true
  )
  public final String internal_name;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 14
  )
  public final Long min_selected_modifiers;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      tag = 15
  )
  public final Long max_selected_modifiers;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 16
  )
  public final Boolean hidden_from_customer;

  @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 17
  )
  public final List<CatalogObjectReference> modifier_references;

  @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 18
  )
  public final List<ChannelIntegration> channel_integrations;

  @WireField(
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ModifierListLocationOverrides#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 19
  )
  public final List<ModifierListLocationOverrides> location_overrides;

  /**
   * Receives the builder's values and the bytes that decoding read but could not match to a known
   * tag; the superclass keeps those bytes so they can be written back when the message is encoded
   * again.
   */
  public CatalogModifierList(CatalogModifierListBuilder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = builder.name;
    this.ordinal = builder.ordinal;
    this.selection_type = builder.selection_type;
    // Each list is copied into an immutable list, so later changes to the builder's list never
    // reach this message.
    this.modifiers = Internal.immutableCopyOf("modifiers", builder.modifiers);
    this.image_ids = Internal.immutableCopyOf("image_ids", builder.image_ids);
    this.allow_quantities = builder.allow_quantities;
    this.max_quantity = builder.max_quantity;
    this.is_conversational = builder.is_conversational;
    this.modifier_type = builder.modifier_type;
    this.max_length = builder.max_length;
    this.text_required = builder.text_required;
    this.internal_name = builder.internal_name;
    this.min_selected_modifiers = builder.min_selected_modifiers;
    this.max_selected_modifiers = builder.max_selected_modifiers;
    this.hidden_from_customer = builder.hidden_from_customer;
    this.modifier_references = Internal.immutableCopyOf("modifier_references", builder.modifier_references);
    this.channel_integrations = Internal.immutableCopyOf("channel_integrations", builder.channel_integrations);
    this.location_overrides = Internal.immutableCopyOf("location_overrides", builder.location_overrides);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogModifierList)) return false;
    CatalogModifierList o = (CatalogModifierList) other;
    // Unknown-field bytes are compared first, so two messages with identical known fields still
    // differ if they kept different unrecognised bytes; scalars go through Internal.equals so that
    // two nulls count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(selection_type, o.selection_type)
        && modifiers.equals(o.modifiers)
        && image_ids.equals(o.image_ids)
        && Internal.equals(allow_quantities, o.allow_quantities)
        && Internal.equals(max_quantity, o.max_quantity)
        && Internal.equals(is_conversational, o.is_conversational)
        && Internal.equals(modifier_type, o.modifier_type)
        && Internal.equals(max_length, o.max_length)
        && Internal.equals(text_required, o.text_required)
        && Internal.equals(internal_name, o.internal_name)
        && Internal.equals(min_selected_modifiers, o.min_selected_modifiers)
        && Internal.equals(max_selected_modifiers, o.max_selected_modifiers)
        && Internal.equals(hidden_from_customer, o.hidden_from_customer)
        && modifier_references.equals(o.modifier_references)
        && channel_integrations.equals(o.channel_integrations)
        && location_overrides.equals(o.location_overrides);
  }

  @Override
  public int hashCode() {
    // hashCode is the field inherited from Message, where 0 means not yet computed; a result that
    // happens to be 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null; for example,
      // from unknown-field hash h, a null name gives h*37 and an ordinal of 3 then gives h*37*37 +
      // 3, with int overflow wrapping silently.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (selection_type != null ? selection_type.hashCode() : 0);
      result = result * 37 + modifiers.hashCode();
      result = result * 37 + image_ids.hashCode();
      result = result * 37 + (allow_quantities != null ? allow_quantities.hashCode() : 0);
      result = result * 37 + (max_quantity != null ? max_quantity.hashCode() : 0);
      result = result * 37 + (is_conversational != null ? is_conversational.hashCode() : 0);
      result = result * 37 + (modifier_type != null ? modifier_type.hashCode() : 0);
      result = result * 37 + (max_length != null ? max_length.hashCode() : 0);
      result = result * 37 + (text_required != null ? text_required.hashCode() : 0);
      result = result * 37 + (internal_name != null ? internal_name.hashCode() : 0);
      result = result * 37 + (min_selected_modifiers != null ? min_selected_modifiers.hashCode() : 0);
      result = result * 37 + (max_selected_modifiers != null ? max_selected_modifiers.hashCode() : 0);
      result = result * 37 + (hidden_from_customer != null ? hidden_from_customer.hashCode() : 0);
      result = result * 37 + modifier_references.hashCode();
      result = result * 37 + channel_integrations.hashCode();
      result = result * 37 + location_overrides.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogModifierListBuilder newBuilder() {
    // Builds an editable copy: scalars are shared as they are, and each list gets its own copy via
    // Internal.copyOf so that edits to the builder leave this message untouched.
    CatalogModifierListBuilder builder = new CatalogModifierListBuilder();
    builder.name = name;
    builder.ordinal = ordinal;
    builder.selection_type = selection_type;
    builder.modifiers = Internal.copyOf(modifiers);
    builder.image_ids = Internal.copyOf(image_ids);
    builder.allow_quantities = allow_quantities;
    builder.max_quantity = max_quantity;
    builder.is_conversational = is_conversational;
    builder.modifier_type = modifier_type;
    builder.max_length = max_length;
    builder.text_required = text_required;
    builder.internal_name = internal_name;
    builder.min_selected_modifiers = min_selected_modifiers;
    builder.max_selected_modifiers = max_selected_modifiers;
    builder.hidden_from_customer = hidden_from_customer;
    builder.modifier_references = Internal.copyOf(modifier_references);
    builder.channel_integrations = Internal.copyOf(channel_integrations);
    builder.location_overrides = Internal.copyOf(location_overrides);
    // Carrying the unknown bytes over lets them survive a rebuild instead of being dropped.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space, while null scalars and empty
    // lists are skipped entirely.
    StringBuilder builder = new StringBuilder();
    // Redacted fields append a constant mask instead of their value, and image_ids passes through
    // Internal.sanitize before printing.
    if (name != null) builder.append(", name=██");
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (selection_type != null) builder.append(", selection_type=").append(selection_type);
    if (!modifiers.isEmpty()) builder.append(", modifiers=").append(modifiers);
    if (!image_ids.isEmpty()) builder.append(", image_ids=").append(Internal.sanitize(image_ids));
    if (allow_quantities != null) builder.append(", allow_quantities=").append(allow_quantities);
    if (max_quantity != null) builder.append(", max_quantity=").append(max_quantity);
    if (is_conversational != null) builder.append(", is_conversational=").append(is_conversational);
    if (modifier_type != null) builder.append(", modifier_type=").append(modifier_type);
    if (max_length != null) builder.append(", max_length=").append(max_length);
    if (text_required != null) builder.append(", text_required=").append(text_required);
    if (internal_name != null) builder.append(", internal_name=").append("██");
    if (min_selected_modifiers != null) builder.append(", min_selected_modifiers=").append(min_selected_modifiers);
    if (max_selected_modifiers != null) builder.append(", max_selected_modifiers=").append(max_selected_modifiers);
    if (hidden_from_customer != null) builder.append(", hidden_from_customer=").append(hidden_from_customer);
    if (!modifier_references.isEmpty()) builder.append(", modifier_references=").append(modifier_references);
    if (!channel_integrations.isEmpty()) builder.append(", channel_integrations=").append(channel_integrations);
    if (!location_overrides.isEmpty()) builder.append(", location_overrides=").append(location_overrides);
    // replace(0, 2, ...) swaps the first leading separator for the class name and brace; with only
    // ordinal=3 set this gives CatalogModifierList{ordinal=3}, and with nothing set the empty
    // buffer still yields CatalogModifierList{}.
    return builder.replace(0, 2, "CatalogModifierList{").append('}').toString();
  }
}
