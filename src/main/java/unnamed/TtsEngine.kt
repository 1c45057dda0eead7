package unnamed

import android.content.Context
import android.speech.tts.TextToSpeech
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The text-to-speech engine the speech workers share (`WorkerSpeechOrPinEntry`'s speech case opens it for
 * the first active text and shuts it down after the last). Written from its callers, with the members
 * they use: the texts being spoken, the engine, whether it is ready, and what it is opened with.
 */
class TtsEngine(
  @JvmField val applicationHolder: Holder,
  @JvmField val initListener: TextToSpeech.OnInitListener,
) {
  @JvmField val activeSpeech: MutableSet<String> = mutableSetOf()
  lateinit var textToSpeech: TextToSpeech
  @JvmField val ready = MutableStateFlow(false)
  /** The id of the last utterance the engine finished speaking (set by `TtsProgressListener.onDone`). */
  @JvmField val doneUtterance = MutableStateFlow<String?>(null)

  /** The application context the engine opens on. */
  class Holder(@JvmField val application: Context)
}
