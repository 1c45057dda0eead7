package unnamed;

public final class BodyProgressAttributes {
    public static final io.ktor.client.plugins.a BodyProgressPlugin = new io.ktor.client.plugins.a((byte) 0);
    /**
     * Static, so every user of this key shares the name "BodyProgress".
     */
    public static final PluginAttributeKey BodyProgressKey = new PluginAttributeKey("BodyProgress");
}
