/*
 * When a scope is entered, asks the provider for the device id and applies feature flag values for
 * a target built from that id alone; leaving the scope does nothing.
 */
package unnamed;

import com.squareup.featureflags.RealFeatureFlagsOrchestrator;

public final class DeviceScopeListener implements ScopeListener {
    public final RealFeatureFlagsOrchestrator featureFlags;
    public final DeviceIdProvider installationIdsProvider;

    public DeviceScopeListener(RealFeatureFlagsOrchestrator featureFlags, DeviceIdProvider installationIdsProvider) {
        this.featureFlags = featureFlags;
        this.installationIdsProvider = installationIdsProvider;
    }

    @Override
    public void onEnterScope(ScopeContext context) {
        // The provider's result is cast to InstallationIdValue, so any other returned type throws
        // ClassCastException here.
        this.featureFlags.applyFlagValues(new DeviceOnlyTarget(((InstallationIdValue) this.installationIdsProvider.getDeviceId(false)).getId()));
    }

    @Override
    public void onExitScope() {
    }
}
