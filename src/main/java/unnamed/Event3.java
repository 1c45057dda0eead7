package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * An Eventstream v2 event, logged under its catalog name (AnalyticsLogger.logEvent). Written from its
 * subclasses, which pass only that name.
 * The ES2 event factory (TaggedHolder kind 9) and the screen-owner transform (TaggedDelegate) read it as
 * TrackedEvent (stubs/unnamed/Es2Events.kt names it so): its catalog, when it was recorded and its attributes.
 * These are transient, as the factory turns the event's other fields into its data with Gson.
 */
public abstract class Event3 {
    public final transient String catalog;
    /** When the event was recorded, in recordedAtTimeUnit; with no unit, the factory takes the time it is logged. */
    public transient long recordedAt;
    public transient TimeUnit recordedAtTimeUnit;
    /** The event's attributes, when it carries any (the screen-owner transform tags them). */
    public transient EventAttributes attributes;

    public Event3(String catalog) {
        this.catalog = catalog;
    }

    /** The catalog the ES2 event factory files the event under. */
    public final String getCatalogName() {
        return catalog;
    }
}
