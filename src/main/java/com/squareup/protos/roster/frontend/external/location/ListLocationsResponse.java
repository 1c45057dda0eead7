/*
 * Holds a location listing reply as two repeated fields, errors and locations, plus any unknown
 * fields kept from decoding. ADAPTER encodes and decodes it, and newBuilder turns an instance back
 * into a builder. equals, hashCode and toString all work from the field contents.
 */
package com.squareup.protos.roster.frontend.external.location;

import com.squareup.protos.connect.v2.resources.Location;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.ListLocationsResponseAdapter;
import unnamed.ListLocationsResponseBuilder;
import unnamed.ToStringHelper;

public final class ListLocationsResponse extends Message<ListLocationsResponse, ListLocationsResponseBuilder> {
	private static final long serialVersionUID = 0L;

	public static final ProtoAdapter<ListLocationsResponse> ADAPTER = new ListLocationsResponseAdapter(FieldEncoding.LENGTH_DELIMITED, ListLocationsResponse.class, "type.googleapis.com/squareup.roster.frontend.external.ListLocationsResponse", Syntax.PROTO_2, null, "squareup/roster/frontend/external/location.proto");

	/**
	 * Tag 1 on the wire, repeated, with each element encoded by the connect Error adapter.
	 */
	@WireField(adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER", tag = 1, label = WireField.Label.REPEATED)
	public final List<com.squareup.protos.connect.v2.resources.Error> errors;

	@WireField(adapter = "com.squareup.protos.connect.v2.resources.Location#ADAPTER", tag = 2, label = WireField.Label.REPEATED)
	public final List<Location> locations;

	/**
	 * Shorthand for a message that carries no unknown fields.
	 */
	public ListLocationsResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, List<Location> locations) {
		this(errors, locations, ByteString.EMPTY);
	}

	public ListLocationsResponse(List<com.squareup.protos.connect.v2.resources.Error> errors, List<Location> locations, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.errors = Internal.immutableCopyOf("errors", errors);
		this.locations = Internal.immutableCopyOf("locations", locations);
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof ListLocationsResponse)) return false;
		ListLocationsResponse o = (ListLocationsResponse)other;
		return unknownFields().equals(o.unknownFields())
				  && errors.equals(o.errors)
				  && locations.equals(o.locations);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited field, with 0 meaning not yet computed, so a message
		// whose hash really is 0 is recomputed on every call. Example: with unknown-field hash u,
		// errors hash e and locations hash l, the result is (u*37 + e)*37 + l.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + errors.hashCode();
			result = result * 37 + locations.hashCode();
			hashCode = result;
		}
		return result;
	}

	@Override
	public ListLocationsResponseBuilder newBuilder() {
		ListLocationsResponseBuilder builder = new ListLocationsResponseBuilder();
		// The fields and unknown fields are carried into a new builder, which can be edited and
		// built into a separate message.
		builder.errors = Internal.copyOf(errors);
		builder.locations = Internal.copyOf(locations);
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Empty lists are left out, and each appended part starts with ", ". With only locations
		// set the text is ", locations=[...]", and the range 0 to 2 passed below covers that
		// leading separator.
		if (!errors.isEmpty()) builder.append(", errors=").append(errors);
		if (!locations.isEmpty()) builder.append(", locations=").append(locations);
		return ToStringHelper.replaceAndAppend(builder, 0, 2, "ListLocationsResponse{", '}');
	}
}
