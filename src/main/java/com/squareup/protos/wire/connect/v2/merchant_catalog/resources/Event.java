/*
 * Represents a catalog event as an immutable Wire proto2 message: a uid, start and end strings, a
 * time zone, a location name, a repeated list of location types, an online URL, an address id and
 * an all-day flag. The static ADAPTER encodes and decodes it, newBuilder copies every field and
 * the unknown bytes into a mutable EventBuilder, and equals, hashCode and toString each walk the
 * fields in the same order. The location name is declared redacted, so toString never prints its
 * value. Scalar fields are null when unset, while the three methods use the list without a null
 * check.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.EventLocationType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.EventAdapter2;
import unnamed.EventBuilder;
import unnamed.HashUtil;
import unnamed.ToStringHelper;

public final class Event extends Message<Event, EventBuilder> {
    /**
     * Default for all_day_event when the field is absent; the constructors do not fill it in, so
     * the field itself stays null.
     */
    public static final Boolean DEFAULT_ALL_DAY_EVENT = Boolean.FALSE;
    public static final ProtoAdapter<Event> ADAPTER = new EventAdapter2(FieldEncoding.LENGTH_DELIMITED, Event.class,
            "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.Event", Syntax.PROTO_2, null,
            "squareup/connect/v2/catalog/resources/datatypes.proto");
    public static final String DEFAULT_ADDRESS_ID = "";
    public static final String DEFAULT_END_AT = "";
    public static final String DEFAULT_EVENT_LOCATION_NAME = "";
    public static final String DEFAULT_EVENT_LOCATION_TIME_ZONE = "";
    public static final String DEFAULT_ONLINE_URL = "";
    public static final String DEFAULT_START_AT = "";
    public static final String DEFAULT_UID = "";
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public final Boolean all_day_event;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    public final String address_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String end_at;
    /**
     * Marked redacted, which toString honours by printing a mask in place of the value.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5, redacted = true)
    public final String event_location_name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String event_location_time_zone;
    /**
     * Repeated field of enum values; unlike the scalar fields it is compared, hashed and printed
     * without null checks.
     */
    @WireField(adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.EventLocationType#ADAPTER", label = WireField.Label.REPEATED, tag = 6)
    public final List<EventLocationType> event_location_types;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String online_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String start_at;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String uid;

    public Event(String uid2, String start_at2, String end_at2, String event_location_time_zone2, String event_location_name2, List<EventLocationType> event_location_types2, String online_url2, String address_id2, Boolean all_day_event2) {
        // Builds a message with no unknown fields; the argument order follows tag numbers 1
        // through 9, not the order the fields are declared in.
        this(uid2, start_at2, end_at2, event_location_time_zone2, event_location_name2, event_location_types2, online_url2, address_id2, all_day_event2, ByteString.EMPTY);
    }

    public Event(String uid2, String start_at2, String end_at2, String event_location_time_zone2, String event_location_name2, List<EventLocationType> event_location_types2, String online_url2, String address_id2, Boolean all_day_event2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid2;
        this.start_at = start_at2;
        this.end_at = end_at2;
        this.event_location_time_zone = event_location_time_zone2;
        this.event_location_name = event_location_name2;
        // The message keeps its own unmodifiable list, so later edits to the caller's list do not
        // change it.
        this.event_location_types = Internal.immutableCopyOf("event_location_types", event_location_types2);
        this.online_url = online_url2;
        this.address_id = address_id2;
        this.all_day_event = all_day_event2;
    }

    @Override
    public EventBuilder newBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.uid = this.uid;
        builder.start_at = this.start_at;
        builder.end_at = this.end_at;
        builder.event_location_time_zone = this.event_location_time_zone;
        builder.event_location_name = this.event_location_name;
        // Internal.copyOf gives the builder its own mutable list, so adding to the builder's list
        // leaves this message untouched.
        builder.event_location_types = Internal.copyOf(this.event_location_types);
        builder.online_url = this.online_url;
        builder.address_id = this.address_id;
        builder.all_day_event = this.all_day_event;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Event)) {
            return false;
        }
        Event o = (Event) other;
        // The repeated list is compared with List.equals, which is order-sensitive, so the same
        // location types in a different order make the messages unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.uid, o.uid) && Internal.equals(this.start_at, o.start_at) && Internal.equals(this.end_at, o.end_at) && Internal.equals(this.event_location_time_zone, o.event_location_time_zone) && Internal.equals(this.event_location_name, o.event_location_name) && this.event_location_types.equals(o.event_location_types) && Internal.equals(this.online_url, o.online_url) && Internal.equals(this.address_id, o.address_id) && Internal.equals(this.all_day_event, o.all_day_event)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Cached as in the other messages: 0 means not yet computed.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and adds a field hash, using 0 for a null
        // field; this sum stops before the list and is already multiplied by 37 for it.
        int result2 = ((((((((((((0 * 37) + unknownFields().hashCode()) * 37) + (this.uid != null ? this.uid.hashCode() : 0)) * 37) + (this.start_at != null ? this.start_at.hashCode() : 0)) * 37) + (this.end_at != null ? this.end_at.hashCode() : 0)) * 37) + (this.event_location_time_zone != null ? this.event_location_time_zone.hashCode() : 0)) * 37) + (this.event_location_name != null ? this.event_location_name.hashCode() : 0)) * 37;
        // The list, the running total and the multiplier 37 go to HashUtil.hashList, and the last
        // three fields continue from its return value.
        int result3 = HashUtil.hashList(this.event_location_types, result2, 37);
        // Worked example: with R as the value from hashList and only all_day_event set to true,
        // the result is (R*37)*37 + Boolean.TRUE.hashCode(), which is R*1369 + 1231.
        int result4 = (((((result3 + (this.online_url != null ? this.online_url.hashCode() : 0)) * 37) + (this.address_id != null ? this.address_id.hashCode() : 0)) * 37) + (this.all_day_event != null ? this.all_day_event.hashCode() : 0));
        this.hashCode = result4;
        return result4;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uid != null) {
            builder.append(", uid=");
            builder.append(Internal.sanitize(this.uid));
        }
        if (this.start_at != null) {
            builder.append(", start_at=");
            builder.append(Internal.sanitize(this.start_at));
        }
        if (this.end_at != null) {
            builder.append(", end_at=");
            builder.append(Internal.sanitize(this.end_at));
        }
        if (this.event_location_time_zone != null) {
            builder.append(", event_location_time_zone=");
            builder.append(Internal.sanitize(this.event_location_time_zone));
        }
        if (this.event_location_name != null) {
            // Only the fact that a name is set is printed; its text never enters the string.
            builder.append(", event_location_name=██");
        }
        // An empty repeated list is left out, so empty and unset print the same.
        if (!this.event_location_types.isEmpty()) {
            builder.append(", event_location_types=");
            builder.append(this.event_location_types);
        }
        if (this.online_url != null) {
            builder.append(", online_url=");
            builder.append(Internal.sanitize(this.online_url));
        }
        if (this.address_id != null) {
            builder.append(", address_id=");
            builder.append(Internal.sanitize(this.address_id));
        }
        if (this.all_day_event != null) {
            builder.append(", all_day_event=");
            builder.append(this.all_day_event);
        }
        // Fields are listed in tag order, each behind the separator that the helper call trims
        // from the front.
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "Event{", '}');
    }
}
