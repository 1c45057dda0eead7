/*
 * Pairs each onStarted with an onStopped for one of two uses chosen by variant. With variant 0,
 * activeSpeech works as a shared count of running texts: the first start creates the TextToSpeech
 * engine and the last stop shuts it down, both under a lock on that collection. Otherwise the
 * worker stores a fresh attempt id and REGULAR mode on the tracker and logs the attempt. On stop
 * it logs a cancellation unless completed was set in the meantime.
 */
package unnamed

import android.app.Application
import android.media.AudioAttributes
import android.speech.tts.TextToSpeech
import com.squareup.metron.events.cdx.pinentry.PinAttempt
import com.squareup.metron.events.cdx.pinentry.PinEntryMode
import com.squareup.metron.events.cdx.pinentry.PinResult
import com.squareup.workflow1.LifecycleWorker

/**
 * Lifecycle worker that, depending on [variant], either keeps a text-to-speech session open
 * while it runs or logs a PIN entry attempt and its cancellation.
 */
class WorkerSpeechOrPinEntry(
    val target: Any?,
    val argument: Any?,
    val variant: Byte
) : LifecycleWorker() {

    override fun onStarted() {
        // Variant 0 needs a TtsEngine target and a String argument. Any other variant needs
        // PinPadKeyboardHandler and PinPadProps, and a mismatch throws ClassCastException.
        when (variant.toInt()) {
            0 -> {
                val engine = target as TtsEngine
                val text = argument as String
                // Holding the lock across the check, the creation and the add keeps two workers
                // that start together from each creating an engine.
                synchronized(engine.activeSpeech) {
                    // The first active text starts up a new text to speech engine.
                    if (engine.activeSpeech.isEmpty()) {
                        // Initialization finishes asynchronously and is reported to
                        // engine.initListener.
                        val speech = TextToSpeech(
                            engine.applicationHolder.application as Application,
                            engine.initListener
                        )
                        speech.setAudioAttributes(
                            AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
                                .build()
                        )
                        engine.textToSpeech = speech
                    }
                    engine.activeSpeech.add(text)
                }
            }
            else -> {
                val tracker = target as PinPadKeyboardHandler
                val state = argument as PinPadProps
                // onStopped reads back the id and mode stored here to log the matching result.
                val attemptId = (tracker.idSource as IdGenerator).newId()
                tracker.attemptId = attemptId
                val mode = PinEntryMode.REGULAR
                tracker.entryMode = mode
                // Cleared at each start, so onStopped logs a cancellation unless the attempt is
                // marked completed first.
                tracker.completed = false
                tracker.analytics.log(
                    PinAttemptEvent(
                        attemptId,
                        if (state.isFinalRetry) {
                            PinAttempt.PIN_LAST_TRY
                        } else if (state.isRetry) {
                            PinAttempt.PIN_RETRY
                        } else {
                            PinAttempt.PIN_FIRST_TRY
                        },
                        mode
                    )
                )
            }
        }
    }

    override fun onStopped() {
        when (variant.toInt()) {
            0 -> {
                val engine = target as TtsEngine
                val text = argument as String
                synchronized(engine.activeSpeech) {
                    engine.activeSpeech.remove(text)
                    // The last active text shuts the engine down.
                    if (engine.activeSpeech.isEmpty()) {
                        // After shutdown, ready goes false, and because the collection is empty
                        // the next start builds a new engine.
                        engine.textToSpeech.stop()
                        engine.textToSpeech.shutdown()
                        engine.ready.value = false
                    }
                }
            }
            else -> {
                val tracker = target as PinPadKeyboardHandler
                if (!tracker.completed) {
                    tracker.analytics.log(
                        PinResultEvent(tracker.attemptId, PinResult.CANCELLED, tracker.entryMode)
                    )
                }
            }
        }
    }
}
