/*
 * Drives authorization through the SDK's authorization manager, against the servers that SdkRun
 * sets up. With an unknown token it checks the failure codes and that no location is stored. With
 * a known token it checks the returned location and the authorized state. It then checks that
 * deauthorize clears both the location and the state.
 */
package parts.mobilepayments

import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.authorization.AuthorizationState
import com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.core.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Authorizing through the SDK's own component: authorize and deauthorize as the README's example calls them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkAuthorizeTest {
  /**
   * A fresh SdkRun over its prepared seller data for each test, closed after each test.
   */
  private val sdk = SdkRun(SdkRun.CORNER_CAFE)

  @After
  fun stop() = sdk.close()

  @Test
  fun authorizeGivesTheSellersLocationAndDeauthorizeClearsIt() {
    val manager = MobilePaymentsSdk.authorizationManager()
    // A token the servers don't know: the account status refuses it, and the SDK reports an invalid token.
    val refused = sdk.authorize("nobody", "L1") as Result.Failure
    assertEquals(listOf(AuthorizeErrorCode.USAGE_ERROR, "authorize_invalid_oauth_token"), listOf(refused.errorCode, refused.debugCode))
    assertNull(manager.getLocation())

    val location = (sdk.authorize("token-1", "L1") as Result.Success).value
    assertEquals(listOf("M1", "L1", "Main Street", "Corner Cafe"), listOf(location.merchantId, location.locationId, location.name, location.businessName))
    assertEquals(location, manager.getLocation())
    // The authorized state is polled with until rather than asserted at once, because it may be
    // set after authorize has returned.
    sdk.until { manager.getAuthorizationState() == AuthorizationState.newAuthorizedState() }
    assertEquals(AuthorizationState.newAuthorizedState(), manager.getAuthorizationState())

    manager.deauthorize()
    // Deauthorize can finish later, so the test waits for the location to become null before it
    // checks both the location and the state.
    sdk.until { manager.getLocation() == null }
    assertNull(manager.getLocation())
    assertEquals(AuthorizationState.newUnauthorizedState(), manager.getAuthorizationState())
  }
}
