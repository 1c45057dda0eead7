package unnamed;

import android.app.Application;

import com.datadog.android.core.configuration.BackPressureMitigation;
import com.datadog.android.core.configuration.BatchSize;
import com.datadog.android.privacy.TrackingConsent;
import com.squareup.datadog.DatadogInitializer;
import com.squareup.datadog.feature.FeatureDefaults;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Configures and starts the Datadog SDK from the current feature-flag values and mapper settings.
 * Every flag is read once here, so later changes to these flows are not applied.
 */
public final class DatadogSetup implements SdkSetup {
    public final DatadogSettings sdk;
    public final DatadogMapperConfig settingsProvider;
    public final DatadogEnvironment featureFlags;
    public final Application application;
    public final DatadogEventReporter plugin;

    public DatadogSetup(DatadogSettings sdk, DatadogMapperConfig settingsProvider, DatadogEnvironment featureFlags, Application application, DatadogEventReporter plugin) {
        this.sdk = sdk;
        this.settingsProvider = settingsProvider;
        this.featureFlags = featureFlags;
        this.application = application;
        this.plugin = plugin;
    }

    @Override
    public final void initialize() {
        Pair[] pairs = new Pair[2];
        // The cast means any other DatadogEnvironment implementation fails here with
        // ClassCastException.
        RealDatadogEnvironment environment = (RealDatadogEnvironment) this.featureFlags;
        int logLevel = ((Number) ((StateFlow) environment.logLevel.getValue()).getValue()).intValue();
        boolean requestTrackingEnabled = (Boolean) ((StateFlow) environment.requestTrackingEnabled.getValue()).getValue();
        pairs[0] = TuplesKt.to("internal-logging-level", String.valueOf(logLevel));
        pairs[1] = TuplesKt.to("internal-request-tracking-enabled", String.valueOf(requestTrackingEnabled));

        // The diagnostics carry the log level and the request-tracking flag as strings, for
        // example "3" and "true". They are sent before the SDK is initialized.
        ReflectionUtil.sendDiagnostics(this, null, MapsKt.mapOf(pairs), 1);

        int capacity = ((Number) ((StateFlow) environment.capacity.getValue()).getValue()).intValue();
        String environmentName = this.settingsProvider.environmentName;
        com.datadog.android.core.configuration.a builder = new com.datadog.android.core.configuration.a(environmentName);
        // When the queue reaches capacity, the newest items are dropped and the older ones are
        // kept.
        BackPressureMitigation mitigation = BackPressureMitigation.IGNORE_NEWEST;
        Function0 onThresholdReached = FeatureDefaults.onThresholdReached;
        Function1 onItemDropped = FeatureDefaults.onItemDropped;
        BackPressureSettings backPressure = new BackPressureSettings(capacity, onThresholdReached, onItemDropped, mitigation);
        // Each copy replaces one field and keeps the rest of the previous builder.b_3. Each call
        // builds on the result of the one before, so they must stay sequential.
        builder.b_3 = CoreConfigs.copy(builder.b_3, null, null, null, backPressure, null, 6143);
        builder.b_3 = CoreConfigs.copy(builder.b_3, null, null, null, null, this.plugin, 4095);
        BatchSize batchSize = BatchSize.LARGE;

        builder.b_3 = CoreConfigs.copy(builder.b_3, null, batchSize, null, null, null, 8183);
        // Tracking consent is taken from the flag value at this moment only.
        builder.c = (Boolean) ((StateFlow) environment.trackingEnabled.getValue()).getValue();
        builder.a(FeatureDefaults.additionalConfiguration);
        builder.b_3 = CoreConfigs.copy(builder.b_3, null, null, null, null, null, 8189);

        com.datadog.android.core.configuration.b configuration = new com.datadog.android.core.configuration.b(builder.b_3,
                "YOUR_DATADOG_CLIENT_TOKEN", environmentName, "", null, builder.c, builder.a);
        ((DatadogInitializer) this.sdk).initialize(this.application, configuration, TrackingConsent.GRANTED);
        // The log level is assigned only after initialize has returned.
        com.datadog.android.a.c = logLevel;
    }
}
