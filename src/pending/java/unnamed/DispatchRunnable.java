/*
 * Wraps one deferred action as a Runnable: the kind byte picks a branch in run() and the target is
 * cast to the type that branch expects, so each kind must be paired with a target of matching type
 * or run() throws ClassCastException. Most branches make a single call with the target, such as
 * posting session expiry, releasing or resetting it, or stopping a HandlerThread or
 * ExecutorService with a bounded wait. Kinds without their own case fall to the default branch,
 * which fills a WidevineDrmId's drmId from a stored DrmIdState, reading the device id from
 * MediaDrm when that state is DrmIdUninitialized.
 */
package unnamed;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.HandlerThread;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.camera.core.processing.SurfaceProcessorNode;

import com.facebook.react.fabric.ViewTransitionSnapshotManager;
import com.lorbelor.StripeSdkModule;
import com.squareup.drmid.DrmIdState;
import com.squareup.owners.Team;
import com.squareup.server.StandardResponseCallAdapter;
import com.swmansion.reanimated.Utils;
import com.swmansion.rnscreens.gamma.stack.host.StackHost;
import com.daltarex.TastioHardwareLicenseScannerModule;

import java.io.File;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.collections.MapsKt;
import kotlin.text.Charsets;

public final class DispatchRunnable implements Runnable {

    public final byte kind;
    public final Object target;

    public DispatchRunnable(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1: {
                ((StandardResponseCallAdapter) target).handler.postSessionExpired();
                return;
            }
            case 2: {
                StripeSdkModule.f((File) target);
                return;
            }
            case 6: {
                ((ResourceHolder) target).release();
                return;
            }
            case 8: {
                ((Resettable) target).reset();
                return;
            }
            case 10: {
                ((TastioHardwareLicenseScannerModule) target).clear();
                return;
            }
            // quit() stops the looper, then join waits at most 1000 ms; if the thread is still
            // alive after that, run() returns anyway.
            case 11: {
                HandlerThread handlerThread = (HandlerThread) target;
                handlerThread.quit();
                try {
                    handlerThread.join(1000L);
                } catch (InterruptedException e) {
                    // An interrupt during the wait leaves run() as the original
                    // InterruptedException, even though Runnable.run cannot declare it.
                    throw sneakyThrow(e);
                }
                return;
            }
            // shutdownNow drops queued tasks and interrupts running ones; awaitTermination then
            // blocks up to one second and its result is ignored, so run() may return with tasks
            // still running.
            case 12: {
                ExecutorService executor = (ExecutorService) target;
                executor.shutdownNow();
                try {
                    executor.awaitTermination(1L, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw sneakyThrow(e);
                }
                return;
            }
            case 13: {
                Utils.a((Runnable[]) target);
                return;
            }
            case 14: {
                ((androidx.camera.video.i) target).u();
                return;
            }
            case 15: {
                ((androidx.camera.video.k) target).i.b(null);
                return;
            }
            // Kinds 16 and 17 do the same thing: both invoke the target as a ViewManagerAction.
            case 16: {
                ((ViewManagerAction) target).invoke();
                return;
            }
            case 17: {
                ((ViewManagerAction) target).invoke();
                return;
            }
            case 18: {
                ((DeferredAction2) target).invoke();
                return;
            }
            // Reached for every kind value without its own case, such as 0, 3, 5, 7 or 9.
            default: {
                WidevineDrmId widevineDrmId = (WidevineDrmId) target;
                // Default result, kept when the stored state is DrmFeatureNotSupported or when the
                // MediaDrm query reports the scheme unsupported or fails unexpectedly.
                String drmId = "MISSING: unsuppported";
                DrmIdState readPreferencesResult = (DrmIdState) widevineDrmId.preference.setting.get();
                switch (readPreferencesResult) {
                    case DrmFeatureNotSupported: {
                        break;
                    }
                    case CrashingDevice: {
                        drmId = "MISSING: crashing";
                        break;
                    }
                    case DrmIdUninitialized: {
                        AccessibilityPiiSettingWrapper stateHolder = widevineDrmId.mediaDrmHelper.drmIdPreference;
                        // Stays marked as crashing if the query below never returns
                        stateHolder.setting.set(DrmIdState.CrashingDevice);
                        DrmIdResult getDrmIdPropertyResult;
                        try {
                            UUID uuid = UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed");
                            MediaDrm mediaDrm = new MediaDrm(uuid);
                            byte[] rawId;
                            // The finally releases the MediaDrm even when the property read
                            // throws; that exception then reaches the catches below.
                            try {
                                rawId = mediaDrm.getPropertyByteArray("deviceUniqueId");
                            } finally {
                                mediaDrm.release();
                            }
                            // NO_WRAP keeps the Base64 text on one line with no trailing newline,
                            // so the stored id contains no line breaks.
                            byte[] encodedId = Base64.encode(rawId, Base64.NO_WRAP);
                            String s = new String(encodedId, Charsets.UTF_8);
                            // Success replaces the CrashingDevice marker with DrmIdUninitialized.
                            stateHolder.setting.set(DrmIdState.DrmIdUninitialized);
                            getDrmIdPropertyResult = new DrmIdResult(DrmIdState.ValidDrmIdAvailable, s);  // success
                        } catch (UnsupportedSchemeException ignored) {
                            // The device does not support the widevine scheme.
                            stateHolder.setting.set(DrmIdState.DrmFeatureNotSupported);
                            getDrmIdPropertyResult = new DrmIdResult(DrmIdState.DrmFeatureNotSupported, null);
                        } catch (Exception cause) {
                            // An unexpected failure builds an ErrorReport and is handled as
                            // unsupported, but the stored state stays CrashingDevice because
                            // nothing resets it on this path.
                            new ErrorReport(Team.FOUNDATION, "Found unexpected drm id error",
                                    new RuntimeException("Found unexpected drm id error", cause), MapsKt.emptyMap());
                            getDrmIdPropertyResult = new DrmIdResult(DrmIdState.DrmFeatureNotSupported, null);
                        }
                        DrmIdState queryState = getDrmIdPropertyResult.queryState;
                        switch (queryState) {
                            case ValidDrmIdAvailable: {
                                String id = getDrmIdPropertyResult.id;
                                // A valid state with a null id leaves drmId unchanged and only
                                // logs.
                                if (id != null) {
                                    widevineDrmId.drmId = id;
                                    return;
                                }
                                Logger6.i("ValidDrmIdAvailable returned but no ID");
                                return;
                            }
                            case DrmFeatureNotSupported: {
                                widevineDrmId.drmId = drmId;
                                return;
                            }
                            default: {
                                // The try above only ever produces ValidDrmIdAvailable or
                                // DrmFeatureNotSupported, so this branch covers states the query
                                // never yields.
                                ThrowHelper2.throwIllegalStateWithText(queryState.name(), "getDrmIdProperty returned unsupported queryState: ");
                                return;
                            }
                        }
                    }
                    default: {
                        // Stored states other than the three handled above are passed with their
                        // current value to ThrowHelper2.
                        ThrowHelper2.throwIllegalStateWithText(widevineDrmId.preference.setting.get(), "readPreferences returned unsupported value: ");
                        return;
                    }
                }
                // Reached only from the DrmFeatureNotSupported and CrashingDevice cases, which
                // break out instead of returning.
                widevineDrmId.drmId = drmId;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, so the checked exception is thrown as-is;
        // the method never returns, and callers write throw sneakyThrow(e) only to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
