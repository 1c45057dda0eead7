/*
 * Builds, once at construction, a map from each Datadog feature provider to a flag-value object
 * built from the same DatadogEnvironment. Each provider is tagged with a feature name in a
 * FeatureDetail. The map keeps the order of the four pairs, RumFeature first and TracingFeature
 * last.
 */
package com.squareup.datadog.feature;

import java.util.Map;

import javax.inject.Provider;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import unnamed.DatadogEnvironment;
import unnamed.FeatureDetail;

public final class DatadogFeatureEnablement {
    public final Map flaggedFeatures;

    public DatadogFeatureEnablement(
            Provider rumFeature,
            Provider loggingFeature,
            Provider sessionReplayFeature,
            Provider tracingFeature,
            DatadogEnvironment sdkInitialization
    ) {
        // getClass() on a null provider throws NullPointerException, so a missing rum, logging or
        // session replay provider fails here rather than later.
        rumFeature.getClass();
        loggingFeature.getClass();
        sessionReplayFeature.getClass();
        this.flaggedFeatures = MapsKt.mapOf(
                TuplesKt.to(
                        new FeatureDetail(rumFeature, "RumFeature"),
                        new RumEnabledFlagValue(sdkInitialization)
                ),
                TuplesKt.to(
                        new FeatureDetail(loggingFeature, "LoggingFeature"),
                        new LoggingEnabledFlagValue(sdkInitialization)
                ),
                TuplesKt.to(
                        new FeatureDetail(sessionReplayFeature, "SessionReplayFeature"),
                        new ErrorsEnabledFlagValue(sdkInitialization)
                ),
                TuplesKt.to(
                        new FeatureDetail(tracingFeature, "TracingFeature"),
                        new TracesEnabledFlagValue(sdkInitialization)
                )
        );
    }
}
