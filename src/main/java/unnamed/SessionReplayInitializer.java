/*
 * Turns on Datadog session replay when the configured sample rate is not zero. initialize reads
 * the rate and logs whether replay is enabled. It returns early on zero, and otherwise builds a
 * configuration with that rate, applies privacy settings from a fixed preset, and enables replay
 * on a named Datadog instance.
 */
package unnamed;

import com.datadog.android.Datadog;
import com.datadog.android.sessionreplay.ImagePrivacy;
import com.datadog.android.sessionreplay.SessionReplay;
import com.datadog.android.sessionreplay.SessionReplayConfiguration;
import com.datadog.android.sessionreplay.SessionReplayPrivacy;
import com.datadog.android.sessionreplay.TextAndInputPrivacy;
import com.datadog.android.sessionreplay.TouchPrivacy;

import kotlinx.coroutines.flow.StateFlow;

public final class SessionReplayInitializer implements SdkSetup {
    public final PluginStateFlow sampleRateHolder;

    /**
     * initialize casts the stored holder to RealDatadogEnvironment, so any other PluginStateFlow
     * implementation fails there with ClassCastException.
     */
    public SessionReplayInitializer(PluginStateFlow sampleRateHolder, DatadogSettings settings) {
        this.sampleRateHolder = sampleRateHolder;
    }

    @Override
    public final void initialize() {
        // Two-level unwrap: the holder's sampleRate value is itself a StateFlow, and that flow's
        // current value must be a Number.
        StateFlow sampleRate = (StateFlow) ((RealDatadogEnvironment) sampleRateHolder).sampleRate.getValue();
        float rate = ((Number) sampleRate.getValue()).floatValue();
        // Only exactly 0.0f disables replay; every other value, negative ones included, is passed
        // on to the builder.
        boolean disabled = rate == 0.0f;
        // For a rate of 0 this logs "setup() : enabled? false, sample rate = 0.0".
        ReflectionUtil.sendDiagnostics(this, "setup() : enabled? " + !disabled + ", sample rate = " + rate, null, 2);
        if (disabled) {
            return;
        }
        SessionReplayConfiguration.Builder config = new SessionReplayConfiguration.Builder(rate);
        // The preset is fixed, so only the MASK_USER_INPUT branch runs: touches hidden, only large
        // images masked, all inputs masked.
        SessionReplayPrivacy privacy = SessionReplayPrivacy.MASK_USER_INPUT;
        // Expand the privacy preset into touch, image and text settings
        switch (privacy) {
            case ALLOW:
                config.setTouchPrivacy(TouchPrivacy.SHOW);
                config.setImagePrivacy(ImagePrivacy.MASK_NONE);
                config.setTextAndInputPrivacy(TextAndInputPrivacy.MASK_SENSITIVE_INPUTS);
                break;
            case MASK_USER_INPUT:
                config.setTouchPrivacy(TouchPrivacy.HIDE);
                config.setImagePrivacy(ImagePrivacy.MASK_LARGE_ONLY);
                config.setTextAndInputPrivacy(TextAndInputPrivacy.MASK_ALL_INPUTS);
                break;
            case MASK:
                config.setTouchPrivacy(TouchPrivacy.HIDE);
                config.setImagePrivacy(ImagePrivacy.MASK_ALL);
                config.setTextAndInputPrivacy(TextAndInputPrivacy.MASK_ALL);
                break;
        }
        // Enables replay on the Datadog instance registered under this name rather than the
        // default instance.
        SessionReplay.enable(config.build(), Datadog.getInstance("com.squareup.datadog"));
    }
}
