package unnamed

/** What the build is. Written from its callers (the payments SDK's authenticator, which reads [debuggable]). */
interface PosBuild {
  val debuggable: Boolean
}
