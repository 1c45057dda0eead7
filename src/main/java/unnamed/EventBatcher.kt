package unnamed

/** Decides whether LogDriver keeps a logged event (a log filter policy). Written from LogDriver. */
fun interface EventBatcher {
  fun accept(event: Any): Boolean
}
