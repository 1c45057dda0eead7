package unnamed;

/**
 * AppCompat's automatic night mode source (battery saver or twilight, TwilightStateUpdater's
 * kinds), told by its receiver (SystemEventReceiver kind 1) that the system state changed. The
 * served AppCompatDelegateImpl.AutoNightModeManager is package-private. Written from its callers.
 */
public abstract class NightModeManager {
    public abstract void onChange();
}
