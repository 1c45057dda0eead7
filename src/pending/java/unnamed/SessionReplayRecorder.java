/*
 * Session replay recorder that, while recording is on, captures window view trees and hands
 * snapshots to a background event processor. The constructor builds the pipeline once: writers and
 * processors feed the event processor on its own executor, drawable and image helpers feed a
 * snapshot producer, and a window callback manager and snapshot recorder sit on top. Adding or
 * removing windows updates their callbacks and triggers a new snapshot. pause and reset post tasks
 * to the main thread, flush stops the processor, and release unregisters the activity callbacks.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.datadog.android.sessionreplay.ImagePrivacy;
import com.datadog.android.sessionreplay.TextAndInputPrivacy;
import com.datadog.android.sessionreplay.internal.recorder.TreeViewTraversal;
import com.datadog.android.sessionreplay.internal.recorder.mapper.DecorViewMapper;
import com.datadog.android.sessionreplay.internal.recorder.mapper.HiddenViewMapper;
import com.datadog.android.sessionreplay.internal.recorder.mapper.ViewWireframeMapper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;

public final class SessionReplayRecorder implements RecorderLifecycle {
    public final Application application;
    /**
     * Activity lifecycle callbacks built around this recorder; release unregisters them from the
     * application.
     */
    public final WindowTracker activityCallbacks;
    public final List customMappers;
    public final com.datadog.android.sessionreplay.internal.async.b eventProcessor;
    public final ImagePrivacy imagePrivacy;
    public final Handler mainHandler;
    /**
     * onWindowsAdded and onWindowsRemoved return at once while this is false, and it starts false.
     */
    public boolean recording;
    public final SdkStore sdkContext;
    public final com.datadog.android.sessionreplay.internal.recorder.d snapshotRecorder;
    public final List skippedViews;
    public final TextAndInputPrivacy textAndInputPrivacy;
    public final com.datadog.android.sessionreplay.internal.recorder.f viewUtils;
    public final WindowCallbackManager windowCallbackManager;

    public SessionReplayRecorder(Application application, RecordingAdvisor advisor, LogGenerator logGenerator, TextAndInputPrivacy textAndInputPrivacy, ImagePrivacy imageAndAssetPrivacy, TelemetryReporter telemetry, com.datadog.android.sessionreplay.internal.storage.a dataWriter, com.datadog.android.sessionreplay.internal.time.a timeProvider, List additionalNodeRecorders, List customOptionSelectorDetectors, List androidHandlers, FeatureHost sdkConfig, com.datadog.android.sessionreplay.internal.resources.a deferredResourceWriter, SlotPolicy touchLocator) {
        com.datadog.android.sessionreplay.internal.recorder.f viewUtils = com.datadog.android.sessionreplay.internal.recorder.f.a;
        SdkStore store = sdkConfig.getStore();
        com.datadog.android.sessionreplay.internal.processor.c recordedDataProcessor = new com.datadog.android.sessionreplay.internal.processor.c(logGenerator, timeProvider, store);
        com.datadog.android.sessionreplay.internal.processor.b recordWriter = new com.datadog.android.sessionreplay.internal.processor.b(store);
        ReplayDataWriter replayDataWriter = new ReplayDataWriter(deferredResourceWriter, advisor, dataWriter, recordWriter);
        this.application = application;
        this.textAndInputPrivacy = textAndInputPrivacy;
        this.imagePrivacy = imageAndAssetPrivacy;
        // The caller's node recorders are kept as customMappers and also handed to the tree
        // traversal; the selector detectors are kept as skippedViews.
        this.customMappers = additionalNodeRecorders;
        this.skippedViews = customOptionSelectorDetectors;
        this.viewUtils = viewUtils;
        // Event processing gets its own executor from sdkConfig, separate from the drawables
        // executor created below.
        ExecutorService processingExecutor = sdkConfig.newExecutor("sr-event-processing");
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue<>();
        this.eventProcessor = new com.datadog.android.sessionreplay.internal.async.b(replayDataWriter, recordedDataProcessor, store, processingExecutor, queue);
        SecureRandom secureRandom = SecureRandomHolder.random;
        // On API 29 and later the drawable mappers use a different ListBackedCollection type; on
        // every version it is built from the same handler list.
        ListBackedCollection drawableMappers = Build.VERSION.SDK_INT >= 29 ? new com.datadog.android.sessionreplay.utils.a(androidHandlers) : new ListBackedCollection(androidHandlers);
        ViewWireframeMapper viewWireframeMapper = new ViewWireframeMapper(drawableMappers);
        com.datadog.android.sessionreplay.internal.recorder.resources.b resourceCache = new com.datadog.android.sessionreplay.internal.recorder.resources.b();
        MemoryPressureCallback memoryPressureCallback = new MemoryPressureCallback();
        ObservableList bitmapCache = new ObservableList();
        // The pressure callback and resource cache are attached by field assignment before the
        // bitmap cache is passed to the drawable helpers.
        bitmapCache.pressureCallback = memoryPressureCallback;
        bitmapCache.resourceCache = resourceCache;
        ImageCache imageCache = new ImageCache(0);
        ExecutorService drawablesExecutor = sdkConfig.newExecutor("drawables");
        com.datadog.android.sessionreplay.internal.utils.b drawableUtils = new com.datadog.android.sessionreplay.internal.utils.b(store, bitmapCache, drawablesExecutor);
        BitmapPool bitmapPool = new BitmapPool(store);
        com.datadog.android.sessionreplay.internal.recorder.resources.e resourceHelper = new com.datadog.android.sessionreplay.internal.recorder.resources.e(store);
        // The resource resolver and snapshot dispatcher reuse the same event processor, so
        // resources and snapshots end up in one queue.
        com.datadog.android.sessionreplay.internal.async.b eventProcessor = this.eventProcessor;
        com.datadog.android.sessionreplay.internal.recorder.resources.d resourceResolver = new com.datadog.android.sessionreplay.internal.recorder.resources.d(bitmapCache, imageCache, drawableUtils, resourceHelper, store, bitmapPool, eventProcessor);
        com.datadog.android.sessionreplay.internal.recorder.e viewBoundsResolver = new com.datadog.android.sessionreplay.internal.recorder.e();
        NativeLibraryExtractor extractor = new NativeLibraryExtractor((byte) 21);
        com.datadog.android.sessionreplay.internal.recorder.resources.c imageWireframeHelper = new com.datadog.android.sessionreplay.internal.recorder.resources.c(store, resourceResolver, viewBoundsResolver, extractor);
        DecorViewMapper decorViewMapper = new DecorViewMapper(viewWireframeMapper);
        HiddenViewMapper hiddenViewMapper = new HiddenViewMapper();
        // The traversal gets its own bounds resolver, separate from the one given to the image
        // wireframe helper.
        com.datadog.android.sessionreplay.internal.recorder.e traversalBoundsResolver = new com.datadog.android.sessionreplay.internal.recorder.e();
        TreeViewTraversal traversal = new TreeViewTraversal(additionalNodeRecorders, viewWireframeMapper, hiddenViewMapper, decorViewMapper, traversalBoundsResolver, store);
        ArrayList selectorDetectors = CollectionsKt.W(customOptionSelectorDetectors, new DefaultSelectorDetector());
        CompositeSelectorDetector selectorDetector = new CompositeSelectorDetector(selectorDetectors);
        com.datadog.android.sessionreplay.internal.recorder.c snapshotProducer = new com.datadog.android.sessionreplay.internal.recorder.c(imageWireframeHelper, traversal, selectorDetector, telemetry, store);
        // Snapshots pass from producer to dispatcher to snapshot recorder, and the window callback
        // manager receives that recorder and the event processor.
        SnapshotDispatcher snapshotDispatcher = new SnapshotDispatcher(snapshotProducer, eventProcessor, sdkConfig);
        this.snapshotRecorder = new com.datadog.android.sessionreplay.internal.recorder.d(store, telemetry, snapshotDispatcher);
        this.windowCallbackManager = new WindowCallbackManager(eventProcessor, this.snapshotRecorder, timeProvider, store, imageAndAssetPrivacy, textAndInputPrivacy, telemetry);
        this.activityCallbacks = new WindowTracker(this);
        // The handler is bound to the main looper, so posted tasks run on the main thread even
        // when the constructor runs elsewhere.
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.sdkContext = store;
    }

    @Override // unnamed.RecorderLifecycle
    public final void flush() {
        com.datadog.android.sessionreplay.internal.async.b eventProcessor = this.eventProcessor;
        // The processor's monitor is held while e is cleared and d is shut down, so both happen as
        // one step for other code locked on the processor.
        synchronized (eventProcessor) {
            eventProcessor.e.clear();
            eventProcessor.d.shutdown();
        }
    }

    public final void onWindowsAdded(List rootViews) {
        if (!this.recording) {
            return;
        }
        // The list from f.a is taken before the new windows are registered, and that list, not
        // rootViews, is what gets snapshotted.
        List currentWindowsDecorViews = com.datadog.android.sessionreplay.internal.recorder.f.a(this.sdkContext);
        this.windowCallbackManager.registerWindows(this.application, rootViews);
        this.snapshotRecorder.a(currentWindowsDecorViews, this.textAndInputPrivacy, this.imagePrivacy);
    }

    public final void onWindowsRemoved(List rootViews) {
        if (!this.recording) {
            return;
        }
        List currentWindowsDecorViews = com.datadog.android.sessionreplay.internal.recorder.f.a(this.sdkContext);
        WindowCallbackManager windowCallbackManager = this.windowCallbackManager;
        // For each removed window whose callback is a callback.a wrapper, the callback in its b
        // field is put back, or null if it was a NoOpWindowCallback. The window is dropped from
        // wrappedWindows even if it was never wrapped.
        Iterator it = rootViews.iterator();
        while (it.hasNext()) {
            Window window = (Window) it.next();
            Window.Callback callback = window.getCallback();
            if (callback instanceof com.datadog.android.sessionreplay.internal.recorder.callback.a) {
                Window.Callback callback2 = ((com.datadog.android.sessionreplay.internal.recorder.callback.a) callback).b;
                if (!(callback2 instanceof NoOpWindowCallback)) {
                    window.setCallback(callback2);
                } else {
                    window.setCallback(null);
                }
            }
            ((WeakHashMap) windowCallbackManager.wrappedWindows).remove(window);
        }
        // The snapshot runs after callbacks are restored and uses the list read at the start.
        this.snapshotRecorder.a(currentWindowsDecorViews, this.textAndInputPrivacy, this.imagePrivacy);
    }

    @Override // unnamed.RecorderLifecycle
    public final void pause() {
        // Posting means pause returns before the task runs on the main thread; this posts a
        // RecorderTask with kind 1, and reset posts one with kind 0.
        this.mainHandler.post(new RecorderTask(this, (byte) 1));
    }

    @Override // unnamed.RecorderLifecycle
    public final void release() {
        // Only the activity callbacks are unregistered; executors and the handler are left
        // untouched.
        this.application.unregisterActivityLifecycleCallbacks(this.activityCallbacks);
    }

    @Override // unnamed.RecorderLifecycle
    public final void reset() {
        this.mainHandler.post(new RecorderTask(this, (byte) 0));
    }
}
