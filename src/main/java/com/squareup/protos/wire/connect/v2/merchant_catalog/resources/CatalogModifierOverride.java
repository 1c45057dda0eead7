/*
 * Holds one immutable override record for a single modifier, pairing two Boolean settings with two
 * toggle-override enum values, plus the adapter that converts it to and from protobuf bytes. It
 * can be built directly from its five values, and the shorter constructor supplies empty unknown
 * fields and delegates to the full one. newBuilder copies every value and the unknown bytes back
 * into a CatalogModifierOverrideBuilder. equals, hashCode and toString all cover the same five
 * fields and the unknown bytes.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogModifierOverrideAdapter;
import unnamed.CatalogModifierOverrideBuilder;

public final class CatalogModifierOverride extends Message<CatalogModifierOverride, CatalogModifierOverrideBuilder> {
  /**
   * Shared adapter for length-delimited proto2 encoding; the type URL is the name used when this
   * message is packed inside an Any.
   */
  public static final ProtoAdapter<CatalogModifierOverride> ADAPTER = new CatalogModifierOverrideAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CatalogModifierOverride.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogModifierOverride",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The Booleans default to false and both override enums to NOT_SET, but the constructors store
   * whatever is passed, including null, without applying these.
   */
  public static final String DEFAULT_MODIFIER_ID = "";

  public static final Boolean DEFAULT_ON_BY_DEFAULT = false;

  public static final Boolean DEFAULT_HIDDEN_ONLINE = false;

  public static final CatalogModifierToggleOverrideType DEFAULT_HIDDEN_ONLINE_OVERRIDE = CatalogModifierToggleOverrideType.NOT_SET;

  public static final CatalogModifierToggleOverrideType DEFAULT_ON_BY_DEFAULT_OVERRIDE = CatalogModifierToggleOverrideType.NOT_SET;

  /**
   * Tags 1 to 5 fix each field's position in the encoded bytes, and none is marked redacted, so
   * toString shows every value.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String modifier_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 2
  )
  public final Boolean on_by_default;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean hidden_online;

  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType#ADAPTER",
      tag = 4
  )
  public final CatalogModifierToggleOverrideType hidden_online_override;

  @WireField(
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType#ADAPTER",
      tag = 5
  )
  public final CatalogModifierToggleOverrideType on_by_default_override;

  public CatalogModifierOverride(String modifier_id, Boolean on_by_default, Boolean hidden_online,
      CatalogModifierToggleOverrideType hidden_online_override,
      CatalogModifierToggleOverrideType on_by_default_override) {
    // Meant for building by hand: no bytes were decoded, so the unknown fields start as
    // ByteString.EMPTY.
    this(modifier_id, on_by_default, hidden_online, hidden_online_override, on_by_default_override, ByteString.EMPTY);
  }

  public CatalogModifierOverride(String modifier_id, Boolean on_by_default, Boolean hidden_online,
      CatalogModifierToggleOverrideType hidden_online_override,
      CatalogModifierToggleOverrideType on_by_default_override, ByteString unknownFields) {
    // Values are stored without checks, and any of them may be null; every method below handles
    // null explicitly.
    super(ADAPTER, unknownFields);
    this.modifier_id = modifier_id;
    this.on_by_default = on_by_default;
    this.hidden_online = hidden_online;
    this.hidden_online_override = hidden_online_override;
    this.on_by_default_override = on_by_default_override;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogModifierOverride)) return false;
    CatalogModifierOverride o = (CatalogModifierOverride) other;
    // Unknown bytes take part in equality, so a decoded copy carrying extra unrecognised tags is
    // not equal to one built by hand with the same five values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(modifier_id, o.modifier_id)
        && Internal.equals(on_by_default, o.on_by_default)
        && Internal.equals(hidden_online, o.hidden_online)
        && Internal.equals(hidden_online_override, o.hidden_online_override)
        && Internal.equals(on_by_default_override, o.on_by_default_override);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed; for example, from
    // unknown-field hash h with only on_by_default set to true, the result is (h*1369 +
    // 1231)*50653, since Boolean.TRUE hashes to 1231 and the null fields add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (modifier_id != null ? modifier_id.hashCode() : 0);
      result = result * 37 + (on_by_default != null ? on_by_default.hashCode() : 0);
      result = result * 37 + (hidden_online != null ? hidden_online.hashCode() : 0);
      result = result * 37 + (hidden_online_override != null ? hidden_online_override.hashCode() : 0);
      result = result * 37 + (on_by_default_override != null ? on_by_default_override.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogModifierOverrideBuilder newBuilder() {
    CatalogModifierOverrideBuilder builder = new CatalogModifierOverrideBuilder();
    builder.modifier_id = modifier_id;
    builder.on_by_default = on_by_default;
    builder.hidden_online = hidden_online;
    builder.hidden_online_override = hidden_online_override;
    builder.on_by_default_override = on_by_default_override;
    // Copying the unknown bytes keeps unrecognised tags alive through an edit-and-rebuild cycle.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // modifier_id passes through Internal.sanitize while Booleans and enums print as they are;
    // replace(0, 2, ...) drops the first leading separator, so an empty record prints
    // CatalogModifierOverride{}.
    if (modifier_id != null) builder.append(", modifier_id=").append(Internal.sanitize(modifier_id));
    if (on_by_default != null) builder.append(", on_by_default=").append(on_by_default);
    if (hidden_online != null) builder.append(", hidden_online=").append(hidden_online);
    if (hidden_online_override != null) builder.append(", hidden_online_override=").append(hidden_online_override);
    if (on_by_default_override != null) builder.append(", on_by_default_override=").append(on_by_default_override);
    return builder.replace(0, 2, "CatalogModifierOverride{").append('}').toString();
  }
}
