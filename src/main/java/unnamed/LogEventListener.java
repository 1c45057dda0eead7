package unnamed;

import java.util.Map;

/**
 * Hears each event the app logs: its name and its data.
 */
public interface LogEventListener {
    void onLogEvent(String name, Map data);
}
