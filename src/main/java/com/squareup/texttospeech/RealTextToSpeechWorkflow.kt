/*
 * Runs a text-to-speech engine as a workflow. It starts in initializing and runs an init worker
 * until that worker produces output, then moves to ready. In ready, AnnounceText props start a
 * speech worker whose output becomes this workflow's Unit output, while IdleProps run nothing.
 */
package com.squareup.texttospeech

import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import unnamed.AnnounceText
import unnamed.IdleProps
import unnamed.SpeakWorker
import unnamed.TextToSpeechWorkflow
import unnamed.TtsEngine
import unnamed.TtsInitWorker
import unnamed.TtsProps
import unnamed.TtsState
import unnamed.UuidGenerator
import unnamed.WorkerSpeechOrPinEntry

class RealTextToSpeechWorkflow(
  private val engine: TtsEngine,
  private val textSource: UuidGenerator
) : StatefulWorkflow<TtsProps, TtsState, Unit, Unit>(), TextToSpeechWorkflow {

  /**
   * The snapshot is ignored, so a restored workflow always starts initializing the engine again.
   */
  override fun initialState(props: TtsProps, snapshot: Snapshot?) = TtsState.initializing

  override fun render(
    renderProps: TtsProps,
    renderState: TtsState,
    context: RenderContext<TtsProps, TtsState, Unit>
  ) {
    // Runs for as long as this workflow is rendered, independent of the state.
    context.runningWorker(
      WorkerSpeechOrPinEntry(engine, textSource.randomUuid(), 0)
    )

    if (renderState == TtsState.initializing) {
      // The output switches the state to ready, so the next render no longer requests this worker
      // and enables speech instead.
      context.runningWorker(TtsInitWorker(engine)) {
        action("RealTextToSpeechWorkflow.kt:37") {
          state = TtsState.ready
        }
      }
    } else if (renderState == TtsState.ready) {
      when (renderProps) {
        is AnnounceText -> {
          // Speech only runs in ready, so an AnnounceText that arrives during initialization waits
          // until the engine is ready.
          context.runningWorker(
            SpeakWorker(
              engine = engine,
              uniqueId = renderProps.uniqueId,
              text = renderProps.text,
              languageCode = renderProps.locale
            )
          ) {
            action("RealTextToSpeechWorkflow.kt:51") {
              setOutput(Unit)
            }
          }
        }
        IdleProps -> {}
      }
    }
  }

  override fun snapshotState(state: TtsState): Snapshot? = null
}
