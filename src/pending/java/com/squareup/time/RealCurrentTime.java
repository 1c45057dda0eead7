package com.squareup.time;

import org.threeten.bp.Instant;

import unnamed.CurrentTime;
import unnamed.TaggedAdapter;

public final class RealCurrentTime implements CurrentTime {
    public final TaggedAdapter delegate;

    public RealCurrentTime(TaggedAdapter delegate) {
        this.delegate = delegate;
    }

    public final RealClock clock() {
        // Each call builds a new RealClock whose zone provider is bound to this instance.
        return new RealClock(new RealCurrentTime$clock$1(this));
    }

    public final Instant now() {
        clock();
        return Instant.now();
    }
}
