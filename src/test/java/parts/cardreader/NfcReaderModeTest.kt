package parts.cardreader

import android.app.Activity
import android.content.pm.PackageManager
import android.nfc.Tag
import android.os.Looper
import com.squareup.android.activity.ActivityListener
import com.squareup.cardreaders.RealNfcReaderModeEnabler
import com.squareup.nfcutils.NfcAdapterHolder
import java.lang.reflect.Proxy
import java.util.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNfcAdapter
import unnamed.ActivityScopeHolder
import unnamed.AnalyticsLogger
import unnamed.CommandQueue
import unnamed.DelegateHolder2
import unnamed.ReaderModeEnabled
import unnamed.ScopeContext

/**
 * Tap to Pay's NFC reader mode: the enabler, registered in the app scope with the foreground
 * activity listener, turns reader mode on for each resumed activity (a tap reaches the tag
 * detector) and turns it off when the activity pauses or the scope ends; each change is logged with
 * the activity's hash and pushed to the tag detector's state. An activity destroyed before the
 * enabler sees it pause is only dropped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NfcReaderModeTest {
  private val logged = mutableListOf<Any?>()
  private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, m, args ->
    if (m.name == "logEvent") logged += args[0]
    null
  } as AnalyticsLogger
  private val app = RuntimeEnvironment.getApplication().also {
    shadowOf(it.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true) // a phone with NFC
  }
  private val holder = NfcAdapterHolder(app)
  private val detector = CommandQueue()
  private val tags = mutableListOf<Tag>().also { list -> detector.tags.subscribe { list += it } }
  private val activities = ActivityListener(app, object : ActivityScopeHolder {
    override val resumedActivityFlow = MutableStateFlow(Optional.empty<Activity>())
  })
  private val enabler = RealNfcReaderModeEnabler(holder, activities, detector, DelegateHolder2(analytics), Dispatchers.Main)
  private val scope = ScopeContext("app", null, emptyMap()).apply { register(activities); register(enabler) }
  private val nfc = shadowOf(holder.adapter)

  @Test fun readerModeFollowsTheResumedActivity() {
    val controller = Robolectric.buildActivity(Activity::class.java).setup()
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(nfc.isInReaderMode)
    assertTrue(detector.readerModeEnabled.value!!)
    val tag = ShadowNfcAdapter.createMockTag()
    nfc.dispatchTagDiscovered(tag) // a tap reaches the tag detector
    assertEquals(listOf(tag), tags)

    controller.pause()
    shadowOf(Looper.getMainLooper()).idle()
    assertFalse(nfc.isInReaderMode)
    assertFalse(detector.readerModeEnabled.value!!)
    assertNull(enabler.activityReference)

    controller.resume()
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(nfc.isInReaderMode)
    scope.destroy()
    assertFalse(nfc.isInReaderMode)
    assertFalse(detector.readerModeEnabled.value!!)
    assertEquals(List(4) { ReaderModeEnabled(controller.get().hashCode(), null) }, logged)
  }

  @Test fun aDestroyedActivityIsOnlyDropped() {
    val controller = Robolectric.buildActivity(Activity::class.java).setup()
    shadowOf(Looper.getMainLooper()).idle()
    controller.pause().stop().destroy() // gone before the enabler's coroutine runs
    shadowOf(Looper.getMainLooper()).idle()
    assertFalse(detector.readerModeEnabled.value!!)
    assertNull(enabler.activityReference)
    assertEquals(List(2) { ReaderModeEnabled(controller.get().hashCode(), null) }, logged)
  }
}
