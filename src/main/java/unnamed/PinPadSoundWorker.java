/*
 * Lifecycle worker with two modes, chosen by which constructor is used. Kind 0 holds a BLE
 * connection handle and disconnects it when the worker stops. Kind 1 holds a list of pin-pad media
 * players: it creates a MediaPlayer for each entry on start, and stops and releases them on stop.
 * The kind field picks the branch in both lifecycle methods, and target must hold the matching
 * object.
 */
package unnamed;

import android.app.Application;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.squareup.cardreader.ble.RealBleConnectionStateMachine;
import com.squareup.cardreaders.BleConnectionHandle;
import com.squareup.owners.Team;
import com.squareup.pinpad.accessibility.PinPadSoundType;
import com.squareup.pinpad.accessibility.RealPinPadMediaPlayer;
import com.squareup.workflow1.LifecycleWorker;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CompletableJob;

import logcat.LogPriority;
import logcat.LogcatLogger;

public final class PinPadSoundWorker extends LifecycleWorker {
    /**
     * 0 means connection mode and 1 means media player mode; each constructor sets this to match
     * the type it stores in target.
     */
    public final byte kind;
    public final Object target;

    public PinPadSoundWorker(BleConnectionHandle handler) {
        super();
        this.kind = 0;
        this.target = handler;
    }

    public PinPadSoundWorker(List workers) {
        super();
        this.kind = 1;
        this.target = workers;
    }

    @Override
    public void onStarted() {
        // Kind 0 does no start work beyond the superclass call; only the player list needs setup.
        switch (this.kind) {
            case 1:
                super.onStarted();
                Iterator it = ((List) this.target).iterator();
                while (it.hasNext()) {
                    RealPinPadMediaPlayer realPinPadMediaPlayer = (RealPinPadMediaPlayer) (PinPadMediaPlayer) it.next();
                    PinPadSoundType pinPadSoundType = realPinPadMediaPlayer.soundType;
                    Application application = realPinPadMediaPlayer.application;
                    int soundResId;
                    // Each sound type maps to one raw audio resource, and the tap, beep and
                    // confirm-beep types are the only cases handled.
                    switch (pinPadSoundType) {
                        case TapSound:
                            soundResId = com.squareup.sdk.mobilepayments.builder.R.raw.generic_tap;
                            break;
                        case KeypadRecognizedBeepSound:
                            soundResId = com.squareup.sdk.mobilepayments.builder.R.raw.generic_beep;
                            break;
                        case ConfirmDigitEntryBeepSound:
                            soundResId = com.squareup.sdk.mobilepayments.builder.R.raw.confirm_beep;
                            break;
                        default:
                            Unreachable.noWhenBranchMatched();
                            soundResId = 0;
                            break;
                    }
                    // The new player is stored on its entry so onStopped can release it later;
                    // MediaPlayer.create returns null when creation fails, and onStopped checks
                    // for that.
                    realPinPadMediaPlayer.mediaPlayer = MediaPlayer.create(application, soundResId, new AudioAttributes.Builder().setUsage(11).build(), 0);
                }
                return;
            default:
                super.onStarted();
                return;
        }
    }

    @Override
    public final void onStopped() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                LogPriority logPriority = LogPriority.VERBOSE;
                LogcatLogger.Companion.getClass();
                BleConnectionHandle handler = (BleConnectionHandle) target;
                // This shared timeout is passed to disconnect on the handle, which is cast to the
                // concrete RealBleConnectionStateMachine.
                long timeout = TimeoutDurations.timeout;
                ((RealBleConnectionStateMachine) handler).disconnect(timeout);
                return;
            default:
                Iterator it = ((List) target).iterator();
                while (it.hasNext()) {
                    RealPinPadMediaPlayer realPinPadMediaPlayer = (RealPinPadMediaPlayer) (PinPadMediaPlayer) it.next();
                    MediaPlayer mediaPlayer = realPinPadMediaPlayer.mediaPlayer;
                    if (mediaPlayer != null) {
                        try {
                            // Only a player that is still playing is stopped, and its pending
                            // playback job is completed so that anything waiting on it is
                            // released.
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                                CompletableJob job = realPinPadMediaPlayer.playbackJob;
                                if (job != null) {
                                    job.complete();
                                }
                            }
                            // reset and release run for every non-null player, whether or not it
                            // was playing.
                            mediaPlayer.reset();
                            mediaPlayer.release();
                        } catch (IllegalStateException e) {
                            realPinPadMediaPlayer.logger.reportWithMessage(e, Team.CONNECTED_DEVICES, "Exception on releasing media player " + e);
                        }
                    }
                }
                return;
        }
    }
}
