/*
 * A Runnable that starts or stops a session replay recorder, chosen by a mode byte: 0 starts
 * recording and any other value stops it. Both paths work on state held by the given
 * SessionReplayRecorder: its recording flag, its window callback manager and its snapshot
 * recorder.
 */
package unnamed;

import android.view.Window;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;

public final class RecorderTask implements Runnable {
	public final SessionReplayRecorder recorder;
	public final byte mode;

	public RecorderTask(final SessionReplayRecorder recorder, byte mode) {
		this.mode = mode;
		this.recorder = recorder;
	}

	@Override
	public void run() {
		switch (mode) {
			case 0:
				recorder.recording = true;
				// Copies the callback keys into a list, so install works on a snapshot taken now
				// rather than on the live key set.
				List callbackIds = CollectionsKt.toList((Iterable) recorder.activityCallbacks.callbacksByKey.keySet());
				com.datadog.android.sessionreplay.internal.recorder.f viewUtils = recorder.viewUtils;
				Scheduler5 sdkContext = recorder.sdkContext;
				Objects.requireNonNull(viewUtils);
				List decorViews = com.datadog.android.sessionreplay.internal.recorder.f.a(sdkContext);
				recorder.windowCallbackManager.install(recorder.application, callbackIds);
				recorder.snapshotRecorder.start(decorViews, recorder.textAndInputPrivacy, recorder.imagePrivacy);
				break;
			default:
				// Stopping first stops snapshots. Each tracked window whose callback is an
				// instance of a then gets that callback's b field back, or null when b is a
				// NoOpWindowCallback. Windows with any other callback keep it. The map is cleared
				// either way before recording is set to false.
				SnapshotRecorder2 snapshotRecorder = recorder.snapshotRecorder;
				snapshotRecorder.stop();
				WindowCallbackManager windowCallbackManager = recorder.windowCallbackManager;
				WeakHashMap<Window, ?> windowCallbacks = (WeakHashMap<Window, ?>) windowCallbackManager.wrappedWindows;
				for (Map.Entry<Window, ?> windowCallback : windowCallbacks.entrySet()) {
					Window window = windowCallback.getKey();
					Window.Callback callback = window.getCallback();
					// Restore the original callback that the recorder wrapped
					if (callback instanceof com.datadog.android.sessionreplay.internal.recorder.callback.a) {
						final com.datadog.android.sessionreplay.internal.recorder.callback.a wrapper =
								(com.datadog.android.sessionreplay.internal.recorder.callback.a) callback;
						final Window.Callback callback2 = wrapper.b;
						if (!(callback2 instanceof NoOpWindowCallback)) {
							window.setCallback(callback2);
						} else {
							window.setCallback(null);
						}
					}
				}
				windowCallbacks.clear();
				recorder.recording = false;
				break;
		}
	}
}
