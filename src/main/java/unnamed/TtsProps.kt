package unnamed

/**
 * What the text-to-speech workflow is asked to do: speak a text ([AnnounceText]) or nothing ([IdleProps]).
 * Written from the workflow's `when` over its props and from `AnnounceText`, which extends it.
 */
sealed class TtsProps

/** Nothing to speak: the accessible PIN pad's audio passes it when its audio is no announcement. */
object IdleProps : TtsProps()

/** The text-to-speech workflow's state: its engine is being set up, or is ready to speak. */
enum class TtsState {
  initializing,
  ready,
}
