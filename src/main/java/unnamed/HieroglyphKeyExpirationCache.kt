package unnamed

/**
 * When each ECR key expires, by key alias (epoch milliseconds), kept in the named preferences of the
 * app so that they last as long as the keys in the key store. Written from its callers (the Dagger
 * graph builds it from the app context and the maybe merchant token as the name, null while nobody
 * is logged in: no expirations then; RealHieroglyphKeyProvider reads `expirations`).
 * The graph's own name for it (its import and provider field); the key provider and the graph's
 * factory call it `HardwareIdentifier`.
 */
class HieroglyphKeyExpirationCache(appContext: AppContext, name: String?) {
  private val preferences = name?.let { appContext.getPreferences(it) }

  val expirations: Map<String, Long>
    get() = preferences?.all.orEmpty().mapNotNull { (alias, value) -> (value as? Long)?.let { alias to it } }.toMap()
}
