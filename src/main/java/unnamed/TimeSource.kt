package unnamed

/**
 * The wall clock the offline payment creator stamps a stored payment with: [now] in epoch milliseconds. Written from
 * its callers (the creator and its Dagger factory; the navigation logging plugin and the reader lifecycle scheduler
 * hold one and read nothing of it).
 */
interface TimeSource {
  fun now(): Long
}
