/*
 * Implements EventWriter by accepting every raw batch event, whatever its event type.
 */
package unnamed;

import com.datadog.android.api.storage.EventType;

public final class AcceptAllEventFilter implements EventWriter {
   public final boolean accept(RawBatchEvent event, EventType batchEventType) {
      return true;
   }
}
