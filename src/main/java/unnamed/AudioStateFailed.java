package unnamed;

/** The audio child's audio failed: the PIN entry then plays the RecordedAudio of its audio. One instance. */
public final class AudioStateFailed implements AudioOutputState {
    public static final AudioStateFailed INSTANCE = new AudioStateFailed();

    private AudioStateFailed() {
    }
}
