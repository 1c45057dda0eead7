/*
 * Tests how the module maps application ids to environments and endpoint resolvers, covering a
 * sandbox id, production ids and an id it refuses.
 */
package parts.mobilepayments

import com.squareup.sdk.mobilepayments.BaseEnvironmentModule
import com.squareup.sdk.mobilepayments.environment.BadApplicationIdException
import com.squareup.sdk.mobilepayments.environment.ProductionEnvironment
import com.squareup.sdk.mobilepayments.environment.SandboxEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The application id picks the SDK's environment and endpoint: "sandbox-" the sandbox (checked before the legacy
 * 22-character pattern, which a sandbox id can also match), "sq0idp-" and legacy ids production; any other id is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EnvironmentModuleTest {
  private val module = BaseEnvironmentModule()
  private val app = RuntimeEnvironment.getApplication()

  @Test
  fun applicationIdPicksEnvironmentAndEndpoint() {
    // 8 prefix characters plus 14 gives a 22-character id. It can match the legacy pattern too, so
    // it tests that the sandbox prefix is checked first.
    val sandboxId = "sandbox-" + "a".repeat(14)
    assertTrue(module.createEnvironment(sandboxId, app) is SandboxEnvironment)
    val sandbox = module.createSquareEndpointEnvironmentResolver(sandboxId)
    // The resolver reports sandbox and not production, and its endpoint is the sandbox API root.
    assertTrue(sandbox.isSandbox && !sandbox.isProduction)
    assertEquals("https://api.squareupsandbox.com/", sandbox.endpoint.url)

    assertTrue(module.createEnvironment("sq0idp-abc", app) is ProductionEnvironment)
    // Twenty-two letters with no prefix count as a legacy id and pick production.
    assertTrue(module.createEnvironment("A".repeat(22), app) is ProductionEnvironment)
    assertTrue(module.createSquareEndpointEnvironmentResolver("sq0idp-abc").isProduction)
  }

  @Test
  fun unknownApplicationIdIsRefused() {
    // Both the environment and the resolver throw for the same unknown id.
    assertThrows(BadApplicationIdException::class.java) { module.createEnvironment("not-an-id", app) }
    assertThrows(BadApplicationIdException::class.java) { module.createSquareEndpointEnvironmentResolver("not-an-id") }
  }
}
