/*
 * Models a catalog ticket template as an immutable Wire protobuf message made of a redacted name,
 * a ticket_group_id held as a plain string, and an integer ordinal, plus any unknown-field bytes
 * kept for re-encoding. Construction, equality, hashing, builder copying and toString follow the
 * same pattern as the ticket group message. The static ADAPTER handles the wire format.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogTicketTemplateAdapter;
import unnamed.CatalogTicketTemplateBuilder;
import unnamed.ToStringHelper;

public final class CatalogTicketTemplate
    extends Message<CatalogTicketTemplate, CatalogTicketTemplateBuilder> {
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", redacted = true, tag = 1)
  public final String name;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  public final String ticket_group_id;

  @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
  public final Integer ordinal;

  private static final long serialVersionUID = 0L;

  /**
   * Passes ByteString.EMPTY, so directly built templates carry no unknown fields.
   */
  public CatalogTicketTemplate(final String name,
      final String ticket_group_id,
      final Integer ordinal) {
    this(name, ticket_group_id, ordinal, ByteString.EMPTY);
  }

  /**
   * Arguments are stored unchanged, so null marks an unset field and no default is applied.
   */
  public CatalogTicketTemplate(final String name,
      final String ticket_group_id,
      final Integer ordinal,
      final ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.ticket_group_id = ticket_group_id;
    this.ordinal = ordinal;
  }

  public static final ProtoAdapter<CatalogTicketTemplate> ADAPTER =
      new CatalogTicketTemplateAdapter(
          FieldEncoding.LENGTH_DELIMITED,
          CatalogTicketTemplate.class,
          "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTicketTemplate",
          Syntax.PROTO_2,
          null,
          "squareup/connect/v2/catalog/resources/datatypes.proto"
      );

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_TICKET_GROUP_ID = "";

  /**
   * Offered to callers only; an unset ordinal stays null rather than 0.
   */
  public static final Integer DEFAULT_ORDINAL = 0;

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof CatalogTicketTemplate)) {
      return false;
    }
    CatalogTicketTemplate o = (CatalogTicketTemplate) other;
    // Unknown-field bytes take part in equality along with all three fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(ticket_group_id, o.ticket_group_id)
        && Internal.equals(ordinal, o.ordinal)
        ;
  }

  /**
   * For example, with name and ticket_group_id null, ordinal 1 and unknown-field hash h, the
   * result is ((h*37+0)*37+0)*37+1, which is h*50653+1 with int overflow wrapping. A result of 0
   * is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ticket_group_id != null ? ticket_group_id.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogTicketTemplateBuilder newBuilder() {
    CatalogTicketTemplateBuilder builder = new CatalogTicketTemplateBuilder();
    builder.name = name;
    builder.ticket_group_id = ticket_group_id;
    builder.ordinal = ordinal;
    // Unknown bytes move into the builder so they survive a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=██");
    // ticket_group_id is passed through Internal.sanitize because it is free text, while ordinal
    // is appended as a number. The redacted name shows only a placeholder.
    if (ticket_group_id != null) builder.append(", ticket_group_id=").append(Internal.sanitize(ticket_group_id));
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    // Entries begin with ", ", matching the two characters in the 0 to 2 range passed with the
    // prefix and closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogTicketTemplate{", '}');
  }
}
