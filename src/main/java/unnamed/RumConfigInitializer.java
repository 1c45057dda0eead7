/*
 * Builds a Datadog RUM configuration from the current values of the settings flows, enables RUM on
 * a named Datadog SDK instance, may then switch on the monitor's debug mode, and finally calls
 * buildConfig.applyConfig. All work happens in initialize; the constructor only stores
 * collaborators.
 */
package unnamed;

import com.datadog.android.Datadog;
import com.datadog.android.rum.Rum;
import com.datadog.android.rum.RumConfiguration;
import com.datadog.android.rum.configuration.VitalsUpdateFrequency;
import com.squareup.util.BuildFlavor;
import com.squareup.util.Strings;

import java.nio.charset.Charset;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlow;

public final class RumConfigInitializer implements SdkSetup {
  public final PluginStateFlow settings;
  public final DatadogSettings datadogHolder;
  public final DatadogMapperConfig buildConfig;
  public final ConditionalStringAssigner sdkMetadata;
  public final RumErrorEventMapper contextProvider;
  public final ScreenOwnerInterceptor sourceInfo;
  public final RumResourceEventMapper eventMapper;

  public RumConfigInitializer(
      PluginStateFlow settings,
      DatadogSettings datadogHolder,
      DatadogMapperConfig buildConfig,
      ConditionalStringAssigner sdkMetadata,
      RumErrorEventMapper contextProvider,
      ScreenOwnerInterceptor sourceInfo,
      RumResourceEventMapper eventMapper) {
    this.settings = settings;
    this.datadogHolder = datadogHolder;
    this.buildConfig = buildConfig;
    this.sdkMetadata = sdkMetadata;
    this.contextProvider = contextProvider;
    this.sourceInfo = sourceInfo;
    this.eventMapper = eventMapper;
  }

  @Override
  public final void initialize() {
    ReflectionUtil.sendDiagnostics(this, null, null, 3);

    RumConfiguration.Builder builder = new RumConfiguration.Builder(buildConfig.rumApplicationId);
    // settings must actually be a RealDatadogEnvironment, or this cast throws ClassCastException.
    RealDatadogEnvironment rumSettings = (RealDatadogEnvironment) settings;
    // Each setting is the current value of its StateFlow, and a null Boolean would throw when
    // unboxed; with vitals off the update frequency is NEVER, otherwise the builder's own setting
    // stays.
    if (!(Boolean) ((StateFlow) rumSettings.vitalsEnabled.getValue()).getValue()) {
      builder.setVitalsUpdateFrequency(VitalsUpdateFrequency.NEVER);
    }

    builder.setSessionListener(sdkMetadata);

    String endpoint = (String) ((StateFlow) rumSettings.customEndpointUrl.getValue()).getValue();
    Charset charset = Strings.utf8;
    // A null or blank URL keeps the default endpoint.
    if (endpoint != null && !StringsKt.isBlank(endpoint)) {
      builder.useCustomEndpoint(endpoint);
    }

    builder.trackNonFatalAnrs(true);

    // Read as int and then widened. Zero or a negative threshold installs no long-task strategy.
    long thresholdMs = ((Number) ((StateFlow) rumSettings.longTaskThresholdMs.getValue()).getValue()).intValue();
    builder.trackLongTasks(thresholdMs);

    float sampleRate = ((Number) ((StateFlow) rumSettings.rumSampleRate.getValue()).getValue()).floatValue();
    builder.setSessionSampleRate(sampleRate);

    // With action tracking off, the view tracking strategy is cleared by passing null.
    if (!(Boolean) ((StateFlow) rumSettings.actionTrackingEnabled.getValue()).getValue()) {
      builder.useViewTrackingStrategy(null);
    }

    // The three mappers are installed together or not at all; contextProvider becomes the error
    // mapper and sourceInfo the action mapper.
    if ((Boolean) ((StateFlow) rumSettings.resourceTrackingEnabled.getValue()).getValue()) {
      builder.setErrorEventMapper(contextProvider);
      builder.setActionEventMapper(sourceInfo);
      builder.setResourceEventMapper(eventMapper);
    }

    // When on, this installs an empty touch-target list and the no-op interaction predicate.
    if ((Boolean) ((StateFlow) rumSettings.interactionTrackingEnabled.getValue()).getValue()) {
      builder.trackUserInteractions();
    } else {
      builder.disableUserInteractionTracking();
    }

    // build() applies the telemetry configuration sample rate held in the additional configuration.
    RumConfiguration configuration = builder.build();
    // RUM is enabled only after the builder is complete, and the debug flag below is set
    // afterwards on the monitor obtained from datadogHolder.
    Rum.enable(configuration, Datadog.getInstance("com.squareup.datadog"));

    // Debug needs both a DEVELOPMENT build flavor and the debugEnabled setting.
    if (buildConfig.flavor == BuildFlavor.DEVELOPMENT
        && (Boolean) ((StateFlow) rumSettings.debugEnabled.getValue()).getValue()) {
      datadogHolder.getRumMonitor().setDebug(true);
    }

    buildConfig.applyConfig();
  }
}
