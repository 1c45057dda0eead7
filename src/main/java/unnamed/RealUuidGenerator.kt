package unnamed

import java.util.UUID

/** A random (version 4) UUID in its 36-character text form. Written from its callers (the cardreader workflow). */
class RealUuidGenerator : UuidGenerator {
  override fun randomUuid(): String = UUID.randomUUID().toString()
}
