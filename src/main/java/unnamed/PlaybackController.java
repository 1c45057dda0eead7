/*
 * Playback control contract covering pause, resume, seeking by sample position, volume, cancel and
 * stop.
 */
package unnamed;

public interface PlaybackController {
    public abstract void pause();

    public abstract void seekTo(long startSamples, ThrowHelpers onCompletion);

    public abstract void resume();

    public abstract void setVolume(long volumeRatio);

    public abstract void onCancel();

    public abstract void onStop();
}
