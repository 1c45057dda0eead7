/*
 * Checks that the logger wrapper writes its header and the SDK's log lines only between start and
 * stop. The wrapper is taken from the package's modules and given a header, then started. The SDK
 * logger is called once while started and once after stop, and the file exposed by
 * ShadowStarLogger is read and searched. A single PromiseImpl with null callbacks serves all three
 * wrapper calls.
 */
package parts.starmicronics

import com.facebook.react.bridge.PromiseImpl
import com.starmicronics.stario10.StarIO10Logger
import com.starmicronics.stario10.internal.log.LogFormat
import com.starmicronics.stario10.internal.log.LogLevel
import com.stario10module.StarIO10LoggerWrapper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parts.app.LiveReactContext
import unnamed.ReactPackageSelector
import standins.ShadowStarLogger

/** The SDK log, started and stopped through the React Native wrapper the app's package list creates (on the StarLogger stand-in). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StarIO10LoggerTest {
  @Test
  fun headerAndCallsAreLoggedOnlyWhileStarted() {
    val wrapper = ReactPackageSelector(3).createNativeModules(LiveReactContext(RuntimeEnvironment.getApplication()))
      .filterIsInstance<StarIO10LoggerWrapper>().single()
    val done = PromiseImpl(null, null)
    // Appended before start, so it lands in the header, which must also hold the app's package
    // name (checked below).
    wrapper.appendHeader("- Host: Tastio\n", done)
    wrapper.start(done)
    // The logger is made for this test object, and the entry must contain the class#method text
    // followed by the message.
    LogFormat.createLogger(this).logLazy(LogLevel.Info) { "while started" }
    wrapper.stop(done)
    // Logged after stop, so this line must not reach the file.
    LogFormat.createLogger(this).logLazy(LogLevel.Info) { "after stop" }

    // !! fails the test if no log file was created.
    val text = ShadowStarLogger.file!!.readText()
    assertTrue(text.contains("- App: " + RuntimeEnvironment.getApplication().packageName))
    assertTrue(text.contains("- Host: Tastio"))
    assertTrue(text.contains("StarIO10LoggerTest#headerAndCallsAreLoggedOnlyWhileStarted while started"))
    assertFalse(text.contains("after stop"))
  }
}
