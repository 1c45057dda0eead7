package unnamed;

import com.squareup.featureflags.RevertToDefault;

/**
 * Flag used to control whether or not we disconnect from the reader on a LCR command's fatal error.
 */
public final class DisconnectOnLcrFatalErrorsFlag extends FeatureFlag4 {
    /**
     * This is the single shared flag instance, found by the key string. It passes false for
     * qaOverride and no RevertToDefault.
     */
    public static final DisconnectOnLcrFatalErrorsFlag flag = new DisconnectOnLcrFatalErrorsFlag("cardreaders-disconnect-on-lcr-fatal-errors", new BackoffPolicy2(), false, null, 24);

    public DisconnectOnLcrFatalErrorsFlag(String key, FlagValueProvider defaultProvider,
                                          boolean qaOverride, RevertToDefault revertToDefault, int defaultConstructorMarker) {
        super(key, defaultProvider, qaOverride, revertToDefault, defaultConstructorMarker);
    }
}
