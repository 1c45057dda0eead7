package unnamed

import android.speech.tts.TextToSpeech
import com.squareup.texttospeech.WorkerFilterCollector
import com.squareup.textdata.TextData
import com.squareup.workflow1.Worker
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * Speaks one text on the shared engine under [uniqueId], in [languageCode] when one is given, and
 * emits the id once the engine reports that utterance done (ids of other utterances are dropped by
 * [WorkerFilterCollector]). Written from `RealTextToSpeechWorkflow` and the filter.
 */
class SpeakWorker(
  private val engine: TtsEngine,
  val uniqueId: String,
  private val text: TextData,
  private val languageCode: Locale?,
) : Worker<String> {
  override fun run(): Flow<String> = flow {
    val speech = engine.textToSpeech
    languageCode?.let { speech.language = it }
    speech.speak(text.render(engine.applicationHolder.application), TextToSpeech.QUEUE_ADD, null, uniqueId)
    engine.doneUtterance.filterNotNull().collect(WorkerFilterCollector(this, this@SpeakWorker))
  }
}
