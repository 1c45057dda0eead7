package unnamed

/** Makes unique ids. Written from its callers (the payments SDK's authenticator, the cardreader workflow). */
interface UuidGenerator {
  fun randomUuid(): String
}
