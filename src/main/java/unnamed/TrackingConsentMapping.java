/*
 * Lookup table from each TrackingConsent ordinal to a case number: GRANTED 1, PENDING 2,
 * NOT_GRANTED 3, with unmapped ordinals left at 0.
 */
package unnamed;

import com.datadog.android.privacy.TrackingConsent;

public abstract class TrackingConsentMapping {
    public static final int[] $SwitchMap$com$datadog$android$privacy$TrackingConsent;

    static {
        int[] map = new int[TrackingConsent.values().length];
        // Each store is guarded, so a constant missing from the runtime enum leaves its slot at 0
        // instead of failing class loading.
        try {
            map[TrackingConsent.GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TrackingConsent.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TrackingConsent.NOT_GRANTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$privacy$TrackingConsent = map;
    }
}
