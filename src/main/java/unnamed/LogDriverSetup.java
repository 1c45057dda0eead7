package unnamed;

import android.app.Application;

import com.squareup.common.persistence.RealLogProxyComponents;
import com.squareup.logdriver.ClientIdentifier;
import com.squareup.logdriver.LogDriver;
import com.squareup.utilities.ui.RealDevice;

import java.util.Optional;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.optionals.OptionalsKt;

import kotlinx.coroutines.flow.FlowKt;

public final class LogDriverSetup {
    public final LogDriverStub logDriverClient;

    public LogDriverSetup(Application application, String manufacturerName, String model, Device displays, MobilePaymentsSdkAppIdentifiers appIdentifiers, String appBrand, boolean isRelease, String version, int versionCode, PosBuild buildConfiguration, UnifiedEventingLogFilterPolicy unifiedEventingLogFilterPolicy, LogStorage endpointConfiguration, CoroutineContext baseContext, ThrowingConsumer2 bugReporter, Optional<Boolean> consentGrantedProvider, EnvironmentConfig environmentConfig, RealLogProxyComponents registry) {
        MobilePaymentsSdkAppIdentifiers sdkIdentifiers = appIdentifiers;
        ClientIdentifier clientIdentifier = ClientIdentifiers.unifiedEventingClient;
        String applicationId = appIdentifiers.applicationId.getValue();
        LogDriver.BuildType buildType = ChannelFactoryBuildTypeKt.buildTypeFor(ChannelFactory.INSTANCE, buildConfiguration, isRelease);
        boolean isTablet = FlowKt.asStateFlow(((RealDevice) displays).getScreenSize()).getValue().isTablet;
        LogDriverRequestFactory logDriverClient = new LogDriverRequestFactory(application, applicationId, clientIdentifier, buildType, endpointConfiguration, baseContext, bugReporter, registry, appBrand, isTablet, environmentConfig);
        String gitSha = buildConfiguration.getGitSha();

        logDriverClient.deviceBrand = gitSha;
        logDriverClient.model = model;
        logDriverClient.manufacturer = manufacturerName;
        logDriverClient.installId = com.squareup.sdk.mobilepayments.builder.BuildConfig.VERSION_NAME;
        logDriverClient.retryPolicy = unifiedEventingLogFilterPolicy;
        if (isRelease) {
            logDriverClient.versionCode = versionCode;
            logDriverClient.appVersion = version;
        }

        Boolean consentGranted = OptionalsKt.getOrNull(consentGrantedProvider);
        if (consentGranted != null) {
            boolean granted = consentGranted;
            logDriverClient.consentGranted = consentGranted;
            if (granted) {
                if (!(appIdentifiers instanceof MobilePaymentsSdkAppIdentifiers)) {
                    sdkIdentifiers = null;
                }
                if (sdkIdentifiers != null) {
                    logDriverClient.sdkApplicationId = sdkIdentifiers.applicationId.getValue();
                }
            }
        }

        this.logDriverClient = (LogDriverStub) logDriverClient.buildClient();
    }
}
