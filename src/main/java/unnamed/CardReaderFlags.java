package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class CardReaderFlags extends FeatureFlag4 {
    public static final CardReaderFlags ENABLE_READER_INIT_TIMEOUT_CPM_ERROR = new CardReaderFlags("cardreaders-enable-reader-initialization-timeout-cpm-error", new BackoffPolicy2(), false, (RevertToDefault) null, 24);

    public CardReaderFlags(String key, FlagValueProvider flagValueProvider, boolean flag, RevertToDefault revertToDefault, int mask) {
        super(key, flagValueProvider, flag, revertToDefault, mask);
    }
}
