/*
 * Declares a double-valued feature flag with a shared default instance whose fallback value is
 * zero.
 */
package unnamed;

public final class DatadogSessionSampleRate extends DoubleFeatureFlag {

  public static final DatadogSessionSampleRate DEFAULT = new DatadogSessionSampleRate(
      "mpr-datadog-session-sample-rate", 0.0f);

  public DatadogSessionSampleRate(String name, float defaultValue) {
    super(name, defaultValue);
  }
}
