package unnamed

import java.util.UUID

/** [Unique] on random UUIDs: each [generate] gives a new one. */
class RealUnique : Unique {
  fun generate(): String = UUID.randomUUID().toString()
}
