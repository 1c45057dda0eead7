package com.squareup.time;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.ZoneId;

public final class RealClock extends org.threeten.bp.a {
    public final Function0 zoneProvider;

    public RealClock(Function0 zoneProvider) {
        super(0);
        this.zoneProvider = zoneProvider;
    }

    @Override
    public final ZoneId getZone() {
        // The provider is called on every getZone, so the zone is not fixed at construction.
        return (ZoneId) this.zoneProvider.invoke();
    }

    @Override
    public final org.threeten.bp.a withZone(ZoneId zoneId) {
        // This clock is left unchanged; the new one always reports zoneId.
        return new RealClock(new RealCurrentTime$RealClock$withZone$1(zoneId));
    }
}
