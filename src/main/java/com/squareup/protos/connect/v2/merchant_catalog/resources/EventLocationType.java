/*
 * Pairs the in-person and online event location types with wire numbers 1 and 2, and
 * EVENT_LOCATION_TYPE_DO_NOT_USE with 0.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import unnamed.EventLocationTypeAdapter;

public enum EventLocationType implements WireEnum {
    EVENT_LOCATION_TYPE_DO_NOT_USE(0),
    IN_PERSON(1),
    ONLINE(2);

    public static final ProtoAdapter<EventLocationType> ADAPTER = new EventLocationTypeAdapter(EventLocationType.class, Syntax.PROTO_2, EVENT_LOCATION_TYPE_DO_NOT_USE);
    private final int value;

    EventLocationType(int i) {
        this.value = i;
    }

    /**
     * Returns null for any number other than 0, 1 or 2.
     */
    public static EventLocationType fromValue(int i) {
        if (i == 0) {
            return EVENT_LOCATION_TYPE_DO_NOT_USE;
        }
        if (i == 1) {
            return IN_PERSON;
        }
        if (i != 2) {
            return null;
        }
        return ONLINE;
    }

    /**
     * getValue and fromValue are inverses for all three constants.
     */
    @Override
    public int getValue() {
        return this.value;
    }
}
