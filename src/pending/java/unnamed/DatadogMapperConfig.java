package unnamed;

import com.squareup.util.BuildFlavor;

import java.util.Optional;

/**
 * The Datadog attributes the SDK's RUM, log and trace mappers stamp on their events: the build's
 * flavor and the owner of the screen on show (the navigation logging plugin keeps it current).
 * Written from its callers (the component's service factory kind 2, which builds it from the
 * device id, the app identifiers, the build, the Datadog settings and the user journeys; the event
 * mappers, the RUM initializer and the Datadog plugins).
 */
public final class DatadogMapperConfig {
    public final DeviceIdProvider deviceIdProvider;
    public final MobilePaymentsSdkAppIdentifiers appIdentifiers;
    public final PosBuild posBuild;
    public final DatadogSettings settings;
    public final Optional optionalValue;
    public final Camera2ConfigWrapper configWrapper;
    public final UserJourneyWrapper userJourneys;
    public final EnvironmentConfig environment;
    public final TypeSystemBridge typeSystemBridge;
    public final BuildFlavor flavor;
    public volatile String screenOwner;

    public DatadogMapperConfig(DeviceIdProvider deviceIdProvider, MobilePaymentsSdkAppIdentifiers appIdentifiers, PosBuild posBuild, DatadogSettings settings, Optional optionalValue, Camera2ConfigWrapper configWrapper, UserJourneyWrapper userJourneys, EnvironmentConfig environment, TypeSystemBridge typeSystemBridge) {
        this.deviceIdProvider = deviceIdProvider;
        this.appIdentifiers = appIdentifiers;
        this.posBuild = posBuild;
        this.settings = settings;
        this.optionalValue = optionalValue;
        this.configWrapper = configWrapper;
        this.userJourneys = userJourneys;
        this.environment = environment;
        this.typeSystemBridge = typeSystemBridge;
        this.flavor = posBuild.getBuildFlavor();
    }
}
