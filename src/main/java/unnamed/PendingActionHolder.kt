package unnamed

/**
 * Holds one action to run later; ActionRunnable6's case 14 runs it and clears it. Written from its caller.
 */
class PendingActionHolder {
  @JvmField var pendingAction: Runnable? = null
}
