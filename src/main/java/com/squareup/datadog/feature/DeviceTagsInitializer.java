/*
 * Runs as an SdkSetup step. initialize reads the current trace id from the environment and
 * registers a LogsFeature carrying that id and the LogEventMapper on the Datadog instance named
 * com.squareup.datadog. It then writes device fields as tags through the settings sink. Device
 * info comes from a lazy value, so it is computed on the first initialize call, not at
 * construction.
 */
package com.squareup.datadog.feature;

import java.nio.charset.Charset;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlow;

import com.datadog.android.Datadog;
import com.datadog.android.api.context.DeviceInfo;
import com.datadog.android.api.feature.FeatureSdkCore;
import com.datadog.android.log.internal.LogsFeature;
import com.squareup.datadog.RealDatadogFunctions;
import com.squareup.datadog.feature.mappers.LogEventMapper;
import com.squareup.util.Strings;

import unnamed.DatadogEnvironment;
import unnamed.DatadogSettings;
import unnamed.RealDatadogEnvironment;
import unnamed.ReflectionUtil;
import unnamed.SdkSetup;

public final class DeviceTagsInitializer implements SdkSetup {
    public final DatadogEnvironment sdkContext;
    public final DatadogSettings tagSink;
    public final LogEventMapper logMapper;
    public final Lazy deviceInfo;

    public DeviceTagsInitializer(DatadogEnvironment sdkInitialization, DatadogSettings datadogLoggingWrapper, LogEventMapper logEventMapper) {
        this.sdkContext = sdkInitialization;
        this.tagSink = datadogLoggingWrapper;
        this.logMapper = logEventMapper;
        // Kotlin's default lazy is synchronized, so its initializer runs at most once and later
        // reads reuse the result, including a null one.
        this.deviceInfo = LazyKt.lazy(new LoggingFeatureDeviceInfo(this));
    }

    @Override
    public final void initialize() {
        ReflectionUtil.sendDiagnostics(this, null, null, 3);

        // The environment must be a RealDatadogEnvironment or the cast throws ClassCastException.
        // The value read is a snapshot of the flow at this moment, not a subscription.
        String traceId = (String) ((StateFlow) ((RealDatadogEnvironment) this.sdkContext).traceIdFlow.getValue()).getValue();
        Charset charset = Strings.utf8;
        // Blank values are treated as absent
        traceId = (traceId == null || StringsKt.isBlank(traceId)) ? null : traceId;

        RealDatadogFunctions wrapper = (RealDatadogFunctions) this.tagSink;
        FeatureSdkCore logger = (FeatureSdkCore) Datadog.getInstance("com.squareup.datadog");
        logger.registerFeature(new LogsFeature(logger, traceId, this.logMapper));

        DeviceInfo deviceInfo = (DeviceInfo) this.deviceInfo.getValue();
        // With no device info, the LogsFeature is still registered but no device tags are written.
        if (deviceInfo != null) {
            // Locale.ROOT keeps the lowercasing independent of the default locale, so a type named
            // TV always becomes tv.
            wrapper.log("device.type", deviceInfo.getDeviceType().name().toLowerCase(Locale.ROOT));
            wrapper.log("device.name", deviceInfo.getDeviceName());
            wrapper.log("device.model", deviceInfo.getDeviceModel());
            wrapper.log("device.brand", deviceInfo.getDeviceBrand());
            wrapper.log("device.architecture", deviceInfo.getArchitecture());
        }
    }
}
