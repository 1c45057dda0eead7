package unnamed;

import android.app.Application;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.squareup.brandaudio.BrandAudioPlayTask;

import java.io.IOException;

import kotlin.io.CloseableKt;

/**
 * The brand audio player's state (the SDK binds it as its real brand audio player): one media player
 * on the audio thread, the clip loaded in it, and whether the volume is boosted while it plays.
 * Written from its callers (ProviderFactory3 kind 0 builds it; DispatchRunnable4 kind 3 sets the
 * boost and makes the media player; BrandAudioPlayTask plays through it; BrandAudioShutdownTask
 * ends it; HostRunnable kind 19 plays one clip). No caller reads the converter it is built with.
 */
public final class BrandAudioPlayerState implements SonicBrandingAudioPlayer {
    public final Application application;
    public final SerialAudioThreadExecutor executor;
    public final ActivityScopeHolder audioThreadEnforcer;
    /** The audio settings: first the AudioManager, second the stream volume saved before a boost. */
    public final VariantWrapper audioWrapper;
    public final ImageConverter converter;
    public final MetronLogger logger;
    /** Runs 1000 ms after each completion of a looping clip: plays the loaded clip again. */
    public final Runnable stateCheckTask = new Runnable() {
        @Override
        public void run() {
            MediaPlayer mediaPlayer = BrandAudioPlayerState.this.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    };
    public MediaPlayer mediaPlayer;
    public String currentMediaName;
    public boolean boostVolume;

    public BrandAudioPlayerState(Application application, SerialAudioThreadExecutor executor, ActivityScopeHolder audioThreadEnforcer, VariantWrapper audioWrapper, ImageConverter converter, MetronLogger logger) {
        this.application = application;
        this.executor = executor;
        this.audioThreadEnforcer = audioThreadEnforcer;
        this.audioWrapper = audioWrapper;
        this.converter = converter;
        this.logger = logger;
    }

    /** Loads the named asset into the media player and prepares it; the descriptor is closed either way. */
    public final void setMedia(String mediaName) throws IOException {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.reset();
        AssetFileDescriptor descriptor = this.application.getAssets().openFd(mediaName);
        try {
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            mediaPlayer.prepare();
        } catch (Throwable e) {
            CloseableKt.closeFinally(descriptor, e);
            throw e;
        }
        CloseableKt.closeFinally(descriptor, null);
        this.currentMediaName = mediaName;
    }

    /** Plays the named clip once; runs on the audio thread. */
    public final void handle(String mediaName) {
        new BrandAudioPlayTask(this, mediaName, false).run();
    }
}
