/*
 * Builds three lookup tables, indexed by enum ordinal, that map logger targets, telemetry metric
 * types and log levels to small case numbers starting at 1, so switch statements can branch on
 * those numbers rather than on the ordinals directly.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.metrics.TelemetryMetricType;

public abstract class InternalLoggerSwitchMaps {
    public static final int[] $SwitchMap$com$datadog$android$api$InternalLogger$Target;
    public static final int[] $SwitchMap$com$datadog$android$core$metrics$TelemetryMetricType;
    public static final int[] $SwitchMap$com$datadog$android$api$InternalLogger$Level;

    static {
        // Each table is sized to the enum's current constant count; constants not listed keep the
        // default 0, which matches no case.
        int[] targets = new int[InternalLogger.Target.values().length];
        // Catching NoSuchFieldError lets class initialization finish if a referenced constant no
        // longer exists in the enum at run time; that slot simply stays 0.
        try {
            targets[InternalLogger.Target.USER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            targets[InternalLogger.Target.MAINTAINER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            targets[InternalLogger.Target.TELEMETRY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$api$InternalLogger$Target = targets;
        int[] metricTypes = new int[TelemetryMetricType.values().length];
        try {
            metricTypes[TelemetryMetricType.MethodCalled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$core$metrics$TelemetryMetricType = metricTypes;
        // Levels map VERBOSE to 1, DEBUG to 2, INFO to 3, WARN to 4 and ERROR to 5.
        int[] levels = new int[InternalLogger.Level.values().length];
        try {
            levels[InternalLogger.Level.VERBOSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levels[InternalLogger.Level.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levels[InternalLogger.Level.INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levels[InternalLogger.Level.WARN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levels[InternalLogger.Level.ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$api$InternalLogger$Level = levels;
    }
}
