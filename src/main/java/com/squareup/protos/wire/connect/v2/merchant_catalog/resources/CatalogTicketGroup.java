/*
 * Represents a catalog ticket group as an immutable Wire protobuf message with six optional
 * fields: two redacted strings, two integers and two enums. Callers construct it directly, with or
 * without unknown-field bytes, or call newBuilder to get a CatalogTicketGroupBuilder holding the
 * same values. The static ADAPTER passed to the Message superclass handles the wire format.
 * equals, the cached hashCode and toString each cover all six fields, with toString masking name
 * and label.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTicketGroupNamingMethod;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTicketGroupPrefixTableNames;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogTicketGroupAdapter;
import unnamed.CatalogTicketGroupBuilder;
import unnamed.ToStringHelper;

public final class CatalogTicketGroup
    extends Message<CatalogTicketGroup, CatalogTicketGroupBuilder> {
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 1)
  public final String name;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
  public final Integer ordinal;

  @WireField(adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTicketGroupNamingMethod#ADAPTER", tag = 3)
  public final CatalogTicketGroupNamingMethod naming_method;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 4)
  public final String label;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 5)
  public final Integer numbering_starts_at;

  @WireField(adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTicketGroupPrefixTableNames#ADAPTER", tag = 6)
  public final CatalogTicketGroupPrefixTableNames prefix_table_names;

  private static final long serialVersionUID = 0L;

  /**
   * Passes ByteString.EMPTY, so a message built this way carries no unknown fields and compares
   * equal to one decoded with nothing unrecognised.
   */
  public CatalogTicketGroup(final String name,
      final Integer ordinal,
      final CatalogTicketGroupNamingMethod naming_method,
      final String label,
      final Integer numbering_starts_at,
      final CatalogTicketGroupPrefixTableNames prefix_table_names) {
    this(name, ordinal, naming_method, label, numbering_starts_at, prefix_table_names, ByteString.EMPTY);
  }

  /**
   * Stores each argument as given, nulls included; the DEFAULT_ constants are not substituted for
   * missing values.
   */
  public CatalogTicketGroup(final String name,
      final Integer ordinal,
      final CatalogTicketGroupNamingMethod naming_method,
      final String label,
      final Integer numbering_starts_at,
      final CatalogTicketGroupPrefixTableNames prefix_table_names,
      final ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.ordinal = ordinal;
    this.naming_method = naming_method;
    this.label = label;
    this.numbering_starts_at = numbering_starts_at;
    this.prefix_table_names = prefix_table_names;
  }

  public static final ProtoAdapter<CatalogTicketGroup> ADAPTER =
      new CatalogTicketGroupAdapter(
          FieldEncoding.LENGTH_DELIMITED,
          CatalogTicketGroup.class,
          "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTicketGroup",
          Syntax.PROTO_2,
          null,
          "squareup/connect/v2/catalog/resources/datatypes.proto"
      );

  public static final String DEFAULT_NAME = "";

  /**
   * Exposed for callers; the constructors never fill it into ordinal.
   */
  public static final Integer DEFAULT_ORDINAL = 0;

  public static final CatalogTicketGroupNamingMethod DEFAULT_NAMING_METHOD = CatalogTicketGroupNamingMethod.TICKET_GROUP_DO_NOT_USE;

  public static final String DEFAULT_LABEL = "";

  /**
   * Chained to DEFAULT_ORDINAL, so it is 0, and changing DEFAULT_ORDINAL changes it too.
   */
  public static final Integer DEFAULT_NUMBERING_STARTS_AT = DEFAULT_ORDINAL;

  public static final CatalogTicketGroupPrefixTableNames DEFAULT_PREFIX_TABLE_NAMES = CatalogTicketGroupPrefixTableNames.TICKET_GROUP_PREFIX_TABLE_NAMES_DO_NOT_USE;

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CatalogTicketGroup)) {
      return false;
    }
    CatalogTicketGroup o = (CatalogTicketGroup) other;
    // Unrecognised bytes count toward equality, so a group re-decoded with extra unknown fields
    // differs from one built directly.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(naming_method, o.naming_method)
        && Internal.equals(label, o.label)
        && Internal.equals(numbering_starts_at, o.numbering_starts_at)
        && Internal.equals(prefix_table_names, o.prefix_table_names)
        ;
  }

  /**
   * Cached after the first computation, with 0 meaning not yet computed. For example, with all six
   * fields null and unknown-field hash h, the result is h multiplied by 37 six times, wrapping on
   * int overflow.
   */
  @Override
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (naming_method != null ? naming_method.hashCode() : 0);
      result = result * 37 + (label != null ? label.hashCode() : 0);
      result = result * 37 + (numbering_starts_at != null ? numbering_starts_at.hashCode() : 0);
      result = result * 37 + (prefix_table_names != null ? prefix_table_names.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogTicketGroupBuilder newBuilder() {
    CatalogTicketGroupBuilder builder = new CatalogTicketGroupBuilder();
    builder.name = name;
    builder.ordinal = ordinal;
    builder.naming_method = naming_method;
    builder.label = label;
    builder.numbering_starts_at = numbering_starts_at;
    builder.prefix_table_names = prefix_table_names;
    // Copying the unknown fields lets a rebuilt message keep bytes this class could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Integers and enums are appended with their own toString and no sanitizing. name and label show
   * only a placeholder whenever they are set.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=██");
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (naming_method != null) builder.append(", naming_method=").append(naming_method);
    if (label != null) builder.append(", label=██");
    if (numbering_starts_at != null) builder.append(", numbering_starts_at=").append(numbering_starts_at);
    if (prefix_table_names != null) builder.append(", prefix_table_names=").append(prefix_table_names);
    // Each entry opens with ", ", the two characters covered by the 0 to 2 range passed with the
    // prefix and closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogTicketGroup{", '}');
  }
}
