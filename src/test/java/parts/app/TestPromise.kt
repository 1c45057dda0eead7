/*
 * A Promise for tests that records how a job settled it: resolve stores the value, and every
 * reject overload funnels into fail, keeping a code and a message. Where both a message and a
 * throwable are given, the explicit message wins. Each settle counts down a one-shot latch, and
 * await keeps running the main looper until that latch opens or its deadline passes.
 */
package parts.app

import android.os.Looper
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The Promise React Native hands a @ReactMethod, recording how the job settled it. */
class TestPromise : Promise {
  /**
   * Count of 1, so the first settle opens it; later calls still overwrite the fields but change
   * nothing for await.
   */
  private val settled = CountDownLatch(1)
  /**
   * Volatile because the settling thread writes these while the test thread reads them.
   */
  @Volatile var value: Any? = null
  @Volatile var code: String? = null
  @Volatile var message: String? = null

  /** Runs the main looper (where bindService and runOnUiThread post) until the job settles. */
  fun await(seconds: Long = 10): TestPromise {
    val end = System.currentTimeMillis() + seconds * 1000
    // Waits 10 ms on the latch, then idles the main looper so posted work can run and settle the
    // promise.
    while (!settled.await(10, TimeUnit.MILLISECONDS)) {
      shadowOf(Looper.getMainLooper()).idle()
      // Throws IllegalStateException once past the deadline; with the default 10 s that is roughly
      // a thousand rounds.
      check(System.currentTimeMillis() < end) { "promise not settled" }
    }
    return this
  }

  /**
   * Reads the latch only and runs no looper work.
   */
  val isSettled get() = settled.count == 0L

  override fun resolve(value: Any?) { this.value = value; settled.countDown() }
  private fun fail(code: String?, message: String?) { this.code = code; this.message = message; settled.countDown() }
  override fun reject(code: String?, message: String?) = fail(code, message)
  /**
   * Code kept, message taken from the throwable; it is null when the throwable is null.
   */
  override fun reject(code: String?, throwable: Throwable?) = fail(code, throwable?.message)
  override fun reject(code: String?, message: String?, throwable: Throwable?) = fail(code, message)
  override fun reject(throwable: Throwable) = fail(null, throwable.message)
  override fun reject(throwable: Throwable, userInfo: WritableMap) = fail(null, throwable.message)
  /**
   * Only a code is given here, so message stays null.
   */
  override fun reject(code: String?, userInfo: WritableMap) = fail(code, null)
  override fun reject(code: String?, throwable: Throwable?, userInfo: WritableMap) = fail(code, throwable?.message)
  override fun reject(code: String?, message: String?, userInfo: WritableMap) = fail(code, message)
  override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) = fail(code, message)
  @Deprecated("") override fun reject(message: String) = fail(null, message)
}
