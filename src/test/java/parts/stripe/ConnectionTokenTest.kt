package parts.stripe

import android.app.Application
import com.facebook.react.bridge.JavaOnlyMap
import com.stripe.stripeterminal.external.callable.ConnectionTokenCallback
import com.stripe.stripeterminal.external.models.ConnectionTokenException
import com.stripeterminalreactnative.StripeTerminalReactNativeModule
import com.stripeterminalreactnative.TokenProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parts.app.LiveReactContext
import parts.app.TestPromise
import unnamed.ReactPackageSelector

// E12 (connection token): the SDK's token request goes to JavaScript through the module the app's package list
// creates, and JavaScript's answer (token or error) comes back to the SDK's callback.
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ConnectionTokenTest {
    private val context = LiveReactContext(RuntimeEnvironment.getApplication())
    private val module = ReactPackageSelector(4).createNativeModules(context).single() as StripeTerminalReactNativeModule
    private var answer: String? = null
    private val callback = object : ConnectionTokenCallback {
        override fun onSuccess(token: String) { answer = token }
        override fun onFailure(e: ConnectionTokenException) { answer = "failed: " + e.message }
    }

    @Test
    fun tokenFromJavaScriptReachesTheSdk() {
        TokenProvider.shared.fetchConnectionToken(callback)
        assertEquals("onFetchTokenProviderListener", context.events.single().first)
        module.setConnectionToken(JavaOnlyMap.of("token", "pst_test_1"), TestPromise())
        assertEquals("pst_test_1", answer)
    }

    @Test
    fun errorFromJavaScriptFailsTheRequest() {
        TokenProvider.shared.fetchConnectionToken(callback)
        module.setConnectionToken(JavaOnlyMap.of("error", "backend down"), TestPromise())
        assertEquals("failed: backend down", answer)
    }
}
