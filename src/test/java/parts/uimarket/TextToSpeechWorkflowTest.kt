/*
 * Runs the speech workflow on an unconfined scope with props taken from a state flow, so each
 * props change and engine update is handled immediately on the test thread. The engine's ready
 * flow and done-utterance flow drive the workflow. Text is spoken only after ready turns true. An
 * output is emitted only when the finished utterance id matches the announcement's id.
 */
package parts.uimarket

import android.speech.tts.TextToSpeech
import com.squareup.textdata.FixedTextModel
import com.squareup.texttospeech.RealTextToSpeechWorkflow
import com.squareup.workflow1.renderWorkflowIn
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AnnounceText
import unnamed.IdleProps
import unnamed.TtsEngine
import unnamed.TtsProps
import unnamed.UuidGenerator

/**
 * The accessible PIN pad's speech: an announcement waits for the engine to be set up, is then spoken, and
 * its completion (and no other utterance's) is the workflow's output.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextToSpeechWorkflowTest {
  @Test
  fun announcementSpokenOnceReadyAndDoneIsOutput() {
    val engine = TtsEngine(TtsEngine.Holder(RuntimeEnvironment.getApplication()), TextToSpeech.OnInitListener { })
    // A fixed id generator keeps the session id predictable.
    val ids = object : UuidGenerator { override fun randomUuid() = "session" }
    val props = MutableStateFlow<TtsProps>(IdleProps)
    val outputs = mutableListOf<Unit>()
    val scope = CoroutineScope(Dispatchers.Unconfined)
    // Each output is appended, so the test counts completions.
    renderWorkflowIn(RealTextToSpeechWorkflow(engine, ids), scope, props) { outputs += it }

    props.value = AnnounceText(FixedTextModel("Enter your PIN"), "a1", Locale.FRENCH)
    // The shadow records the last text passed to speak, which stays null until the engine is
    // ready.
    val speech = shadowOf(engine.textToSpeech)
    assertNull(speech.lastSpokenText)

    engine.ready.value = true
    assertEquals("Enter your PIN", speech.lastSpokenText)
    // A completion for another utterance id produces no output.
    engine.doneUtterance.value = "other"
    assertEquals(0, outputs.size)
    engine.doneUtterance.value = "a1"
    assertEquals(1, outputs.size)
    // Cancelling the scope stops the workflow runtime started above.
    scope.cancel()
  }
}
