/*
 * Supplies Wire's enum adapter with GeoLocationType constants by passing each wire number to
 * GeoLocationType.fromValue; it has no mapping of its own.
 */
package com.squareup.protos.connect.v2;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class GeoLocationTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        return GeoLocation.GeoLocationType.fromValue(i);
    }

    public GeoLocationTypeAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }
}
