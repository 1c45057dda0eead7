package unnamed;

/**
 * Notified when a batch of events has been dispatched.
 */
public interface BatchEventListener {
  /**
   * Takes no arguments, so listeners learn nothing about the batch itself.
   */
  public abstract void onBatchEventDispatched();
}
