package unnamed;

import android.app.Application;
import android.media.MediaPlayer;

/**
 * The single-play brand audio player's state: one media player, made on the first play and reused,
 * and the task that frees it once nothing plays (BrandAudioPlayTask2 schedules it 20 s after a
 * start and cancels it when a new clip interrupts). Written from its callers (SwitchingFactory2
 * kind 19 builds it; BrandAudioPlayTask2 plays through it; MultiTaskRunnable kind 20 runs
 * refresh()). No caller reads the converter or the adapter it is built with.
 */
public final class SinglePlayPlayerState {
    public final Application application;
    public final SerialAudioThreadExecutor executor;
    public final ImageConverter converter;
    public final UniversalAdapter adapter;
    public final MetronLogger logger;
    public final MultiTaskRunnable task = new MultiTaskRunnable((byte) 20, this);
    public MediaPlayer player;

    public SinglePlayPlayerState(Application application, SerialAudioThreadExecutor executor, ImageConverter converter, UniversalAdapter adapter, MetronLogger logger) {
        this.application = application;
        this.executor = executor;
        this.converter = converter;
        this.adapter = adapter;
        this.logger = logger;
    }

    /**
     * Releases the player unless a clip still plays (its completion listener takes over then); the
     * next play makes a new one.
     */
    public final void refresh() {
        MediaPlayer mediaPlayer = this.player;
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.release();
            this.player = null;
        }
    }
}
