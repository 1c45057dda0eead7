package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The NMEA adapters GpsLocationSource has registered, by its key: start puts one, stop removes it to unregister it.
 * Written from GpsLocationSource.
 */
public final class NmeaListenerRegistry {
    public static final Map<Object, Object> listeners = new HashMap<>();

    private NmeaListenerRegistry() {
    }
}
