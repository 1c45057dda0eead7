package unnamed

import com.squareup.owners.Team

/**
 * What a tracer is asked for with: the team that owns it and the tags its spans carry.
 */
class TracerConfig(@JvmField val owner: Team, @JvmField val tags: Map<String, String>)
