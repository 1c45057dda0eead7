package unnamed;

import com.datadog.android.rum.configuration.VitalsUpdateFrequency;
import com.squareup.datadog.DatadogInitializer;
import com.squareup.util.BuildFlavor;
import com.squareup.util.Strings;

import java.nio.charset.Charset;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.StateFlow;

public final class RumConfigInitializer implements SdkSetup {
  public final PluginStateFlow settings;
  public final DatadogSettings datadogHolder;
  public final DatadogMapperConfig buildConfig;
  public final ConditionalStringAssigner sdkMetadata;
  public final ContextProvider contextProvider;
  public final ScreenOwnerInterceptor sourceInfo;
  public final TaggedDelegate eventMapper;

  public RumConfigInitializer(
      PluginStateFlow settings,
      DatadogSettings datadogHolder,
      DatadogMapperConfig buildConfig,
      ConditionalStringAssigner sdkMetadata,
      ContextProvider contextProvider,
      ScreenOwnerInterceptor sourceInfo,
      TaggedDelegate eventMapper) {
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

    // Each copy below starts from the previous result, so later calls build on earlier ones. The
    // last argument is a bit mask that differs per call, so keep each mask with its own argument
    // list.
    RumConfiguration2 configuration = com.datadog.android.rum.internal.c.D;
    RealDatadogEnvironment rumSettings = (RealDatadogEnvironment) settings;
    // Unboxing throws if the flow holds null. Vitals are switched off by setting the update
    // frequency to NEVER.
    if (!(Boolean) ((StateFlow) rumSettings.vitalsEnabled.getValue()).getValue()) {
      configuration = RumConfiguration2.copy(configuration, null, 0.0f, 0.0f, null, null,
          null, null, null, null,
          VitalsUpdateFrequency.NEVER, null, 0x0FFBFFFF);
    }

    configuration = RumConfiguration2.copy(configuration,
        null, 0.0f, 0.0f, null, null, null, null, null, null, null, sdkMetadata, 0x0FF7FFFF);

    String endpoint = (String) ((StateFlow) rumSettings.customEndpointUrl.getValue()).getValue();
    Charset charset = Strings.CHARSET;
    // A null, empty or whitespace-only endpoint leaves the starting endpoint in place.
    if (endpoint != null && !StringsKt.isBlank(endpoint)) {
      configuration = RumConfiguration2.copy(configuration,
          endpoint, 0.0f, 0.0f, null, null, null, null, null, null, null, null, 0x0FFFFFFE);
    }

    configuration = RumConfiguration2.copy(configuration,
        null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, 0x0FFDFFFF);

    // Read as int and then widened. Zero or a negative threshold passes null, so no long-task
    // strategy is installed.
    long thresholdMs = ((Number) ((StateFlow) rumSettings.longTaskThresholdMs.getValue()).getValue()).intValue();
    MainLooperLongTaskStrategy longTaskStrategy =
        thresholdMs > 0L ? new MainLooperLongTaskStrategy(thresholdMs) : null;
    configuration = RumConfiguration2.copy(configuration,
        null, 0.0f, 0.0f, null, null, longTaskStrategy, null, null, null, null, null, 0x0FFFFEFF);

    float sampleRate = ((Number) ((StateFlow) rumSettings.sampleRate.getValue()).getValue()).floatValue();
    configuration = RumConfiguration2.copy(configuration,
        null, sampleRate, 0.0f, null, null, null, null, null, null, null, null, 0x0FFFFFFD);

    // Only the disabled case changes anything. When enabled, the setting is left as it was.
    if (!(Boolean) ((StateFlow) rumSettings.actionTrackingEnabled.getValue()).getValue()) {
      configuration = RumConfiguration2.copy(configuration,
          null, 0.0f, 0.0f, null, null, null, null, null, null, null, null, 0x0FFFFF7F);
    }

    // The context provider, source info and event mapper are installed together and only when
    // resource tracking is on.
    if ((Boolean) ((StateFlow) rumSettings.resourceTrackingEnabled.getValue()).getValue()) {
      configuration = RumConfiguration2.copy(configuration,
          null, 0.0f, 0.0f, null, null, null, contextProvider, null, null, null, null, 0x0FFFFBFF);
      configuration = RumConfiguration2.copy(configuration,
          null, 0.0f, 0.0f, null, null, null, null, null, sourceInfo, null, null, 0x0FFFEFFF);
      configuration = RumConfiguration2.copy(configuration,
          null, 0.0f, 0.0f, null, null, null, null, eventMapper, null, null, null, 0x0FFFF7FF);
    }

    // When on, this installs an empty touch-target list and a fresh EqualityMarker. When off, it
    // uses a different mask with no values.
    if ((Boolean) ((StateFlow) rumSettings.interactionTrackingEnabled.getValue()).getValue()) {
      configuration = RumConfiguration2.copy(configuration,
          null, 0.0f, 0.0f,
          ArraysKt.toList(new TouchTargetProvider[0]),
          new EqualityMarker(), null, null, null, null, null, null, 0x0FFFFF9F);
    } else {
      configuration = RumConfiguration2.copy(configuration,
          null, 0.0f, 0.0f,
          null, null, null, null, null, null, null, null, 0x0FFFFFEF);
    }

    // Applied only when additionalConfig holds a Number under this key. A missing key or any other
    // type keeps the current telemetry rate.
    Float telemetrySampleRate = null;
    Object additional = configuration.additionalConfig.get("_dd.telemetry.configuration_sample_rate");
    if (additional instanceof Number) {
      telemetrySampleRate = ((Number) additional).floatValue();
    }
    if (telemetrySampleRate != null) {
      configuration = RumConfiguration2.copy(configuration,
          null, 0.0f, telemetrySampleRate, null, null, null, null, null, null, null, null, 0x0FFFFFF7);
    }

    RumConfigurationWrapper wrapper = new RumConfigurationWrapper(configuration);
    DatadogInitializer datadog = (DatadogInitializer) datadogHolder;
    com.datadog.android.rum.b.a(wrapper, com.datadog.android.a.a("com.squareup.datadog"));

    // Debugging needs both the development flavor and the debug setting. Release builds never
    // enable it.
    if (buildConfig.flavor == BuildFlavor.DEVELOPMENT
        && (Boolean) ((StateFlow) rumSettings.debugEnabled.getValue()).getValue()) {
      datadog.getRumMonitor().enableDebugging();
    }

    // Runs last, after the RUM configuration has been handed on.
    buildConfig.applyConfig();
  }
}
