/*
 * Wraps a finished user journey and returns it unchanged as its data source.
 */
package unnamed

data class Finished(public val journey: FinishedUserJourney) : ValueProvider4 {
  override fun get(): DataSource {
    return journey
  }
}
