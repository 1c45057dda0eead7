package parts.cardreader

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.SandboxEnvironmentConfig
import unnamed.UrlSource

/** The SDK's sandbox endpoint (what BaseEnvironmentModule picks for a "sandbox-" application id) sends calls to Square's sandbox API. */
class SandboxEndpointTest {
  @Test fun sandboxEndpointPointsAtSandboxApi() {
    val endpoint: UrlSource = SandboxEnvironmentConfig.defaultInstance
    assertEquals("Sandbox" to "https://api.squareupsandbox.com/", endpoint.displayName() to endpoint.getUrl())
  }
}
