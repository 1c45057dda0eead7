package unnamed;

import com.squareup.featureflags.RevertToDefault;

/**
 * The switch of the MRI "screen_recording" signal (ServiceFactory2 kind 10 pairs it with that signal's
 * collector). Written from its caller; its key follows the per-signal flags' pattern, in which the
 * developer-mode and screen-mirroring keys name their signal: "mri-collect-" + the signal's name + "-signal".
 */
public final class WindowFlagHolder extends FeatureFlag4 {
   public static final WindowFlagHolder instance = new WindowFlagHolder("mri-collect-screen-recording-signal", new BackoffPolicy2(), false, null, 24);

   public WindowFlagHolder(String key, FlagValueProvider valueProvider, boolean defaultValue, RevertToDefault revertToDefault, int defaultsMask) {
      super(key, valueProvider, defaultValue, revertToDefault, defaultsMask);
   }
}
