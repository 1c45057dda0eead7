package com.squareup.posencryption;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AnalyticsLogger;
import unnamed.HieroglyphRequirementChecker;
import unnamed.KeyProviderSource;
import unnamed.MetronLogger;

public final class RealHieroglyphKeyProviderRequirementChecker implements HieroglyphRequirementChecker {
    public final KeyProviderSource provider;
    public final AnalyticsLogger settings;
    public final Lazy meetsRequirement$delegate;
    public final MetronLogger tracker;

    public RealHieroglyphKeyProviderRequirementChecker(AnalyticsLogger settings2, KeyProviderSource provider2, MetronLogger tracker2) {
        this.settings = settings2;
        this.provider = provider2;
        this.tracker = tracker2;
        this.meetsRequirement$delegate = LazyKt.lazy(new RealHieroglyphKeyProviderRequirementChecker$meetsRequirement$2(this));
    }

}
