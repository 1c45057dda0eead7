package unnamed

import com.squareup.logdriver.ClientIdentifier

/**
 * The AnalyticsEventRequest field each stream's logs are written under: eventStreamV2Events (1),
 * eventStreamV1Events (2), paeEvents (4). CDP logs go in cdpEvents as JSON instead.
 */
object ClientIdentifierTags {
  fun tagOf(identifier: ClientIdentifier): Int = when (identifier) {
    ClientIdentifier.ES2 -> 1
    ClientIdentifier.ES1 -> 2
    ClientIdentifier.UNIFIED_EVENTING -> 4
    ClientIdentifier.CDP -> error("CDP logs are not written as a repeated field")
  }
}
