/*
 * Answers whether Hieroglyph encryption is supported by evaluating MeetsRequirementCheck once and
 * exposing the cached result as a state flow.
 */
package com.squareup.posencryption;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.AnalyticsLogger;
import unnamed.HieroglyphRequirementChecker;
import unnamed.CompatibilityChecker;
import unnamed.MetronLogger;

public final class RealHieroglyphKeyProviderRequirementChecker implements HieroglyphRequirementChecker, PosEncryptionState {
    public final CompatibilityChecker provider;
    public final AnalyticsLogger settings;
    public final Lazy meetsRequirement$delegate;
    public final MetronLogger tracker;

    public RealHieroglyphKeyProviderRequirementChecker(AnalyticsLogger settings2, CompatibilityChecker provider2, MetronLogger tracker2) {
        this.settings = settings2;
        this.provider = provider2;
        this.tracker = tracker2;
        // The check runs on the first getValue, and its result is reused after that.
        this.meetsRequirement$delegate = LazyKt.lazy(new MeetsRequirementCheck(this));
    }

    /** Whether the device's key store meets the Hieroglyph key's requirement (checked once), as RealCardreaders reads it. */
    @Override
    public StateFlow<Boolean> getSupported() {
        // Each call builds a new MutableStateFlow holding the cached result, so separate callers
        // get separate flows.
        return StateFlowKt.MutableStateFlow((Boolean) this.meetsRequirement$delegate.getValue());
    }

}
