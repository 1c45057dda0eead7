package unnamed;

import io.ktor.client.plugins.BodyProgress;
import io.ktor.util.AttributeKey;

public final class BodyProgressAttributes {
    /** Ktor's BodyProgress plugin object (R8's merged plugin class io.ktor.client.plugins.a, kind 0). */
    public static final BodyProgress.Plugin BodyProgressPlugin = BodyProgress.Plugin;
    /**
     * Static, so every user of this key shares the name "BodyProgress".
     */
    public static final AttributeKey BodyProgressKey = new AttributeKey("BodyProgress");
}
