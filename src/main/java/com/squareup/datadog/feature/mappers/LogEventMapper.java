/*
 * Adjusts each Datadog log event before it is sent. It adds the default attributes and the screen
 * owner from the mapper config, then samples the event by its eventClassName attribute against a
 * lazily built rate map. The event is changed in place and returned, or null is returned to drop
 * it.
 */
package com.squareup.datadog.feature.mappers;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;

import com.datadog.android.event.EventMapper;
import com.datadog.android.log.model.LogEvent;

import unnamed.DatadogEnvironment;
import unnamed.DatadogMapperConfig;

public final class LogEventMapper implements EventMapper<LogEvent> {
    public final DatadogMapperConfig rumContext;
    public final DatadogEnvironment sdkContext;
    public final Lazy sampleRates = LazyKt.lazy(new LogEventMapperSampleRateValues(this));

    public LogEventMapper(DatadogMapperConfig rumContext, DatadogEnvironment sdkContext) {
        this.rumContext = rumContext;
        this.sdkContext = sdkContext;
    }

    @Override
    public final LogEvent map(LogEvent event) {
        LogEvent logEvent = event;
        logEvent.getClass();

        // putAll runs first, so a default attribute keyed context.screen-owner is overwritten by
        // the screen owner.
        logEvent.getAdditionalProperties().putAll(this.rumContext.defaultAttributes);
        logEvent.getAdditionalProperties().put("context.screen-owner", this.rumContext.screenOwner);
        Object eventClassName = logEvent.getAdditionalProperties().get("eventClassName");
        if (eventClassName != null) {
            Double sampleRate = (Double) ((Map) sampleRates.getValue()).get(eventClassName);
            // Drop the event unless a random draw falls within its sample rate
            if (sampleRate != null) {
                double doubleValue = sampleRate;
                // With rate 0.25, the draw in [0, 1) keeps about one event in four. A rate of 1.0
                // keeps every event without drawing, 0.0 drops every one, and a class with no
                // rate, or an event with no eventClassName, is always kept.
                if (doubleValue != 1.0 && (doubleValue == 0.0 || !(Random.Default.nextDouble(1.0) <= doubleValue))) {
                    return null;
                }
            }
        }
        return logEvent;
    }
}
