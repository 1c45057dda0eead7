/*
 * Chooses how long Datadog waits before each feature's next upload and reports upload errors in a
 * throttled way. Each feature's last returned delay is kept in retryDelays and is scaled by a
 * configured multiplier and capped by a configured maximum, until a retried upload is accepted
 * with status 202, which resets it to 60000 ms. Error results also feed
 * DatadogUploadErrorReporter, whose counter and threshold are read and written under its lock.
 */
package unnamed;

import com.datadog.android.core.configuration.UploadSchedulerStrategy;
import com.squareup.datadog.reporting.DatadogNetworkErrorException;
import com.squareup.datadog.reporting.DatadogUploadErrorReporter;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.flow.StateFlow;

import logcat.LogPriority;
import logcat.LogcatLogger;

public final class UploadBackoffPolicy implements UploadSchedulerStrategy {
    public final PluginStateFlow config;
    public final DatadogUploadErrorReporter reporter;
    public final ConcurrentHashMap retryDelays;

    public UploadBackoffPolicy(PluginStateFlow pluginStateFlow, DatadogUploadErrorReporter datadogUploadErrorReporter) {
        this.config = pluginStateFlow;
        this.reporter = datadogUploadErrorReporter;
        this.retryDelays = new ConcurrentHashMap<>();
    }

    @Override
    public final long getMsDelayUntilNextUpload(String featureName, int uploadAttempts, Integer statusCode, Throwable throwable) {
        featureName.getClass();
        long delay = 60000L;
        // An accepted (202) retried upload falls back to the base delay
        if (uploadAttempts <= 0 || throwable != null || statusCode == null || statusCode.intValue() != 202) {
            ConcurrentHashMap concurrentHashMap = this.retryDelays;
            Object stored = concurrentHashMap.get(featureName);
            if (stored == null) {
                Long initialDelay = 60000L;
                // putIfAbsent keeps whichever value was stored first when two threads race here; a
                // feature's first scaled delay grows from 60000 ms.
                stored = concurrentHashMap.putIfAbsent(featureName, initialDelay);
                if (stored == null) {
                    stored = initialDelay;
                }
            }
            Long previousDelay = (Long) stored;
            float nextDelay;
            // No throwable and no status uses maxDelay and multiplier; any throwable or status,
            // 202 included, uses the error settings. The caps are at least 20000 or 7.2e6 ms and
            // the multiplier at least 1.05, so multiplier 2 on a 60000 ms delay gives 120000 on
            // the error path, while a maxDelay of 30000 on the other path cuts 60000 down to
            // 30000.
            if (throwable == null && statusCode == null) {
                // The casts assume config is a RealDatadogEnvironment whose settings are
                // StateFlows of numbers.
                float maxDelay = Math.max(20000.0F, ((Number) ((StateFlow) ((RealDatadogEnvironment) this.config).maxDelay.getValue()).getValue()).floatValue());
                float previous = previousDelay.longValue();
                nextDelay = Math.min(maxDelay,
                        Math.max(1.05F, ((Number) ((StateFlow) ((RealDatadogEnvironment) this.config).multiplier.getValue()).getValue()).floatValue()) * previous);
            } else {
                float maxDelay = Math.max(7.2E06F, ((Number) ((StateFlow) ((RealDatadogEnvironment) this.config).maxDelayError.getValue()).getValue()).floatValue());
                float previous = previousDelay.longValue();
                nextDelay = Math.min(maxDelay,
                        Math.max(1.05F, ((Number) ((StateFlow) ((RealDatadogEnvironment) this.config).multiplierError.getValue()).getValue()).floatValue()) * previous);
            }
            delay = kotlin.math.MathKt.roundToInt(nextDelay);
        }
        if (throwable != null || (statusCode != null && statusCode.intValue() != 202)) {
            DatadogUploadErrorReporter datadogUploadErrorReporter = this.reporter;
            if (datadogUploadErrorReporter.getShouldReportDatadogUploadErrors()) {
                String message;
                synchronized (datadogUploadErrorReporter.lock) {
                    int reportCount = datadogUploadErrorReporter.reportCount + 1;
                    datadogUploadErrorReporter.reportCount = reportCount;
                    int mode = datadogUploadErrorReporter.sequenceNumber;
                    // Reports are throttled: each report raises the threshold tenfold
                    if (reportCount >= mode) {
                        datadogUploadErrorReporter.sequenceNumber = mode * 10;
                        message = "Upload Error. total errors: " + reportCount + ", status code: " + statusCode + ", delay time: " + delay
                                + ", feature name: " + featureName + ", uploadAttempts: " + uploadAttempts;
                    } else {
                        message = null;
                    }
                }
                if (message != null) {
                    // The message is built under the lock but emitted after it; a status-only
                    // error gets a placeholder Exception as its cause.
                    datadogUploadErrorReporter.errorEvents.tryEmit(new DatadogNetworkErrorException(message,
                            throwable == null ? new Exception("Upload Error, no Throwable received") : throwable, featureName, String.valueOf(uploadAttempts)));
                    LogPriority logPriority = LogPriority.VERBOSE;
                    LogcatLogger.Companion.getClass();
                }
            }
        }
        // Storing every result, the 60000 ms reset included, makes the next call scale from the
        // delay just returned.
        this.retryDelays.put(featureName, delay);
        return delay;
    }
}
