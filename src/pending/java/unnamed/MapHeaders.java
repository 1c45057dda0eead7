package unnamed;

import java.util.Map;

public final class MapHeaders extends MapDelegate implements AnalyticsConfig {
    @Override
    public final String toString() {
        // The output is "Headers " followed by entries() as text.
        return "Headers " + entries();
    }

    public MapHeaders(Map map) {
        super(map);
    }
}
