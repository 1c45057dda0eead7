/*
 * Carries the bookkeeping for one event, an id string, two DateTime timestamps, a deprecated
 * collector string and a library name and version, as an immutable Wire proto2 message encoded by
 * ADAPTER under tags 1 to 6. Values arrive through the constructors, and equality and hashing
 * cover every field plus the unknown-field bytes. newBuilder maps the fields back onto an
 * EventMetadataBuilder whose field names differ from these.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.protos.common.time.DateTime;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.EventMetadataAdapter;
import unnamed.EventMetadataBuilder;
import unnamed.ToStringHelper;

/**
 * The suppression covers this class's own uses of the deprecated collector field.
 */
@SuppressWarnings("deprecation")
public final class EventMetadata extends Message<EventMetadata, EventMetadataBuilder> {
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uuid;

  /**
   * Both timestamps are nested DateTime messages encoded through DateTime's ADAPTER; either may be
   * null when absent.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime recorded_timestamp;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime collected_timestamp;

  /**
   * Deprecated but still encoded under tag 4, compared, hashed, copied to the builder and printed
   * like the other fields.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @Deprecated
  public final String collector;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String library_name;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String library_version;

  private static final long serialVersionUID = 0L;

  /**
   * Event's metadata field names this constant in its annotation string, so it must keep this name
   * and stay static.
   */
  public static final ProtoAdapter<EventMetadata> ADAPTER = new EventMetadataAdapter(FieldEncoding.LENGTH_DELIMITED, EventMetadata.class, "type.googleapis.com/squareup.eventstream.v1.EventMetadata", Syntax.PROTO_2, null, "squareup/eventstream/v1/eventstream.proto");

  /**
   * The constructor stores nulls as given rather than these defaults.
   */
  public static final String DEFAULT_UUID = "";

  public static final String DEFAULT_COLLECTOR = "";

  public static final String DEFAULT_LIBRARY_NAME = "";

  public static final String DEFAULT_LIBRARY_VERSION = "";

  public EventMetadata(String uuid, DateTime recorded_timestamp, DateTime collected_timestamp,
      String collector, String library_name, String library_version) {
    this(uuid, recorded_timestamp, collected_timestamp, collector, library_name, library_version, ByteString.EMPTY);
  }

  /**
   * Unknown fields keep tags this class does not model, and they take part in equals and hashCode.
   */
  public EventMetadata(String uuid, DateTime recorded_timestamp, DateTime collected_timestamp,
      String collector, String library_name, String library_version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uuid = uuid;
    this.recorded_timestamp = recorded_timestamp;
    this.collected_timestamp = collected_timestamp;
    this.collector = collector;
    this.library_name = library_name;
    this.library_version = library_version;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EventMetadata)) return false;
    EventMetadata o = (EventMetadata) other;
    // Unknown fields are compared first, then every declared field with Internal.equals, in
    // declaration order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uuid, o.uuid)
        && Internal.equals(recorded_timestamp, o.recorded_timestamp)
        && Internal.equals(collected_timestamp, o.collected_timestamp)
        && Internal.equals(collector, o.collector)
        && Internal.equals(library_name, o.library_name)
        && Internal.equals(library_version, o.library_version);
  }

  @Override
  public int hashCode() {
    // With six fields each multiply by 37, and int overflow wraps: unknown-field hash 1, uuid hash
    // 5 and the rest null give (37+5)*37^5 = 2912446194, which wraps to -1382521102.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
      result = result * 37 + (recorded_timestamp != null ? recorded_timestamp.hashCode() : 0);
      result = result * 37 + (collected_timestamp != null ? collected_timestamp.hashCode() : 0);
      result = result * 37 + (collector != null ? collector.hashCode() : 0);
      result = result * 37 + (library_name != null ? library_name.hashCode() : 0);
      result = result * 37 + (library_version != null ? library_version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public EventMetadataBuilder newBuilder() {
    // Names change on the way: uuid becomes eventId, recorded_timestamp createdAt,
    // collected_timestamp receivedAt, collector source, library_name type and library_version
    // version.
    EventMetadataBuilder builder = new EventMetadataBuilder();
    builder.eventId = uuid;
    builder.createdAt = recorded_timestamp;
    builder.receivedAt = collected_timestamp;
    builder.source = collector;
    builder.type = library_name;
    builder.version = library_version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Null fields are skipped; strings go through Internal.sanitize while timestamps print with
    // DateTime's own toString.
    StringBuilder builder = new StringBuilder();
    if (uuid != null) builder.append(", uuid=").append(Internal.sanitize(uuid));
    if (recorded_timestamp != null) builder.append(", recorded_timestamp=").append(recorded_timestamp);
    if (collected_timestamp != null) builder.append(", collected_timestamp=").append(collected_timestamp);
    if (collector != null) builder.append(", collector=").append(Internal.sanitize(collector));
    if (library_name != null) builder.append(", library_name=").append(Internal.sanitize(library_name));
    if (library_version != null) builder.append(", library_version=").append(Internal.sanitize(library_version));
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "EventMetadata{", '}');
  }
}
