/*
 * Registers the feature-flag analytics processor, the flags provider and every extra listener with
 * a scope as it is entered, in that order, at the LAUNCH_DARKLY_FEATURE_FLAG priority. Exiting the
 * scope does nothing.
 */
package unnamed;

import com.squareup.mortar.PriorityApplicationScoped;

import java.util.Set;

public final class FeatureFlagScopeModule implements PriorityApplicationScoped {
    public final com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor analytics;
    public final DeviceScopeListener flagsProvider;
    public final Set extraModules;
    public final PriorityApplicationScoped.Priority priority;

    public FeatureFlagScopeModule(com.squareup.featureflags.analytics.FeatureFlagAnalyticsEventsProcessor analytics, DeviceScopeListener flagsProvider, Set set) {
        this.analytics = analytics;
        this.flagsProvider = flagsProvider;
        this.extraModules = set;
        // The priority is fixed and is not taken as a constructor argument.
        this.priority = PriorityApplicationScoped.Priority.LAUNCH_DARKLY_FEATURE_FLAG;
    }

    @Override
    public final PriorityApplicationScoped.Priority getPriority() {
        return this.priority;
    }

    @Override
    public final void onEnterScope(ScopeContext register) {
        register.register(this.analytics);
        register.register(this.flagsProvider);
        // The set is cast unchecked, so an element that is not a ScopeListener throws
        // ClassCastException here, after the first two registrations have already happened.
        for (ScopeListener listener : (Set<ScopeListener>) this.extraModules) {
            register.register(listener);
        }
    }

    @Override
    public final void onExitScope() {
    }
}
