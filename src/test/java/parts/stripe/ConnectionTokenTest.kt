/*
 * Checks that a connection token request from the Terminal SDK becomes one JavaScript event, and
 * that the module's setConnectionToken call settles the SDK's callback. A token is passed on as
 * is, and an error becomes a failure carrying JavaScript's message. Both tests share one callback
 * that writes into answer.
 */
package parts.stripe

import com.facebook.react.bridge.JavaOnlyMap
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripeterminalreactnative.TokenProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import parts.app.TestPromise
import parts.rnlibs.events

// Connection token: the SDK's token request goes to JavaScript through the started app's Terminal
// module, and JavaScript's answer (token or error) comes back to the SDK's callback.
@RunWith(RobolectricTestRunner::class)
class ConnectionTokenTest {
    private val module = terminalModule()
    /**
     * Null until the callback fires, so a callback that never runs fails the later assertion.
     */
    private var answer: String? = null
    private val callback = object : ConnectionTokenCallback {
        override fun onSuccess(token: String) { answer = token }
        // The prefix lets one string tell a failure apart from a token.
        override fun onFailure(e: ConnectionTokenException) { answer = "failed: " + e.message }
    }

    @Test
    fun tokenFromJavaScriptReachesTheSdk() {
        TokenProvider.shared.fetchConnectionToken(callback)
        // Exactly one event is emitted per request, and it is emitted before JavaScript answers.
        assertEquals(1, events("onFetchTokenProviderListener").size)
        module.setConnectionToken(JavaOnlyMap.of("token", "pst_test_1"), TestPromise())
        assertEquals("pst_test_1", answer)
    }

    @Test
    fun errorFromJavaScriptFailsTheRequest() {
        TokenProvider.shared.fetchConnectionToken(callback)
        // An "error" key in place of "token" sends the request down the callback's failure path.
        module.setConnectionToken(JavaOnlyMap.of("error", "backend down"), TestPromise())
        assertEquals("failed: backend down", answer)
    }
}
