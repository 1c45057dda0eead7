/*
 * Mutable holder of two lists, pending items and active items, both empty at construction, plus an
 * autoFlush flag that starts true. The list fields are final, but the lists themselves can change.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingQueues {
  public final ArrayList pendingItems;

  public final ArrayList activeItems;

  public boolean autoFlush;

  public PendingQueues() {
    super();
    pendingItems = new ArrayList();
    activeItems = new ArrayList();
    autoFlush = true;
  }
}
