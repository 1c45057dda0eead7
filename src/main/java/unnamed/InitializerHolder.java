package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Loading this class runs ClassInitializer.initialize() once per class loader.
 */
public final class InitializerHolder implements CoroutineMarker {
    /** The initializer the first BootstrapHelper of the process publishes. */
    public static final AtomicReference<Object> initializer = new AtomicReference<>();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    // This class is the tree's copy of threetenbp's ZoneRulesProvider (its fields are ZoneRulesInitializer's); the served
    // org.threeten:threetenbp runs ZoneRulesInitializer.initialize() (package-private) in ZoneRulesProvider's class init.
    static { org.threeten.bp.zone.ZoneRulesProvider.getAvailableZoneIds(); }
}
