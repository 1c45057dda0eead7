/*
 * Immutable protobuf message carrying two optional strings, event and almanac_event_id, each null
 * when unset. The constructors bind every instance to the static ADAPTER, and newBuilder copies
 * the fields back into a builder for edits. Equality, hashing and toString all cover both strings
 * plus the retained unknown-field bytes.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogTimePeriodAdapter;
import unnamed.CatalogTimePeriodBuilder;
import unnamed.ToStringHelper;

public final class CatalogTimePeriod extends Message<CatalogTimePeriod, CatalogTimePeriodBuilder> {
  /**
   * Passed to super by every constructor. It is declared for length-delimited proto2 encoding and
   * carries the type URL and the schema file path.
   */
  public static final ProtoAdapter<CatalogTimePeriod> ADAPTER = new CatalogTimePeriodAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogTimePeriod.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTimePeriod", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Default for event; the field itself stays null when absent, which is why the methods below
   * test for null.
   */
  public static final String DEFAULT_EVENT = "";

  public static final String DEFAULT_ALMANAC_EVENT_ID = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String event;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String almanac_event_id;

  public CatalogTimePeriod(String event, String almanac_event_id) {
    this(event, almanac_event_id, ByteString.EMPTY);
  }

  public CatalogTimePeriod(String event, String almanac_event_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event = event;
    this.almanac_event_id = almanac_event_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogTimePeriod)) return false;
    CatalogTimePeriod o = (CatalogTimePeriod) other;
    // Unknown-field bytes count toward equality, so two periods with equal strings but different
    // retained unknown data compare unequal; Internal.equals lets null fields match each other.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event, o.event)
        && Internal.equals(almanac_event_id, o.almanac_event_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where 0 means not yet computed, so a true result of
    // 0 is recomputed on every call. With base u the result is u*1369 + h(event)*37 +
    // h(almanac_event_id), a null string counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (event != null ? event.hashCode() : 0);
      result = result * 37 + (almanac_event_id != null ? almanac_event_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogTimePeriodBuilder newBuilder() {
    CatalogTimePeriodBuilder builder = new CatalogTimePeriodBuilder();
    builder.event = event;
    builder.almanacEventId = almanac_event_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event != null) builder.append(", event=").append(Internal.sanitize(event));
    if (almanac_event_id != null) builder.append(", almanac_event_id=").append(Internal.sanitize(almanac_event_id));
    // Each present field was appended after a ", " separator, and offsets 0 and 2 span the first
    // of these.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogTimePeriod{", '}');
  }
}
