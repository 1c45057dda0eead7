/*
 * Supplies timeouts as Kotlin Duration values, which are stored as long. Two fixed ones, 5 and 30
 * seconds, are built once when the class loads. getTimeout reads the current integer value of
 * KeyProvisionPrepareReportTimeout from the injected client on each call.
 */
package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class FeatureFlagTimeouts implements TimeoutSource {
  public static final long shortTimeout;

  public static final long longTimeout;

  public final Clock2 featureFlags;

  static {
    shortTimeout = DurationKt.toDuration(5, DurationUnit.SECONDS);
    longTimeout = DurationKt.toDuration(30, DurationUnit.SECONDS);
  }

  public FeatureFlagTimeouts(Clock2 featureFlags) {
    this.featureFlags = featureFlags;
  }

    // Reads the timeout in milliseconds from the feature flag.
    public final long getTimeout() {
      KeyProvisionPrepareReportTimeout flag = KeyProvisionPrepareReportTimeout.INSTANCE;
      // The cast requires the injected Clock2 to be a RealFeatureFlagsClient; any other
      // implementation throws ClassCastException here.
      int millis = ((Number)((com.squareup.featureflags.FeatureFlagStateFlow)((com.squareup.featureflags.RealFeatureFlagsClient)
        this.featureFlags).flowFor(flag)).getValue()).intValue();
      // A flag value of 1500 becomes a 1.5-second Duration.
      return DurationKt.toDuration(millis, DurationUnit.MILLISECONDS);
    }

}
