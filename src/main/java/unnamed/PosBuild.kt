package unnamed

import com.squareup.util.BuildFlavor

/** What the build is. Written from its callers (the payments SDK's authenticator and build module, the build info). */
interface PosBuild {
  val debuggable: Boolean
  val registerVersionName: String
  val registerVersionCode: Int
  val gitSha: String
  val r8Version: String
  val buildFlavor: BuildFlavor
}
