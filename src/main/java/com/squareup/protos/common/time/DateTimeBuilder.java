package com.squareup.protos.common.time;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of DateTime: the fields newBuilder() hands over, built back through the constructor. */
public final class DateTimeBuilder extends Message.Builder<DateTime, DateTimeBuilder> {
    public Long instantUsec;
    public Integer utcOffsetMinutes;
    public List<String> timezoneNames = Internal.newMutableList();
    public Long ordinal;

    @Override
    public DateTime build() {
        return new DateTime(this.instantUsec, this.utcOffsetMinutes, this.timezoneNames, this.ordinal, buildUnknownFields());
    }
}
