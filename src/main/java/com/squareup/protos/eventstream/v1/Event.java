/*
 * Holds one event as an immutable Wire proto2 message with eight optional parts encoded under tags
 * 1 to 8 by the shared ADAPTER. Nested parts such as EventMetadata, Session and the deprecated
 * repeated Experiment list are messages too, each named in its field annotation through that
 * class's ADAPTER constant. Instances are built from field values plus any unknown-field bytes,
 * compared and hashed over all of them, and turned back into an EventBuilder2 by newBuilder for
 * edits.
 */
package com.squareup.protos.eventstream.v1;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.EventAdapter;
import unnamed.EventBuilder2;
import unnamed.HashUtil;
import unnamed.ToStringHelper;

/**
 * The warning suppression covers this class's own reads of the deprecated experiment field in the
 * constructor, equals, hashCode, newBuilder and toString.
 */
@SuppressWarnings("deprecation")
public final class Event extends Message<Event, EventBuilder2> {
  /**
   * Each tag number identifies its field in the encoded bytes, so changing one makes previously
   * encoded events decode into the wrong field or into unknown fields; the adapter string names
   * the nested class's ADAPTER constant as text, so it is not checked by the compiler.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.eventstream.v1.EventMetadata#ADAPTER"
  )
  public final EventMetadata event_metadata;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.eventstream.v1.Source#ADAPTER"
  )
  public final Source source;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.eventstream.v1.Session#ADAPTER"
  )
  public final Session session;

  /**
   * Repeated field: encoded as zero or more tag 4 entries and held as a list, still read and
   * written throughout despite the deprecation.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.eventstream.v1.Experiment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @Deprecated
  public final List<Experiment> experiment;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.eventstream.v1.Subject#ADAPTER"
  )
  public final Subject subject;

  /**
   * Optional strings are nullable and null marks an absent field; the constructor never
   * substitutes DEFAULT_EVENT_NAME or DEFAULT_EVENT_VALUE.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event_name;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.eventstream.v1.Data#ADAPTER"
  )
  public final Data data;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event_value;

  private static final long serialVersionUID = 0L;

  /**
   * The one codec for this type, handed to Message by the constructor; sibling classes expose the
   * same constant name, which the annotation strings above rely on.
   */
  public static final ProtoAdapter<Event> ADAPTER = new EventAdapter(FieldEncoding.LENGTH_DELIMITED, Event.class, "type.googleapis.com/squareup.eventstream.v1.Event", Syntax.PROTO_2, null, "squareup/eventstream/v1/eventstream.proto");

  public static final String DEFAULT_EVENT_NAME = "";

  public static final String DEFAULT_EVENT_VALUE = "";

  /**
   * Convenience constructor for events with no unknown fields; it delegates with ByteString.EMPTY.
   */
  public Event(EventMetadata event_metadata, Source source, Session session,
      List<Experiment> experiment, Subject subject, String event_name, Data data,
      String event_value) {
    this(event_metadata, source, session, experiment, subject, event_name, data, event_value, ByteString.EMPTY);
  }

  /**
   * Unknown fields hold encoded tags this class does not model, so they survive a decode and
   * re-encode and take part in equals and hashCode.
   */
  public Event(EventMetadata event_metadata, Source source, Session session,
      List<Experiment> experiment, Subject subject, String event_name, Data data,
      String event_value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event_metadata = event_metadata;
    this.source = source;
    this.session = session;
    // The caller's list is passed through Internal.immutableCopyOf, labelled "experiment", instead
    // of being stored directly.
    this.experiment = Internal.immutableCopyOf("experiment", experiment);
    this.subject = subject;
    this.event_name = event_name;
    this.data = data;
    this.event_value = event_value;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Event)) return false;
    Event o = (Event) other;
    // Unknown fields are compared first; the experiment list uses List.equals, so two events match
    // only with equal experiments in the same order, while every other field goes through
    // Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event_metadata, o.event_metadata)
        && Internal.equals(source, o.source)
        && Internal.equals(session, o.session)
        && experiment.equals(o.experiment)
        && Internal.equals(subject, o.subject)
        && Internal.equals(event_name, o.event_name)
        && Internal.equals(data, o.data)
        && Internal.equals(event_value, o.event_value);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message and zero means not yet computed, so a
    // hash that truly works out to zero is recomputed on every call. Fields fold in with
    // multiplier 37 and int overflow wraps: unknown-field hash 1, metadata hash 2 and source hash
    // 3 give (1*37+2)*37+3 = 1446 before session.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (event_metadata != null ? event_metadata.hashCode() : 0);
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (session != null ? session.hashCode() : 0);
      // The experiment list is folded in by HashUtil.hashList, starting from result * 37 with 37
      // as its multiplier argument.
      result = HashUtil.hashList(experiment, result * 37, 37);
      result = result + (subject != null ? subject.hashCode() : 0);
      result = result * 37 + (event_name != null ? event_name.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      result = result * 37 + (event_value != null ? event_value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public EventBuilder2 newBuilder() {
    // Builder field names differ from the message's: event_metadata goes to metadata, experiment
    // to experiments, event_name to eventName and event_value to eventValue; a new field needs its
    // own line here.
    EventBuilder2 builder = new EventBuilder2();
    builder.metadata = event_metadata;
    builder.source = source;
    builder.session = session;
    builder.experiments = Internal.copyOf(experiment);
    builder.subject = subject;
    builder.eventName = event_name;
    builder.data = data;
    builder.eventValue = event_value;
    // Unknown fields are handed to the builder as well, so they are not lost in a copy-and-edit
    // round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Only present fields are printed: null fields and an empty experiment list are skipped. Each
    // entry starts with ", ", strings go through Internal.sanitize, and nested messages print with
    // their own toString.
    StringBuilder builder = new StringBuilder();
    if (event_metadata != null) builder.append(", event_metadata=").append(event_metadata);
    if (source != null) builder.append(", source=").append(source);
    if (session != null) builder.append(", session=").append(session);
    if (!experiment.isEmpty()) builder.append(", experiment=").append(experiment);
    if (subject != null) builder.append(", subject=").append(subject);
    if (event_name != null) builder.append(", event_name=").append(Internal.sanitize(event_name));
    if (data != null) builder.append(", data=").append(data);
    if (event_value != null) builder.append(", event_value=").append(Internal.sanitize(event_value));
    // The final call receives the built text along with the range 0 to 2, the "Event{" prefix and
    // the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "Event{", '}');
  }
}
