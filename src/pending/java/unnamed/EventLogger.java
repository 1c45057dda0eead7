/*
 * Logs named events with a parameter map, records the current screen and exposes an
 * AnalyticsTracker.
 */
package unnamed;

import java.util.Map;

public interface EventLogger {

  void logEvent(String name, Map params);

  AnalyticsTracker getTracker();

  void setScreen(String screenName);
}
