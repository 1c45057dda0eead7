package unnamed;

/**
 * An Eventstream v2 event, logged under its catalog name (AnalyticsLogger.logEvent). Written from its
 * subclasses, which pass only that name.
 */
public abstract class Event3 {
    public final String catalog;

    public Event3(String catalog) {
        this.catalog = catalog;
    }
}
