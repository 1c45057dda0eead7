package unnamed;

/**
 * No audio: what the accessible PIN entry plays once the audio child has stopped. One instance; its
 * toString() ("SilentAudio", as the tree's other single audio sources give their names) is the PIN
 * entry's audio id.
 */
public final class SilentAudio implements AudioSource {
    public static final SilentAudio INSTANCE = new SilentAudio();

    private SilentAudio() {
    }

    @Override
    public String toString() {
        return "SilentAudio";
    }
}
