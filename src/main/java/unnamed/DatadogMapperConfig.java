package unnamed;

import com.squareup.util.BuildFlavor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The Datadog attributes the SDK's RUM, log and trace mappers stamp on their events: the build's
 * flavor and the owner of the screen on show (the navigation logging plugin keeps it current), the
 * attributes every log and RUM event carries, the Datadog environment and the signed-in account.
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
    /** The product, host app and build: the log mapper stamps them on each log, applyConfig on RUM. */
    public final Map<String, Object> defaultAttributes = new LinkedHashMap<>();
    /** The RUM application the events go to: a key like DatadogSetup's client token, filled in for a release. */
    public final String rumApplicationId = "YOUR_DATADOG_RUM_APPLICATION_ID";
    /** The Datadog environment: the endpoint's display name (e.g. "Production"). */
    public final String environmentName;
    /** The account the user journeys are reported for; null while none is bound. */
    public final String accountUuid;
    /** The user journeys in flight when a journey last started or finished; null until then. */
    public volatile List<ActiveUserJourney> activeJourneys;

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
        this.environmentName = environment.getEndpoint().displayName();
        this.accountUuid = (String) optionalValue.orElse(null);
        defaultAttributes.put("product", appIdentifiers.productName.name());
        defaultAttributes.put("application-id", appIdentifiers.applicationId.getValue());
        defaultAttributes.put("version-name", posBuild.getRegisterVersionName());
        defaultAttributes.put("version-code", posBuild.getRegisterVersionCode());
        defaultAttributes.put("git-sha", posBuild.getGitSha());
        defaultAttributes.put("build-flavor", flavor.name());
    }

    /** Puts the default attributes on the RUM monitor; the RUM initializer calls it once RUM is enabled. */
    public void applyConfig() {
        for (Map.Entry<String, Object> attribute : defaultAttributes.entrySet()) {
            settings.getRumMonitor().addAttribute(attribute.getKey(), attribute.getValue());
        }
    }

    /**
     * The user journey plugin calls it on each journey start and finish: the journeys in flight are
     * read again from the journey repository.
     */
    public void reset() {
        activeJourneys = userJourneys.journey.activeUserJourneys();
    }
}
