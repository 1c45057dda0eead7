package unnamed;

import com.squareup.datadog.logger.DatadogLogcatLogger;
import com.squareup.datadog.plugin.BreadcrumbReportingPlugin;
import com.squareup.datadog.plugin.ConsentStatusPlugin;
import com.squareup.datadog.plugin.DatadogUploadErrorReportingPlugin;
import com.squareup.datadog.reporting.DatadogUploadErrorReporter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * One factory class serves the SDK component's Datadog plugin bindings that take two providers.
 * kind picks what get() builds, and each case fixes the type it expects from each provider, in
 * order.
 */
public final class DatadogPluginFactory implements Factory {
    public final byte kind;
    public final Provider provider1;
    public final Provider provider2;

    public DatadogPluginFactory(Provider provider1, Provider provider2, byte kind) {
        this.kind = kind;
        this.provider1 = provider1;
        this.provider2 = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new BreadcrumbReportingPlugin((DatadogSettings) this.provider1.get(), (DatadogSdkCore) this.provider2.get());
            case 5:
                return new ConsentStatusPlugin((DatadogSettings) this.provider1.get(), (ConsentStatus) this.provider2.get());
            case 8:
                return new DatadogLogcatLogger((DatadogEnvironment) this.provider1.get(), (DatadogSettings) this.provider2.get());
            case 9:
                return new DatadogUploadErrorReportingPlugin((DatadogUploadErrorReporter) this.provider1.get(), (DatadogReportConfig) this.provider2.get());
            case 10:
                return new DatadogUploadScheduler((DatadogEnvironment) this.provider1.get(), (DatadogUploadErrorReporter) this.provider2.get());
            case 13:
                return new FeatureFlagsLoggingPlugin((DatadogSettings) this.provider1.get(), (FeatureFlagsOptions) this.provider2.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
