package unnamed

import com.squareup.owners.Team

/**
 * A Metron event owned by a team (an OwnedEntry); its name is its class's unless it gives its own (as
 * UserJourneyEndedLog does). Written from its subclasses, which pass only the team.
 */
abstract class SealedEvent(team: Team) : OwnedEntry(team) {
  override val name: String get() = javaClass.simpleName
}
