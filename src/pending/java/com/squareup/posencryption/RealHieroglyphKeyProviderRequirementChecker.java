package com.squareup.posencryption;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.AnalyticsLogger;
import unnamed.cc5;
import unnamed.lf6;
import unnamed.vp7;

public final class RealHieroglyphKeyProviderRequirementChecker implements cc5 {
    public final lf6 provider;
    public final AnalyticsLogger settings;
    public final Lazy meetsRequirement$delegate;
    public final vp7 tracker;

    public RealHieroglyphKeyProviderRequirementChecker(AnalyticsLogger settings2, lf6 provider2, vp7 tracker2) {
        this.settings = settings2;
        this.provider = provider2;
        this.tracker = tracker2;
        this.meetsRequirement$delegate = LazyKt.lazy(new RealHieroglyphKeyProviderRequirementChecker$meetsRequirement$2(this));
    }

}
