/*
 * A threetenbp Clock whose zone comes from calling zoneProvider on every getZone, so it follows
 * whatever the provider answers at that moment rather than a zone fixed at construction.
 */
package com.squareup.time;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;

public final class RealClock extends Clock {
    public final Function0 zoneProvider;

    public RealClock(Function0 zoneProvider) {
        super();
        this.zoneProvider = zoneProvider;
    }

    @Override
    public final ZoneId getZone() {
        return (ZoneId) this.zoneProvider.invoke();
    }

    @Override
    public final Clock withZone(ZoneId zoneId) {
        // Returns a new clock fixed to zoneId; this clock keeps its own provider.
        return new RealClock(() -> zoneId);
    }

    @Override
    public final Instant instant() {
        // The system's current instant (RealCurrentTime.now() reads it the same way).
        return Instant.now();
    }
}
