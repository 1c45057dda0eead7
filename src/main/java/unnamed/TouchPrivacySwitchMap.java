/*
 * Builds, once at class load, a table from each TouchPrivacy ordinal to a switch case number: HIDE
 * 1, SHOW 2, any other 0.
 */
package unnamed;

import com.datadog.android.sessionreplay.TouchPrivacy;

public abstract class TouchPrivacySwitchMap {
    public static final int[] $SwitchMap$com$datadog$android$sessionreplay$TouchPrivacy;

    static {
        int[] switchMap = new int[TouchPrivacy.values().length];
        try {
            switchMap[TouchPrivacy.HIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[TouchPrivacy.SHOW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$sessionreplay$TouchPrivacy = switchMap;
    }
}
