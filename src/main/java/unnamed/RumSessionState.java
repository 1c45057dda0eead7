/*
 * Mutable state for one Datadog RUM session: a fixed id, start reason and start timestamp, two
 * child view slots, a started flag, insertion-ordered maps for views, resources and actions, and
 * an atomic counter.
 */
package unnamed;

import com.datadog.android.rum.internal.domain.scope.RumSessionScope;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class RumSessionState {
   public TrackedView activeChild;
   public TrackedView pendingChild;
   public boolean isStarted;
   public final String sessionId;
   public final RumSessionScope.StartReason startReason;
   public final long startTimestamp;
   /**
    * LinkedHashMap keeps insertion order, so iteration follows the order in which entries were
    * added.
    */
   public final LinkedHashMap viewsByKey;
   public final LinkedHashMap resourcesByKey;
   public final LinkedHashMap actionsByKey;
   public final AtomicInteger sequenceCounter;

   public RumSessionState(String sessionId, RumSessionScope.StartReason startReason, long startTimestamp) {
      this.sessionId = sessionId;
      this.startReason = startReason;
      this.startTimestamp = startTimestamp;
      this.viewsByKey = new LinkedHashMap<>();
      this.resourcesByKey = new LinkedHashMap<>();
      this.actionsByKey = new LinkedHashMap<>();
      // Starts at 0; AtomicInteger lets several threads increment it without a lock.
      this.sequenceCounter = new AtomicInteger(0);
   }
}
