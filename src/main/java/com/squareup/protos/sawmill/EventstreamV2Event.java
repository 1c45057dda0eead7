/*
 * Holds one event record made of seven optional scalar fields, six strings and one Long, plus any
 * unknown fields kept from decoding. ADAPTER encodes and decodes it. The constructor stores its
 * arguments as given, so any unset field is null. newBuilder moves the values into a builder, and
 * equals, hashCode and toString all treat a null field as absent.
 */
package com.squareup.protos.sawmill;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.EventstreamV2EventAdapter;
import unnamed.EventstreamV2EventBuilder;
import unnamed.ToStringHelper;

public final class EventstreamV2Event extends Message<EventstreamV2Event, EventstreamV2EventBuilder> {
	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<EventstreamV2Event> ADAPTER = new EventstreamV2EventAdapter(FieldEncoding.LENGTH_DELIMITED, EventstreamV2Event.class, "type.googleapis.com/squareup.sawmill.EventstreamV2Event", Syntax.PROTO_2, null, "squareup/sawmill/service.proto");

	/**
	 * The DEFAULT_ constants are not applied by the constructor, so a field left unset stays null
	 * rather than taking these values.
	 */
	public static final String DEFAULT_UUID = "";
	
	public static final String DEFAULT_CATALOG_NAME = "";
	
	public static final String DEFAULT_APP_NAME = "";
	
	public static final Long DEFAULT_RECORDED_AT_USEC = 0L;

	public static final String DEFAULT_JSON_DATA = "";

	public static final String DEFAULT_SECRET_TOKEN = "";

	public static final String DEFAULT_ES2_DEBUG_TRACE_ID = "";

	/**
	 * Tags 1 through 7 are the field numbers on the wire; changing one breaks compatibility with
	 * already encoded data.
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
	public final String uuid;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
	public final String catalog_name;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
	public final String app_name;

	/**
	 * Encoded as a protobuf int64 and held boxed, so null can mean unset.
	 */
	@WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 4)
	public final Long recorded_at_usec;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
	public final String json_data;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
	public final String secret_token;

	@WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
	public final String es2_debug_trace_id;

	/**
	 * Shorthand for a message that carries no unknown fields.
	 */
	public EventstreamV2Event(String uuid, String catalog_name, String app_name, Long recorded_at_usec, String json_data, String secret_token, String es2_debug_trace_id) {
		this(uuid, catalog_name, app_name, recorded_at_usec, json_data, secret_token, es2_debug_trace_id, ByteString.EMPTY);
	}

	public EventstreamV2Event(String uuid, String catalog_name, String app_name, Long recorded_at_usec, String json_data, String secret_token, String es2_debug_trace_id, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.uuid = uuid;
		this.catalog_name = catalog_name;
		this.app_name = app_name;
		this.recorded_at_usec = recorded_at_usec;
		this.json_data = json_data;
		this.secret_token = secret_token;
		this.es2_debug_trace_id = es2_debug_trace_id;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof EventstreamV2Event)) return false;
		EventstreamV2Event o = (EventstreamV2Event)other;
		// Unknown fields take part in equality, so two messages with the same known fields but
		// different retained unknown data are unequal. Internal.equals compares each pair of
		// fields, with two nulls counting as equal.
		return unknownFields().equals(o.unknownFields())
				  && Internal.equals(uuid, o.uuid)
				  && Internal.equals(catalog_name, o.catalog_name)
				  && Internal.equals(app_name, o.app_name)
				  && Internal.equals(recorded_at_usec, o.recorded_at_usec)
				  && Internal.equals(json_data, o.json_data)
				  && Internal.equals(secret_token, o.secret_token)
				  && Internal.equals(es2_debug_trace_id, o.es2_debug_trace_id);
	}

	@Override
	public int hashCode() {
		// The hash is cached: 0 means not yet computed. Each field folds in as result*37 plus its
		// hash, or plus 0 when null. Example: with all seven fields null and unknown-field hash u,
		// the result is u*37^7, wrapping on int overflow.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (uuid != null ? uuid.hashCode() : 0);
			result = result * 37 + (catalog_name != null ? catalog_name.hashCode() : 0);
			result = result * 37 + (app_name != null ? app_name.hashCode() : 0);
			result = result * 37 + (recorded_at_usec != null ? recorded_at_usec.hashCode() : 0);
			result = result * 37 + (json_data != null ? json_data.hashCode() : 0);
			result = result * 37 + (secret_token != null ? secret_token.hashCode() : 0);
			result = result * 37 + (es2_debug_trace_id != null ? es2_debug_trace_id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public EventstreamV2EventBuilder newBuilder() {
		// The values and unknown fields are handed to a new builder, so a changed copy can be
		// built without touching this message.
		EventstreamV2EventBuilder builder = new EventstreamV2EventBuilder();
		builder.name = uuid;
		builder.category = catalog_name;
		builder.action = app_name;
		builder.timestamp = recorded_at_usec;
		builder.sessionId = json_data;
		builder.userId = secret_token;
		builder.details = es2_debug_trace_id;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Null fields are skipped, and string values pass through Internal.sanitize before being
		// appended, while the Long is appended directly.
		if (uuid != null) builder.append(", uuid=").append(Internal.sanitize(uuid));
		if (catalog_name != null) builder.append(", catalog_name=").append(Internal.sanitize(catalog_name));
		if (app_name != null) builder.append(", app_name=").append(Internal.sanitize(app_name));
		if (recorded_at_usec != null) builder.append(", recorded_at_usec=").append(recorded_at_usec);
		if (json_data != null) builder.append(", json_data=").append(Internal.sanitize(json_data));
		if (secret_token != null) builder.append(", secret_token=").append(Internal.sanitize(secret_token));
		if (es2_debug_trace_id != null) builder.append(", es2_debug_trace_id=").append(Internal.sanitize(es2_debug_trace_id));
		// Every appended part begins with ", ", and the range 0 to 2 covers that leading
		// separator. With no fields set, the builder is still empty at this point.
		return ToStringHelper.replaceAndAppend(builder, 0, 2, "EventstreamV2Event{", '}');
	}
}
