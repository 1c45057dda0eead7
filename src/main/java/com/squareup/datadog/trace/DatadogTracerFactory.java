/*
 * Builds Datadog tracers whose sample rate is capped by a global rate read from the environment's
 * flags. createTracer reads the tracing switch and the global rate from StateFlows and looks up an
 * optional per-key rate in the lazily built sample-rate map. It takes the lower of the two rates
 * and adds owner and sampling tags to the config's tags. When tracing is off or the rate is zero
 * it returns a no-op tracer; otherwise it builds a real one from the named Datadog instance. Every
 * returned holder is also recorded in the tracers list.
 */
package com.squareup.datadog.trace;

import java.util.ArrayList;
import java.util.Map;

import com.datadog.android.Datadog;
import com.datadog.android.trace.DatadogTracing;
import com.datadog.android.trace.api.tracer.DatadogTracer;
import com.datadog.android.trace.api.tracer.DatadogTracerBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.flow.StateFlow;

import unnamed.DatadogSettings;
import unnamed.NoOpTracer;
import unnamed.TracerConfig;
import unnamed.TracerHolder;
import unnamed.DatadogEnvironment;
import unnamed.RealDatadogEnvironment;

public final class DatadogTracerFactory {

  public final DatadogEnvironment featureFlags;

  /**
   * Tracer holders created by this class; references to them are kept here.
   */
  public final ArrayList tracers;

  /**
   * Map from sample-rate key to Double, built on first access by TracerSampleRatesProvider; only
   * the "global-tracer-sample-rate" entry is read here.
   */
  public final Lazy tracerSampleRates;

  public DatadogTracerFactory(DatadogEnvironment featureFlags, DatadogSettings settings) {
    this.featureFlags = featureFlags;
    this.tracerSampleRates = LazyKt.lazy(
        new TracerSampleRatesProvider(this));
    this.tracers = new ArrayList();
  }

  public final TracerHolder createTracer(TracerConfig config) {
    // This cast makes createTracer throw ClassCastException if the environment is any other
    // DatadogEnvironment implementation.
    RealDatadogEnvironment flags = (RealDatadogEnvironment) this.featureFlags;
    boolean tracingEnabled = ((Boolean) ((StateFlow) flags.tracingEnabled.getValue()).getValue()).booleanValue();
    // Read through floatValue, so the global rate is narrowed to float precision before it is
    // widened back to double.
    double globalSampleRate = ((Number) ((StateFlow) flags.globalSampleRate.getValue()).getValue()).floatValue();
    Double configuredRate = (Double) ((Map) this.tracerSampleRates.getValue()).get("global-tracer-sample-rate");
    double requestedSampleRate = configuredRate != null ? configuredRate.doubleValue() : globalSampleRate;

    boolean hasConfiguredRate = ((Map) this.tracerSampleRates.getValue()).containsKey("global-tracer-sample-rate");
    // The tag is true when no per-key rate exists or the per-key rate is above the global one. For
    // example, a configured 0.5 with a global 0.2 gives true and a rate of 0.2.
    boolean usesGlobalSampleRate = (!hasConfiguredRate || requestedSampleRate > globalSampleRate);

    double sampleRate = Math.min(requestedSampleRate, globalSampleRate);
    Map tags = config.tags;
    Pair ownerTag = TuplesKt.to("square.owner", config.owner.getTeamName());
    Pair sampleRateKeyTag = TuplesKt.to("square.tracer-sample-rate-key", "global-tracer-sample-rate");
    String usesGlobalSampleRateText = String.valueOf(usesGlobalSampleRate);
    Pair usesGlobalTag = TuplesKt.to("square.uses-global-sample-rate", usesGlobalSampleRateText);
    Pair sampleRateTag = TuplesKt.to(
        "square.sample-rate", String.valueOf(sampleRate));

    // MapsKt.plus lets the right-hand map win, so these four tags replace any same-named keys
    // already in config.tags.
    Map<String, String> allTags = MapsKt.plus(tags, MapsKt.mapOf(new Pair[]{ownerTag, sampleRateKeyTag, usesGlobalTag, sampleRateTag}));
    DatadogTracer tracer = NoOpTracer.INSTANCE;
    if (tracingEnabled && sampleRate != 0.0d) {
      DatadogTracerBuilder builder = DatadogTracing.newTracerBuilder(Datadog.getInstance("com.squareup.datadog"));
      builder.withSampleRate(sampleRate);
      allTags.forEach(builder::withTag);
      tracer = builder.build();
    }

    TracerHolder holder = new TracerHolder();
    holder.tracer = tracer;
    // The list is a plain ArrayList, so each add holds its monitor; any reader must lock the same
    // object.
    synchronized (this.tracers) {
      this.tracers.add(holder);
    }
    return holder;
  }
}
