package unnamed

import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Waits for the text-to-speech engine to be set up: emits once its ready flag is on. Written from
 * `RealTextToSpeechWorkflow`, which runs it while initializing and turns ready on its output.
 */
class TtsInitWorker(private val engine: TtsEngine) : Worker<Unit> {
  override fun run(): Flow<Unit> = flow {
    engine.ready.first { it }
    emit(Unit)
  }
}
