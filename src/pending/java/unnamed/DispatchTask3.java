/*
 * Packs many small deferred actions into one Runnable. Each instance pairs a kind code with a
 * target object, and run() switches on that code, casts the target to the type that case expects
 * and performs one action on it. The actions include clearing flags, refreshing views, posting a
 * frame callback once, releasing encoders and registry entries, notifying launch observers and
 * updating an animation's progress under a semaphore. Instances share no state, and each case
 * touches only its own target, so the kind and the target must be paired correctly when the task
 * is created.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.utils.Utils;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.core.ReactChoreographer;
import com.facebook.react.modules.debug.DevMenuModule;
import com.facebook.react.modules.debug.DevSettingsModule;
import com.facebook.react.modules.devloading.DevLoadingModule;
import com.google.android.material.button.MaterialButton;
import com.lorbelor.EmbeddedPaymentElementView;
import com.lorbelor.EmbeddedPaymentElementViewManager;
import com.lorbelor.GooglePayButtonView;
import com.swmansion.rnscreens.gamma.stack.host.StackContainer;

import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.zip.ZipInputStream;

import kotlin.collections.CollectionsKt;

public final class DispatchTask3 implements Runnable {
    // Selects which action run() performs on the target.
    public final byte kind;
    /**
     * run() casts this to the type the chosen case expects, so a kind paired with a target of
     * another type fails with ClassCastException when the task runs.
     */
    public final Object target;

    public DispatchTask3(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This constructor always selects case 16, which walks the emitter's listeners.
     */
    public DispatchTask3(BridgeEventEmitter emitter, int i) {
        this.kind = 16;
        this.target = emitter;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.target;
        // Every case returns right after its action, so no case falls through into the next one.
        // Any kind not listed, including a negative value or one above 28, reaches default.
        switch (b) {
            case 0:
                DevLoadingModule.b((DevLoadingModule) obj);
                return;
            case 1:
                DevMenuModule.a((DevMenuModule) obj);
                return;
            case 2:
                DevSettingsModule.a((DevSettingsModule) obj);
                return;
            case 3:
                DeviceEventManagerModule.a((DeviceEventHandler) this.target);
                return;
            case 4:
                ((FlagHolder) this.target).flag = false;
                return;
            case 5:
                // The popup state is read once, then passed to s and stored in m, so the two
                // always get the same value.
                final com.google.android.material.textfield.e delegate = (com.google.android.material.textfield.e) this.target;
                final boolean isPopupShowing = delegate.h.isPopupShowing();
                delegate.s(isPopupShowing);
                delegate.m = isPopupShowing;
                return;
            case 6:
                final SurfaceProvider surfaceProvider = (SurfaceProvider) this.target;
                // dirty is set before refresh() is called, so the refresh sees the provider marked
                // as needing work.
                surfaceProvider.dirty = true;
                surfaceProvider.refresh();
                return;
            case 7:
                DualSurfaceProcessorNode.Out processorOutput = (DualSurfaceProcessorNode.Out) ((ProcessorOutputHolder) this.target).output;
                // A holder with no output yet does nothing. Otherwise every encoder in the
                // output's value map is released.
                if (processorOutput == null) {
                    return;
                }
                Iterator it = ((AbstractMap) processorOutput).values().iterator();
                while (it.hasNext()) {
                    ((EncoderFactory) it.next()).release();
                }
                return;
            case 8:
                EmbeddedPaymentElementViewManager.a((EmbeddedPaymentElementView) obj);
                return;
            case 9:
                ((EncoderCallbacks) obj).dispatch();
                return;
            case 10:
                shadow.com.bugsnag.android.e eventStore = (shadow.com.bugsnag.android.e) obj;
                ArrayList storedEvents = eventStore.c();
                // An empty list is only logged. The method k and then l are still called with it.
                if (storedEvents.isEmpty()) {
                    eventStore.k.debug("No regular events to flush to Bugsnag.");
                }
                eventStore.k(storedEvents);
                eventStore.l();
                return;
            case 11:
                UiStateUpdater uiStateUpdater = (UiStateUpdater) obj;
                // getClass() throws NullPointerException on a null target before any state
                // changes, and the UI-thread assertion runs before the flag is set.
                uiStateUpdater.getClass();
                UiThreadUtil.assertOnUiThread();
                uiStateUpdater.state.updated = true;
                return;
            case 12:
                TimerFrameScheduler timerScheduler = (TimerFrameScheduler) obj;
                // posted is set before the callback is posted, so later runs post nothing while it
                // stays true. When there is no choreographer instance, the helper is called with
                // the error message instead.
                if (!timerScheduler.posted) {
                    timerScheduler.posted = true;
                    FrameChoreographer choreographer = FrameChoreographer.instance;
                    if (choreographer != null) {
                        choreographer.postFrameCallback(ReactChoreographer.CallbackType.TIMERS_EVENTS, timerScheduler.timers.frameCallback);
                        return;
                    }
                    PreconditionHelpers.throwIllegalState("ReactChoreographer needs to be initialized.");
                }
                return;
            case 13:
                ((UpdateTarget) obj).update();
                return;
            case 14:
                ArrayList arrayList = ((FragmentManager) obj).n;
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((StackContainer) arrayList.get(i)).getClass();
                }
                return;
            case 15:
                GooglePayButtonView googlePayButtonView = (GooglePayButtonView) obj;
                // 1073741824 is View.MeasureSpec.EXACTLY, so the view is measured at exactly its
                // current width and height and then laid out again at its current bounds, which
                // forces a layout pass in place.
                googlePayButtonView.measure(View.MeasureSpec.makeMeasureSpec(googlePayButtonView.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(googlePayButtonView.getHeight(), 1073741824));
                googlePayButtonView.layout(googlePayButtonView.getLeft(), googlePayButtonView.getTop(), googlePayButtonView.getRight(), googlePayButtonView.getBottom());
                return;
            case 16:
                // For each listener whose task collection from PaintFactory is empty, its i value
                // is set to false before a() and b() are called. Listeners that still have tasks
                // are left alone.
                Iterator listenerIterator = ((BridgeEventEmitter) obj).listeners.iterator();
                while (listenerIterator.hasNext()) {
                    JavaTimerManager timerManager = (JavaTimerManager) listenerIterator.next();
                    timerManager.getClass();
                    WeakHashMap weakHashMap = BridgeEventEmitter.instances;
                    if (PaintFactory.get(timerManager.a).tasks.isEmpty()) {
                        timerManager.i.set(false);
                        timerManager.a();
                        timerManager.b();
                    }
                }
                return;
            case 17:
                ((TouchHoverTracker) obj).dispatchPendingAction();
                return;
            case 18:
                LatestImageHolder latestImageHolder = (LatestImageHolder) obj;
                // Under the lock, the latest image is taken and its field cleared before
                // onNewImage is called, so each image is delivered at most once. onNewImage runs
                // while the lock is still held.
                synchronized (latestImageHolder.lock) {
                    latestImageHolder.pendingImage = null;
                    ImagePropertiesProxy imagePropertiesProxy = latestImageHolder.latestImage;
                    if (imagePropertiesProxy != null) {
                        latestImageHolder.latestImage = null;
                        latestImageHolder.onNewImage(imagePropertiesProxy);
                    }
                }
                return;
            case 19:
                LaunchTracker launchTracker = (LaunchTracker) obj;
                // The executor is shut down and launching is cleared before any observer is
                // notified, so an observer that reads launching sees false.
                launchTracker.executor.shutdown();
                launchTracker.launching.set(false);
                // An event is created only when the list has observers, and all of them receive
                // the same LaunchStateEvent instance. The copy-on-write iterator walks a snapshot,
                // so observers added or removed during the loop do not disturb it.
                if (!((CopyOnWriteArrayList) launchTracker.observers).isEmpty()) {
                    LaunchStateEvent launchEvent = new LaunchStateEvent();
                    Iterator<Object> observerIterator = ((CopyOnWriteArrayList) launchTracker.observers).iterator();
                    while (observerIterator.hasNext()) {
                        ((StateListener) observerIterator.next()).onStateChange(launchEvent);
                    }
                }
                launchTracker.logger.debug("App launch period marked as complete");
                return;
            case 20:
                ((UptimeRecorder) obj).timestamp = SystemClock.uptimeMillis();
                return;
            case 21:
                RegistrationOwner owner = (RegistrationOwner) obj;
                // An owner that is not registered is left untouched. A registered owner is
                // unregistered first, and only then are its entries released.
                if (owner.isRegistered()) {
                    owner.unregister();
                    EntryRegistry registry = owner.registry;
                    registry.getClass();
                    Iterator keyIterator = owner.keys.iterator();
                    // Keys are checked and released while holding the registry lock, so each
                    // lookup and release sees the same map. Keys with no entry are skipped.
                    synchronized (registry.lock) {
                        while (keyIterator.hasNext()) {
                            EntryKey key = (EntryKey) keyIterator.next();
                            if (registry.entries.containsKey(key)) {
                                registry.release((RegistryEntry) registry.entries.get(key));
                            }
                        }
                    }
                    return;
                }
                return;
            case 22:
                ((Switchable) obj).setActive(false);
                return;
            case 23:
                Utils.closeQuietly((InputStream) obj);
                return;
            case 24:
                Utils.closeQuietly((ZipInputStream) obj);
                return;
            case 25:
                List list = LottieDrawable.S;
                LottieDrawable lottieDrawable = (LottieDrawable) obj;
                Semaphore semaphore = lottieDrawable.P;
                RootLayer rootLayer = lottieDrawable.r;
                // With no root layer the case returns before taking the semaphore, so no permit is
                // held.
                if (rootLayer == null) {
                    return;
                }
                try {
                    semaphore.acquire();
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                    return;
                }
                // Once the permit has been acquired, the finally block returns it on every exit,
                // including when setProgress throws.
                try {
                    rootLayer.setProgress(lottieDrawable.b.b());
                    return;
                } finally {
                    semaphore.release();
                }
            case 26:
                ((PendingOperation) obj).perform();
                return;
            case 27:
                // MainActivity's capture timeout stands in DispatchTask2.
                new DispatchTask2((byte) 27, obj).run();
                return;
            case 28:
                ((PendingCallback) obj).invoke();
                return;
            default:
                // Any kind not matched above ends up here, so its target must be a MaterialButton
                // or the cast throws.
                MaterialButton materialButton = (MaterialButton) obj;
                int initMarker = MaterialButton.a;
                materialButton.d();
                return;
        }
    }
}
