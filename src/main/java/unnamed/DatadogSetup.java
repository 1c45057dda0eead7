/*
 * Starts the Datadog SDK for the application from current settings. initialize reads the log
 * level, request tracking flag, queue capacity and crash-tracking flag once from the environment's
 * state flows and hands the first two to sendDiagnostics. It then builds a Configuration with a
 * back-pressure queue, the given upload scheduler, large batches and the default first-party
 * hosts. The SDK is started with consent granted, and only afterwards is its verbosity set to the
 * same log level. Later changes to the flows are not seen unless initialize runs again.
 */
package unnamed;

import android.app.Application;

import com.datadog.android.Datadog;
import com.datadog.android.core.configuration.BackPressureMitigation;
import com.datadog.android.core.configuration.BackPressureStrategy;
import com.datadog.android.core.configuration.BatchSize;
import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.privacy.TrackingConsent;
import com.squareup.datadog.RealDatadogFunctions;
import com.squareup.datadog.feature.FeatureDefaults;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

public final class DatadogSetup implements SdkSetup {
    public final DatadogSettings sdk;
    public final DatadogMapperConfig settingsProvider;
    public final DatadogEnvironment featureFlags;
    public final Application application;
    public final UploadBackoffPolicy plugin;

    public DatadogSetup(DatadogSettings sdk, DatadogMapperConfig settingsProvider, DatadogEnvironment featureFlags, Application application, UploadBackoffPolicy plugin) {
        this.sdk = sdk;
        this.settingsProvider = settingsProvider;
        this.featureFlags = featureFlags;
        this.application = application;
        this.plugin = plugin;
    }

    @Override
    public final void initialize() {
        Pair[] pairs = new Pair[2];
        // Casting to RealDatadogEnvironment means any other DatadogEnvironment makes initialize
        // fail with ClassCastException before anything is sent or started.
        RealDatadogEnvironment environment = (RealDatadogEnvironment) this.featureFlags;
        int logLevel = ((Number) ((StateFlow) environment.logLevel.getValue()).getValue()).intValue();
        boolean requestTrackingEnabled = (Boolean) ((StateFlow) environment.requestTrackingEnabled.getValue()).getValue();
        pairs[0] = TuplesKt.to("internal-logging-level", String.valueOf(logLevel));
        pairs[1] = TuplesKt.to("internal-request-tracking-enabled", String.valueOf(requestTrackingEnabled));

        // The map is built before the SDK is started and carries both values as strings, e.g. "3"
        // and "true".
        ReflectionUtil.sendDiagnostics(this, null, MapsKt.mapOf(pairs), 1);

        int capacity = ((Number) ((StateFlow) environment.capacity.getValue()).getValue()).intValue();
        String environmentName = this.settingsProvider.environmentName;
        Configuration.Builder builder = new Configuration.Builder("YOUR_DATADOG_CLIENT_TOKEN", environmentName, "", null);
        // When the queue already holds capacity items, IGNORE_NEWEST drops the incoming item; both
        // callbacks are no-ops, so drops go unreported.
        BackPressureMitigation mitigation = BackPressureMitigation.IGNORE_NEWEST;
        Function0 onThresholdReached = FeatureDefaults.thresholdNoop;
        Function1 onItemDropped = FeatureDefaults.itemDroppedNoop;
        BackPressureStrategy backPressure = new BackPressureStrategy(capacity, onThresholdReached, onItemDropped, mitigation);
        // Each setter replaces one setting and keeps the rest.
        builder.setBackpressureStrategy(backPressure);
        builder.setUploadSchedulerStrategy(this.plugin);
        BatchSize batchSize = BatchSize.LARGE;

        builder.setBatchSize(batchSize);
        builder.setCrashReportsEnabled((Boolean) ((StateFlow) environment.trackingEnabled.getValue()).getValue());
        builder.setFirstPartyHosts(FeatureDefaults.allowedHosts);
        builder.setUseDeveloperModeWhenDebuggable(false);

        Configuration configuration = builder.build();
        ((RealDatadogFunctions) this.sdk).initialize(this.application, configuration, TrackingConsent.GRANTED);
        // Verbosity reuses the logLevel read at the start rather than reading the flow again.
        Datadog.setVerbosity(logLevel);
    }
}
