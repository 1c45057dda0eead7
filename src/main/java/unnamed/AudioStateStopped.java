package unnamed;

/** The audio child stopped its audio: the PIN entry then plays SilentAudio. One instance. */
public final class AudioStateStopped implements AudioOutputState {
    public static final AudioStateStopped INSTANCE = new AudioStateStopped();

    private AudioStateStopped() {
    }
}
