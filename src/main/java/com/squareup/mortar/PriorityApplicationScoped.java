package com.squareup.mortar;

import unnamed.ScopeListener;

/**
 * An app-scoped listener that the app scope enters in order of its priority, highest first
 * (BootstrapHelper sorts them so, and fails when two share one). Written from its callers
 * (BootstrapHelper, FeatureFlagScopeModule, ComparatorByKind).
 */
public interface PriorityApplicationScoped extends ScopeListener {
    Priority getPriority();

    enum Priority {
        LAUNCH_DARKLY_FEATURE_FLAG
    }
}
