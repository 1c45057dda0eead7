/*
 * Request context exposing a timestamp, headers, request details and an active flag.
 */
package unnamed;

import java.util.Map;

public interface RequestContext2 extends ContextElement, ServiceLocator {

  long getTimestamp();

  Map getHeaders();

  CaptureRequestInfo getRequest();

  boolean isActive();
}
