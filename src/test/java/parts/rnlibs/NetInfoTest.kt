package parts.rnlibs

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import parts.app.TestPromise
import parts.app.js

// Network status: the netinfo module that the package list creates follows the system's default network;
// when it becomes a validated Wi-Fi network, JavaScript is told, and a state query answers it.
@RunWith(RobolectricTestRunner::class)
class NetInfoTest {
  @Test
  fun reportsDefaultNetworkChange() {
    val context = startedApp()
    val module = context.getNativeModule("RNCNetInfo")!!
    module.javaClass.getMethod("addListener", String::class.java).invoke(module, "netInfo.networkStatusDidChange")

    val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val wifi = ShadowNetwork.newInstance(7)
    val caps = ShadowNetworkCapabilities.newInstance().also {
      shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      for (c in listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
          NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)) shadowOf(it).addCapability(c)
    }
    shadowOf(cm).setNetworkCapabilities(wifi, caps)
    // The system calls the default-network callback that the module registered.
    shadowOf(cm).networkCallbacks.forEach { it.onAvailable(wifi); it.onCapabilitiesChanged(wifi, caps) }
    idleUntil { emitted("netInfo.networkStatusDidChange").any { "type=wifi" in it } }

    val state = TestPromise().also { module.javaClass.getMethod("getCurrentState", String::class.java, com.facebook.react.bridge.Promise::class.java).invoke(module, null, it) }.await()
    val map = js(state.value) as Map<*, *>
    assertEquals("wifi", map["type"])
    assertEquals(true, map["isConnected"])
    assertTrue(map["isInternetReachable"] as Boolean)
  }
}
