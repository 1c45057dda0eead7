package unnamed

import com.squareup.workflow1.Workflow

/** The text-to-speech workflow, as its implementer `RealTextToSpeechWorkflow` types it: spoken props in, a unit out per text spoken. */
interface TextToSpeechWorkflow : Workflow<TtsProps, Unit, Unit>
