package unnamed

/**
 * What the accessible PIN pad's audio child reports to `AccessiblePinPadWorkflow`
 * (`onAccessiblePinPadAudioOutput`): that a playback has started ([AudioOutputPlaying]) or that the
 * audio's state changed ([AudioOutputStateChanged]). The handler also passes the output on as the
 * audio played (`AccessibleAudioPlayed`), so it is an [AudioSource]. Written from that handler,
 * `OnAccessiblePinPadAudioOutputLambda`.
 */
sealed interface AccessiblePinPadAudioOutput : AudioSource

/** A playback of the audio child reached [playback]; at [PlaybackState.STARTED] the PIN entry takes a new audio id. */
data class AudioOutputPlaying(val playback: PlaybackState) : AccessiblePinPadAudioOutput

/** The audio child's state is now [state]: stopped or failed ([AudioStateStopped], [AudioStateFailed]). */
data class AudioOutputStateChanged(val state: AudioOutputState) : AccessiblePinPadAudioOutput

/** The stage a playback has reached; its one caller tests for [STARTED], the one stage the tree names. */
enum class PlaybackState { STARTED }

/**
 * Audio recorded ahead of time, played instead of [content] when the audio child reports that its
 * audio failed. Compares by [content]; its `toString()` is the PIN entry's audio id.
 */
data class RecordedAudio(val content: AudioSource) : AudioSource
