package parts.app

import android.content.Context
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.soloader.SoLoader
import unnamed.ReactPackageSelector
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for a running React instance (the JS runtime can't load on the JVM): a context whose
 * instance counts as active and whose JS modules (RCTDeviceEventEmitter) keep each emitted event
 * in [events] (emitted from the SDKs' own threads too, so the list is safe to read while they add). Its
 * native libraries are loaded (SoLoader.init, as MainApplication does).
 */
class LiveReactContext(base: Context) : BridgeReactContext(base) {
  init { SoLoader.init(base, false) }

  val events: MutableList<Pair<String, Any?>> = CopyOnWriteArrayList()

  override fun hasActiveReactInstance() = true

  override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T =
    jsInterface.cast(Proxy.newProxyInstance(jsInterface.classLoader, arrayOf(jsInterface)) { _, method, args ->
      if (method.name == "emit") events += args!![0] as String to args[1]
      null
    })
}

/** The app's own module of type [T], as the app's package list (kind 5) creates it for [context]. */
internal inline fun <reified T> tastioModule(context: ReactApplicationContext): T {
  SoLoader.init(context, false) // as MainApplication does before any module runs
  return ReactPackageSelector(5).createNativeModules(context).filterIsInstance<T>().single()
}

/** What JavaScript gets for a value the app hands it: native arrays and maps as Java lists and maps. */
internal fun js(value: Any?): Any? = standins.NativeRuntime.toJava(value)

/**
 * The React context of the app's running host once its instance runs (its modules are made on the host's
 * own threads); a test that starts MainActivity waits for it, so none of that work is left when the test ends.
 */
internal fun runningReactContext(): com.facebook.react.bridge.ReactContext {
  val host = (org.robolectric.RuntimeEnvironment.getApplication() as com.daltarex.MainApplication).reactHost as com.facebook.react.runtime.ReactHostImpl
  for (i in 0 until 500) {
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
    host.currentReactContext?.takeIf { it.hasActiveReactInstance() }?.let { return it }
    Thread.sleep(20)
  }
  error("the React host made no context")
}
