/*
 * Builds the unified-eventing logging objects for a BaseLogDriverClient subclass. The constructor
 * hands its settings to the base class with a new RequestContext and keeps the user agent, debug
 * flag and event sink for later use. createTransport gathers device details from android.os.Build
 * and the TelephonyManager, and application details from the context, base-class fields and the
 * RequestParams. It then wraps both builders and the event sink in a LogEventRequest inside a
 * UnifiedEventingTransport. createDefaultStore supplies a serializer that writes Wire-encoded
 * UnifiedEventingMessage bytes, and createClient passes every argument straight into a
 * LogDriverStub.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.gson.GsonBuilder;
import com.squareup.logdriver.ClientIdentifier;
import com.squareup.logdriver.LogDriver;
import com.squareup.protos.unifiedeventing.messages.BuildType;
import com.squareup.protos.unifiedeventing.messages.UnifiedEventingMessage;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;

public final class LogDriverRequestFactory extends BaseLogDriverClient {
    /**
     * Copied into each application builder's user_agent by createTransport.
     */
    public final String userAgent;
    /**
     * Reused by createTransport as the device builder's isTablet value.
     */
    public final boolean debugEnabled;
    /**
     * Handed to every LogEventRequest that createTransport builds.
     */
    public final EnvironmentConfig eventSink;

    public LogDriverRequestFactory(
            Context context,
            String serviceName,
            ClientIdentifier clientIdentifier,
            LogDriver.BuildType buildType,
            LogStorage logdriverConfig,
            CoroutineContext coroutineContext,
            EventFormatter eventFormatter,
            com.squareup.common.persistence.RealLogProxyComponents configComponents,
            String userAgent, boolean debugEnabled,
            EnvironmentConfig eventSink) {
        // createTransport casts its request argument to RequestContext, so passing it any other
        // type fails with ClassCastException.
        super(context, serviceName, buildType, new RequestContext(), clientIdentifier, logdriverConfig, coroutineContext, eventFormatter, configComponents);
        new GsonBuilder().setExclusionStrategies(new LogExclusionStrategy()).create();
        this.userAgent = userAgent;
        this.debugEnabled = debugEnabled;
        this.eventSink = eventSink;
    }

    @Override
    public final EventStore createTransport(
            Context context, String serviceName, LogDriver.BuildType buildType,
            Object request, String appVersion, String label, String endpointProvider, RequestParams requestParams) {
        RequestContext requestContext = (RequestContext) request;

        String appPackage = this.sdkApplicationId;
        // With no SDK application id set, the context's own package is used, so appPackage and
        // packageName then match.
        if (appPackage == null) {
            appPackage = context.getPackageName();
        }
        Object telephonyService = context.getSystemService(Context.TELEPHONY_SERVICE);
        TelephonyManager telephonyManager = (TelephonyManager) telephonyService;
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;

        DeviceBuilder deviceBuilder = new DeviceBuilder();

        DeviceBuilder deviceBuilder1 = deviceBuilder;
        deviceBuilder1.firmwareVersion = Build.MODEL;

        DeviceBuilder deviceBuilder2 = deviceBuilder1;

        deviceBuilder2.manufacturer = Build.MANUFACTURER;
        // The installation id (the session the base builder hands over) is the device's installation_id; a null one
        // becomes an empty string; userId and clientId below get the same treatment.
        deviceBuilder2.serialNumber = endpointProvider == null ? "" : endpointProvider;
        // Joins every supported ABI with a comma and a space and adds no prefix or suffix. The
        // limit of -1 means no truncation, so the "..." marker never appears. For the ABIs
        // arm64-v8a and armeabi-v7a, the value is "arm64-v8a, armeabi-v7a".
        deviceBuilder2.appVersion = ArraysKt.joinToString(Build.SUPPORTED_ABIS, ", ", "", "", -1, "...", null);

        String simCountryIso = telephonyManager.getSimCountryIso();
        // A null SIM country code becomes the literal "unknown" rather than the empty string used
        // for the other absent values.
        deviceBuilder2.name = simCountryIso != null ? simCountryIso : "unknown";
        deviceBuilder2.isTablet = this.debugEnabled;

        ApplicationBuilder applicationBuilder = new ApplicationBuilder();
        ApplicationBuilder applicationBuilder1 = applicationBuilder;
        applicationBuilder1.public_version = appVersion;
        applicationBuilder1.build_type = mapToProtoBuildType(buildType);
        applicationBuilder1.sq_app_id = appPackage;
        applicationBuilder1.package_id = context.getPackageName();

        // A null POS flag counts as false. The build's git SHA (LogDriverSetup sets it) is copied even when null.
        applicationBuilder1.is_super_pos = requestParams.enabled != null ? requestParams.enabled.booleanValue() : false;

        ApplicationBuilder applicationBuilder2 = applicationBuilder1;

        applicationBuilder2.userId = this.userId != null ? this.userId : "";

        applicationBuilder2.build_sha = this.deviceBrand;
        applicationBuilder2.mode_id = requestParams.appName == null ? "" : requestParams.appName;
        // The user agent is copied from the constructor argument with no null fallback.
        applicationBuilder2.user_agent = this.userAgent;

        // Both builders go into the request exactly as they were filled in here. endpointProvider
        // reaches the transport as well as the device's serialNumber.
        LogEventRequest logEventRequest = new LogEventRequest(deviceBuilder2, applicationBuilder2, this.eventSink);
        return new UnifiedEventingTransport(requestContext, logEventRequest, endpointProvider);
    }

    /** Stores each message as the log proxy uploads unified eventing logs: the Wire-encoded UnifiedEventingMessage. */
    @Override
    public final LogSerializer createDefaultStore() {
        // Each message is cast to UnifiedEventingMessage, so any other type fails with
        // ClassCastException. The whole encoded array is written in a single call, with no length
        // prefix or separator between messages.
        return (message, stream) -> {
            byte[] bytes = UnifiedEventingMessage.ADAPTER.encode((UnifiedEventingMessage) message);
            stream.write(bytes, 0, bytes.length);
        };
    }

    @Override
    public final LogDriver createClient(ClientIdentifier clientIdentifier, EventStore transport, String serviceName, LogStore logStore, LogStateStore stateStore, EventBatcher scheduler, EventFormatter formatter, CoroutineContext coroutineContext, LogSerializer serializer) {
        // Creates a LogDriverStub from the arguments in the order they arrive, with nothing
        // changed or defaulted.
        return new LogDriverStub(clientIdentifier, transport, serviceName, logStore, stateStore, scheduler, formatter, coroutineContext, serializer);
    }

    /**
     * DEVELOPMENT and BETA map to the proto values of the same name, and RELEASE maps to
     * APP_STORE; any other constant gets UNKNOWN_BUILD_TYPE. A null argument throws
     * NullPointerException, as any switch on a null enum does.
     */
    private static BuildType mapToProtoBuildType(LogDriver.BuildType logDriverBuildType) {
        switch (logDriverBuildType) {
            case DEVELOPMENT:
                return BuildType.DEVELOPMENT;
            case BETA:
                return BuildType.BETA;
            case RELEASE:
                return BuildType.APP_STORE;
            default:
                return BuildType.UNKNOWN_BUILD_TYPE;
        }
    }
}
