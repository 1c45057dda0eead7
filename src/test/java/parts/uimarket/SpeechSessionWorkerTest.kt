/*
 * Shares one speech engine between two workers and checks that its lifetime follows them. The
 * first onStarted creates the TextToSpeech instance and a second start reuses it. Only the second
 * onStopped shuts the instance down and clears the ready flag. The shadow of the captured instance
 * reports whether shutdown was called.
 */
package parts.uimarket

import android.speech.tts.TextToSpeech
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TtsEngine
import unnamed.WorkerSpeechOrPinEntry

/** The speech session worker: the first text being spoken opens the engine, the last one to stop shuts it down. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpeechSessionWorkerTest {
  @Test
  fun engineLivesFromFirstTextToLast() {
    val engine = TtsEngine(TtsEngine.Holder(RuntimeEnvironment.getApplication()), TextToSpeech.OnInitListener { })
    val first = WorkerSpeechOrPinEntry(engine, "first", 0)
    val second = WorkerSpeechOrPinEntry(engine, "second", 0)
    first.onStarted()
    val speech = engine.textToSpeech
    second.onStarted()
    // assertSame shows that the second start did not create another instance.
    assertSame(speech, engine.textToSpeech)
    // Ready is set by hand, so the test can see it reset when the last worker stops.
    engine.ready.value = true

    first.onStopped()
    assertFalse(shadowOf(speech).isShutdown)
    second.onStopped()
    assertTrue(shadowOf(speech).isShutdown)
    assertFalse(engine.ready.value)
  }
}
