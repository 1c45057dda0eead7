/*
 * Builds, once at class load, a table turning TrackingConsent ordinals into 1, 2 or 3 for PENDING,
 * GRANTED and NOT_GRANTED.
 */
package unnamed;

import com.datadog.android.privacy.TrackingConsent;

/**
 * Maps {@link TrackingConsent} ordinals to switch case indices.
 */
public abstract class TrackingConsentSwitchMap {

  public static final int[] $SwitchMap$com$datadog$android$privacy$TrackingConsent;

  static {
    int[] mapping = new int[TrackingConsent.values().length];
    // A constant absent at runtime raises NoSuchFieldError, which is swallowed; any ordinal
    // without an entry maps to 0.
    try {
      mapping[TrackingConsent.PENDING.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[TrackingConsent.GRANTED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      mapping[TrackingConsent.NOT_GRANTED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$datadog$android$privacy$TrackingConsent = mapping;
  }
}
