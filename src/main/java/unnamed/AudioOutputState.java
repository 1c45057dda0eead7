package unnamed;

/**
 * The state the accessible PIN pad's audio child reports in an AudioOutputStateChanged:
 * AudioStateStopped or AudioStateFailed (the PIN pad's handler imports it as `AudioState`, a name
 * the audio reader connector's states hold here). Declares no members of its own.
 */
public interface AudioOutputState {
}
