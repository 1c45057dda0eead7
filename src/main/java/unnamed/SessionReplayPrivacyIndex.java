/*
 * Builds at class initialization a table from SessionReplayPrivacy ordinals to 1, 2 and 3 for
 * ALLOW, MASK_USER_INPUT and MASK; unlisted constants keep 0, and a constant missing at run time
 * leaves only its own slot at 0.
 */
package unnamed;

import com.datadog.android.sessionreplay.SessionReplayPrivacy;

public abstract class SessionReplayPrivacyIndex {
    public static final int[] $SwitchMap$com$datadog$android$sessionreplay$SessionReplayPrivacy;

    static {
        int[] is = new int[SessionReplayPrivacy.values().length];
        try {
            is[SessionReplayPrivacy.ALLOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SessionReplayPrivacy.MASK_USER_INPUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SessionReplayPrivacy.MASK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$sessionreplay$SessionReplayPrivacy = is;
    }
}
