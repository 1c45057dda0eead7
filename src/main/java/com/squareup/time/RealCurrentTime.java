/*
 * Gives the system's current instant, and builds a fresh RealClock on each clock() call whose zone
 * provider is a RealCurrentTimeClock bound to this object.
 */
package com.squareup.time;

import org.threeten.bp.Instant;

import unnamed.CurrentTime;
import unnamed.CurrentTimeZone;

public final class RealCurrentTime implements CurrentTime {
    public final CurrentTimeZone timeZone;

    public RealCurrentTime(CurrentTimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public final RealClock clock() {
        return new RealClock(new RealCurrentTimeClock(this));
    }

    public final Instant now() {
        clock();
        return Instant.now();
    }
}
