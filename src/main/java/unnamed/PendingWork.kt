package unnamed

/** Work that MultiTaskRunnable 23 performs when it runs. Written from that caller. */
fun interface PendingWork {
  fun perform()
}
